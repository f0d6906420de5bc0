/*
 * Inflates at most nine adapter views and places them in a grid of square cells three columns
 * wide, with a 4dp gap between cells. setAdapter builds the children once. onMeasure gives every
 * child the same square size worked out from the width, and onLayout places each child by its
 * index.
 */
package com.alrilio.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows the adapter's items in a grid of up to three columns; a tap goes to the adapter's OnItemClick.
 */
public class NineImageNewLayout extends ViewGroup {

    private static final int COLUMNS = 3;
    private final int spacing;
    private NineImageAdapter adapter;

    public NineImageNewLayout(Context context) {
        this(context, null);
    }

    public NineImageNewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NineImageAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Items past the ninth are not shown. Each view captures its own index, so a click reports
        // the position that view was bound to.
        for (int i = 0; i < Math.min(adapter.getItemCount(), 9); i++) {
            View view = adapter.createView(inflater, this, 0);
            adapter.bindView(view, i);
            final int position = i;
            view.setOnClickListener(v -> adapter.OnItemClick(position, v));
            addView(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit, a fixed width is used so the cells still get a size.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) width = 300 * 3;
        // The cell side is the width minus padding and the two gaps, divided by three. Example:
        // width 300, no padding and spacing 12 give (300 - 24) / 3 = 92. The result is kept from
        // going negative.
        int cell = Math.max((width - getPaddingLeft() - getPaddingRight() - spacing * (COLUMNS - 1)) / COLUMNS, 0);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        // This rounds up, so 4 children give 2 rows. Gaps go only between rows, so 0 children
        // measure as padding only.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * spacing;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cell = child.getMeasuredWidth();
            // The column is the index mod 3 and the row is the index divided by 3, so child 4
            // lands in column 1, row 1.
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + spacing);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + spacing);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
