package com.alrilio.common.layoutManger.slide;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Swipes the top card of a {@link SlideLayoutManager} to the left or right: the swiped item is
 * removed from the list the adapter shows and the listener is told which way it went.
 */
public class ItemTouchHelperCallback<T> extends ItemTouchHelper.Callback {
    public static final int SLIDING_NONE = 1;
    public static final int SLIDING_LEFT = 1 << 2;
    public static final int SLIDING_RIGHT = 1 << 3;
    public static final int SLIDED_LEFT = 1;
    public static final int SLIDED_RIGHT = 1 << 2;

    /** Cards turn by up to this many degrees while dragged. */
    private static final float ROTATION = 15f;

    private final RecyclerView.Adapter adapter;
    private final List<T> dataList;
    private OnSlideListener<T> mListener;

    public ItemTouchHelperCallback(@NonNull RecyclerView.Adapter adapter, @NonNull List<T> dataList) {
        this.adapter = adapter;
        this.dataList = dataList;
    }

    public void setOnSlideListener(OnSlideListener<T> listener) {
        this.mListener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Swipes are started by SlideLayoutManager on the top card only.
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        viewHolder.itemView.setOnTouchListener(null);
        int position = viewHolder.getLayoutPosition();
        if (position < 0 || position >= dataList.size()) {
            return;
        }
        // The listener hears of the swipe while the card is still the list's head; the item is
        // removed right after.
        if (mListener != null) {
            mListener.onSlided(viewHolder, dataList.get(position), direction == ItemTouchHelper.LEFT ? SLIDED_LEFT : SLIDED_RIGHT);
        }
        dataList.remove(position);
        adapter.notifyDataSetChanged();
        if (mListener != null && dataList.isEmpty()) {
            mListener.onClear();
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            return;
        }
        float threshold = recyclerView.getWidth() * getSwipeThreshold(viewHolder);
        float ratio = threshold == 0 ? 0 : Math.max(-1f, Math.min(1f, dX / threshold));
        viewHolder.itemView.setRotation(ratio * ROTATION);
        if (mListener != null) {
            int direction = ratio > 0 ? SLIDING_RIGHT : ratio < 0 ? SLIDING_LEFT : SLIDING_NONE;
            mListener.onSliding(viewHolder, ratio, direction);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setRotation(0f);
    }
}
