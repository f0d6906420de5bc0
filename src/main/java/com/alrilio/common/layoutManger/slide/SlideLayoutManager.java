package com.alrilio.common.layoutManger.slide;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the adapter's items out as a stack of centred cards, item 0 on top and up to three more
 * showing smaller and lower behind it. Touching the top card hands it to the ItemTouchHelper to be
 * swiped.
 */
public class SlideLayoutManager extends RecyclerView.LayoutManager {
    /** How many cards are laid out at once. */
    private static final int MAX_SHOW_COUNT = 4;
    /** Each card behind the top one is this much smaller... */
    private static final float SCALE_GAP = 0.05f;
    /** ...and this many pixels lower. */
    private static final int TRANS_Y_GAP = 30;

    private final RecyclerView mRecyclerView;
    private final ItemTouchHelper mItemTouchHelper;

    public SlideLayoutManager(@NonNull RecyclerView recyclerView, @NonNull ItemTouchHelper itemTouchHelper) {
        this.mRecyclerView = recyclerView;
        this.mItemTouchHelper = itemTouchHelper;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        int showCount = Math.min(itemCount, MAX_SHOW_COUNT);
        // Bottom card first, so the top card (position 0) is added last and drawn over the others.
        for (int position = showCount - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int widthSpace = getWidth() - getDecoratedMeasuredWidth(view);
            int heightSpace = getHeight() - getDecoratedMeasuredHeight(view);
            layoutDecoratedWithMargins(view, widthSpace / 2, heightSpace / 2,
                    widthSpace / 2 + getDecoratedMeasuredWidth(view),
                    heightSpace / 2 + getDecoratedMeasuredHeight(view));
            float scale = 1 - SCALE_GAP * position;
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationY(TRANS_Y_GAP * position);
            if (position == 0) {
                view.setOnTouchListener(mOnTouchListener);
            } else {
                view.setOnTouchListener(null);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private final View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                RecyclerView.ViewHolder childViewHolder = mRecyclerView.getChildViewHolder(v);
                mItemTouchHelper.startSwipe(childViewHolder);
            }
            return false;
        }
    };
}
