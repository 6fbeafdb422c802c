/*
 * Stateless counterpart of SajuHeader, told apart from it only by its type.
 */
package com.brilalin.adapters.models.delegate.viewer;

import com.brilalin.adapters.models.delegate.DisplayableItem;

public class SajuHeaderforward implements DisplayableItem {
}
