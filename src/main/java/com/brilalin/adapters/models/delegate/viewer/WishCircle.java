/*
 * An empty DisplayableItem with no fields or methods of its own.
 */
package com.brilalin.adapters.models.delegate.viewer;

import com.brilalin.adapters.models.delegate.DisplayableItem;

public class WishCircle implements DisplayableItem
{
}
