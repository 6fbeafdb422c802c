package com.brilalin.ui.decoration;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the grid's lines: the horizontal divider under every cell and the vertical divider on the
 * right of every cell but the last in its row. It draws only, so the cells keep their size.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable horizontalDivider;
    private Drawable verticalDivider;
    private int spanCount;

    /**
     * spanCount is the grid's column count. It must not be 0, or the modulo in onDraw throws
     * ArithmeticException.
     */
    public GridItemDecoration(Drawable horizontalDivider, Drawable verticalDivider, int spanCount) {
        this.horizontalDivider = horizontalDivider;
        this.verticalDivider = verticalDivider;
        this.spanCount = spanCount;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View cell = parent.getChildAt(i);
            // The line is drawn inside the cell's own bottom edge, one intrinsic height thick. It
            // covers content rather than adding space.
            horizontalDivider.setBounds(cell.getLeft(), cell.getBottom() - horizontalDivider.getIntrinsicHeight(),
                    cell.getRight(), cell.getBottom());
            horizontalDivider.draw(canvas);
            // With spanCount 3, positions 2, 5 and 8 end a row because (2 + 1) % 3 == 0, so they
            // get no vertical line. This assumes every item spans one column.
            if ((parent.getChildAdapterPosition(cell) + 1) % spanCount != 0) {
                verticalDivider.setBounds(cell.getRight() - verticalDivider.getIntrinsicWidth(), cell.getTop(),
                        cell.getRight(), cell.getBottom());
                verticalDivider.draw(canvas);
            }
        }
    }
}
