/*
 * Adds the same fixed pixel gap below each RecyclerView item by setting only the bottom offset of
 * that item's rectangle.
 */
package com.alrilio.common.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int bottom;

    public SpacesItemDecoration(int bottom) {
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base call zeroes outRect, so every offset except the bottom stays zero.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = bottom;
    }
}
