/*
 * Empty marker type shared by the bridge item models, letting them share one list.
 */
package com.brilalin.adapters.models.delegate;

public interface DisplayableItem {
}
