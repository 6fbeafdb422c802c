/*
 * One-method callback interface; extending Serializable lets implementing objects be serialized.
 */
package com.brilalin.listener2;

import java.io.Serializable;

public interface DatabasePreparedListener extends Serializable {
    void onDatabasePrepared();
}
