/*
 * Base RecyclerView adapter over a list of BaseListBean items. A bean's top or bottom flag turns
 * it into a head or bottom row inflated from topLayoutId or bottomLayoutId, while other beans use
 * a subclass-chosen view type and are bound by the abstract getView. getItemCount, getItemViewType
 * and onCreateViewHolder agree on one extra case: an empty list with emptyLayoutId set shows a
 * single placeholder row, whose clicks go to a separate listener. onBindViewHolder reports
 * exceptions from binding and item clicks to MobclickAgent instead of throwing. The list helpers
 * change mData directly and never notify RecyclerView.
 */
package com.alrilio.common.view.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alrilio.common.R;
import com.alrilio.common.bean.BaseListBean;
import com.alrilio.library.log.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 基础的adapter
 *
 */
public abstract class TXBaseRecyclerListAdapter<T extends BaseListBean> extends RecyclerView.Adapter<RecyclerViewHoler> {


    /**
     * Reserved view types: types returned by getAppItemViewType must differ from these three
     * values, which getItemViewType enforces; the default subclass type is 0.
     */
    private static final int TYPE_HEAD = -1;
    private static final int TYPE_BOTTOM = 1;
    private static final int TYPE_EMPTY = -1000;
    /**
     * Row layout for ordinary items, used only by the default onCreateAppViewHolder; the
     * one-argument and list constructors leave it at 0.
     */
    private int layoutId = 0;
    private int topLayoutId;
    /**
     * A non-zero value turns on the single placeholder row for an empty list; only
     * setEmptyLayoutId sets it.
     */
    private int emptyLayoutId;
    private int bottomLayoutId;
    //展示数据的集合
    protected List<T> mData = new ArrayList<>();
    protected Context mContext;

    /**
     * item 点击回调
     *
     * @param <E>
     */
    public interface OnItemClickListener<E> {

        void onClick(View view, E object, int position);

    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener = null;

    public TXBaseRecyclerListAdapter(Context context) {
        this(context, 0, 0, 0);
    }

    public TXBaseRecyclerListAdapter(Context context, int layoutId) {
        this(context, layoutId, 0, 0);
    }

    public TXBaseRecyclerListAdapter(Context context, int layoutId, int topLayoutId) {
        this(context, layoutId, topLayoutId, 0);
    }

    public TXBaseRecyclerListAdapter(Context context, int layoutId, int topLayoutId, int bottomLayoutId) {
        this.mContext = context;
        this.layoutId = layoutId;
        this.topLayoutId = topLayoutId;
        this.bottomLayoutId = bottomLayoutId;
    }

    /**
     * Takes the caller's list as mData by reference, so later add and remove calls change that
     * list too; layoutId stays 0 here.
     */
    public TXBaseRecyclerListAdapter(Context context, List<T> list, int topLayoutId, int bottomLayoutId) {
        this.mData = list;
        this.mContext = context;
        this.topLayoutId = topLayoutId;
        this.bottomLayoutId = bottomLayoutId;
    }


