package com.alrilio.common.layoutManger.slide;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports the card swipes of {@link ItemTouchHelperCallback}.
 */
public interface OnSlideListener<T> {
    /**
     * The top card is being dragged. ratio runs from -1 (fully left) to 1 (fully right); direction
     * is {@link ItemTouchHelperCallback#SLIDING_LEFT}, {@link ItemTouchHelperCallback#SLIDING_RIGHT}
     * or {@link ItemTouchHelperCallback#SLIDING_NONE}.
     */
    void onSliding(RecyclerView.ViewHolder viewHolder, float ratio, int direction);

    /**
     * The card is being swiped away; its item leaves the list right after this call. direction is
     * {@link ItemTouchHelperCallback#SLIDED_LEFT} or {@link ItemTouchHelperCallback#SLIDED_RIGHT}.
     */
    void onSlided(RecyclerView.ViewHolder viewHolder, T t, int direction);

    /** The last card was swiped away. */
    void onClear();
}
