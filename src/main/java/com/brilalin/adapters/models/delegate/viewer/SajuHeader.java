/*
 * Stateless DisplayableItem with no members, which implies DisplayableItem requires no methods of
 * it.
 */
package com.brilalin.adapters.models.delegate.viewer;

import com.brilalin.adapters.models.delegate.DisplayableItem;

public class SajuHeader implements DisplayableItem {
}