    @Override
    public int getItemCount() {
        // Example: with an empty list and an empty layout set, the count is 1 (the placeholder
        // row); without an empty layout it is 0.
        if (mData == null || mData.isEmpty()) {
            if (emptyLayoutId != 0) {
                return 1;
            } else {
                return 0;
            }
        } else {
            return mData.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The placeholder test comes first because mData.get would fail on an empty list.
        if (mData == null || (mData.isEmpty() && position == 0 && emptyLayoutId != 0)) {
            //空布局
            return TYPE_EMPTY;
        } else {
            T bean = mData.get(position);
            // The top flag is checked before the bottom flag, so a bean marked as both renders as
            // a head row.
            if (bean.isTopItem()) {
                return TYPE_HEAD;
            } else if (bean.isBottomItem()) {
                return TYPE_BOTTOM;
            }

            int type = getAppItemViewType(position);
            // A clashing type would make onCreateViewHolder build a head, bottom or empty row for
            // an ordinary item, so the adapter fails here instead.
            if (type == TYPE_HEAD || type == TYPE_BOTTOM || type == TYPE_EMPTY) {
                throw new RuntimeException("type error, not TYPE_HEAD or TYPE_BOTTOM or TYPE_EMPTY.");
            }
            return type;
        }

    }

    public int getAppItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public RecyclerViewHoler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            View view = LayoutInflater.from(mContext).inflate(topLayoutId, parent, false);
            return new RecyclerViewHoler(view);
        } else if (viewType == TYPE_BOTTOM) {
            View view = LayoutInflater.from(mContext).inflate(bottomLayoutId, parent, false);
            return new RecyclerViewHoler(view);
        } else if (viewType == TYPE_EMPTY) {
            // The placeholder layout is centered inside a FrameLayout as tall as the longer screen
            // side.
            FrameLayout collectionLayout = new FrameLayout(mContext);
            collectionLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_e625262d));
            WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            // Takes the larger of width and height, so the height is the same in either
            // orientation, e.g. 1080 by 2340 pixels gives 2340.
            int screenHeight = metrics.widthPixels > metrics.heightPixels ? metrics.widthPixels : metrics.heightPixels;
            collectionLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight));

            View view = LayoutInflater.from(mContext).inflate(emptyLayoutId, parent, false);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            view.setLayoutParams(params);
            collectionLayout.addView(view);
            return new RecyclerViewHoler(collectionLayout);
        } else {
            // Any other type goes to the subclass hook, which by default inflates layoutId.
            return onCreateAppViewHolder(parent, viewType);
        }
    }

    public RecyclerViewHoler onCreateAppViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        return new RecyclerViewHoler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHoler holder, int position) {
        try {
            // The click listener is set again on each bind and uses the position from this bind.
            holder.itemView.setOnClickListener(v -> {
                if (getItemViewType(position) == TYPE_EMPTY) {
                    //空view点击
                    if (onClickEmptyListener != null) {
                        onClickEmptyListener.onClickEmpty(v);
                    }
                    return;
                }

                if (onItemClickListener != null) {
                    try {
                        // Exceptions from the item listener are reported instead of reaching the
                        // click dispatch.
                        onItemClickListener.onClick(v, mData.get(position), position);
                    } catch (Exception e) {
                        exception(e);
                    }
                }
            });

            // The placeholder row has no bean, so it is bound and returned before mData.get.
            if (getItemViewType(position) == TYPE_EMPTY) {
                getEmptyView(holder);
                return;
            }

            T bean = mData.get(position);
            if (getItemViewType(position) == TYPE_HEAD) {
                getHeadView(holder, bean);
            } else if (getItemViewType(position) == TYPE_BOTTOM) {
                getBottomView(holder, bean);
            } else {
                getView(holder, mData.get(position), position);
            }
        } catch (Exception e) {
            // Any exception from a subclass bind hook is reported here instead of reaching
            // RecyclerView.
            exception(e);
        }
    }


    /**
     * itme 数据展示
     */
    protected abstract void getView(RecyclerViewHoler holder, T item, int position) throws Exception;

    /**
     * 头布局
     */
    protected void getHeadView(RecyclerViewHoler holder, T bean) {
    }

    /**
     * 底部布局
     */
    protected void getBottomView(RecyclerViewHoler holder, T bean) {

    }

    /**
     * 空布局
     */
    protected void getEmptyView(RecyclerViewHoler holder) {
    }


    public void exception(final Exception e) {
        // Sends two reports: a message prefixed with the adapter class name, then the exception
        // itself.
        MobclickAgent.reportError(mContext, "【" + getClass().getName() + "】" + e.getMessage());
        MobclickAgent.reportError(mContext, e);
    }


    public void exception(String e) {
        MobclickAgent.reportError(mContext, "【" + getClass().getName() + "】" + e);
        MobclickAgent.reportError(mContext, e);
    }

    protected void logger_i(String content) {
        // All three log helpers share one fixed tag.
        Logger.i("yyg", content);
    }

    protected void logger_e(String content) {
        Logger.e("yyg", content);
    }

    protected void logger_w(String content) {
        Logger.w("yyg", content);
    }


    /**
     * 添加
     *
     * @param location 位置
     * @param data     值
     */
    public void add(int location, T data) {
        // None of the mutators below calls a notify method, so callers must notify the adapter
        // after changing the data.
        mData.add(location, data);
    }

    /**
     * 添加
     *
     * @param data 值
     */
    public void add(T data) {
        mData.add(data);
    }


    public void addAll(List<T> data) {
        mData.addAll(data);
    }

    public void addLast(T data) {
        // For an empty list, index 0 equals the size 0, so both branches append, the same as
        // add(data).
        mData.add(mData.isEmpty() ? 0 : mData.size(), data);
    }

    public void addAll(int location, List<T> data) {
        mData.addAll(location, data);
    }

    public void setBottomLayoutId(int bottomLayoutId) {
        this.bottomLayoutId = bottomLayoutId;
    }

    public void setEmptyLayoutId(int emptyLayoutId) {
        this.emptyLayoutId = emptyLayoutId;
    }

    public T getLastItem() {
        if (mData.isEmpty()) return null;
        // With data present, getItemCount equals mData.size(), so this reads the final element.
        return getItem(getItemCount() - 1);
    }

    public T getItem(int position) {
        // Returns null only for an empty list; an out-of-range position on a non-empty list throws
        // IndexOutOfBoundsException from List.get.
        return mData.isEmpty() ? null : mData.get(position);
    }


    public void replaceItem(T data, int position) {
        if (mData.isEmpty()) return;
        T bean = mData.get(position);
    }

    public void remove(int location) {
        if (mData.isEmpty()) {
            return;
        }

        // Out-of-range indexes are ignored instead of throwing.
        if (location < 0) {
            return;
        }

        if (mData.size() <= location) {
            return;
        }

        mData.remove(location);
    }

    public void remove(T data) {
        if (mData == null || mData.isEmpty()) return;
        mData.remove(data);
    }

    public List<T> getData() {
        // Returns the live list, so changes made through it skip these helpers.
        return mData;
    }

    public void clear() {
        mData.clear();
    }

    public void remove(int startLocation, int endLocation) {
        if (mData.isEmpty()) return;
        // Removes the half-open range [start, end): e.g. (1, 3) on [a, b, c, d] collects b and c
        // and leaves [a, d]. Empty or out-of-range ranges return without change.
        if (startLocation >= endLocation) return;
        int size = mData.size();
        if (startLocation < 0 || size <= startLocation || endLocation < 0 || size < endLocation) return;
        List<T> removeList = new ArrayList<>();
        for (int i = startLocation; i < endLocation; i++) {
            removeList.add(mData.get(i));
        }
        if (removeList.isEmpty()) return;
        mData.removeAll(removeList);
    }

    /**
     * Receives clicks on the empty placeholder row; clicks on items go to onItemClickListener
     * instead.
     */
    private OnClickEmptyListener onClickEmptyListener = null;

    public interface OnClickEmptyListener {
        void onClickEmpty(View v);
    }

    public void setOnClickEmptyListener(OnClickEmptyListener onClickEmptyListener) {
        this.onClickEmptyListener = onClickEmptyListener;
    }
}
