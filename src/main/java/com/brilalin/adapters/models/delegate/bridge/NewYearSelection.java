/*
 * Item type with no fields; only its class marks the list entry.
 */
package com.brilalin.adapters.models.delegate.bridge;

import com.brilalin.adapters.models.delegate.DisplayableItem;

public class NewYearSelection implements DisplayableItem {

}
