/*
 * Click callback for RecyclerView rows, given the clicked view and the row position.
 */
package com.brilalin.adapters.listeners;

import android.os.Parcelable;
import android.view.View;

import java.io.Serializable;

public interface OnRecyclerItemClickListener extends Serializable, Parcelable {
    void onItemClick(View v, int position);
}
