/*
 * Base list adapter that keeps its rows in an in-memory list and builds every row from one layout
 * id. getView gets a holder from ViewHolder.get and then calls the subclass's getViews to bind the
 * item at that position. The add, addAll and clear methods change the list directly and do not
 * call notifyDataSetChanged, so a refresh has to be requested separately.
 */
package com.alrilio.library.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alrilio.library.log.Logger;

import java.util.ArrayList;
import java.util.List;

public abstract class APPBaseAdapter<T> extends BaseAdapter {
	protected List<T> mData = new ArrayList<>();
	protected Context mContext = null;
	private int layoutId ;
	public APPBaseAdapter(Context context,int layoutId) {
		this.mContext = context;
		this.layoutId = layoutId;
	}

	@Override
	public int getCount() {
		// Treats a null list as zero rows.
		return mData != null ? mData.size() : 0;
	}

	@Override
	public T getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as its id, so ids shift when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Any exception from getViews goes to exception(), which does nothing by default, and the
		// holder's view is returned as far as it was bound.
		ViewHolder holder = null;
		try {
			holder = ViewHolder.get(mContext, convertView, parent, layoutId, position);
			getViews(holder, getItem(position), position);
			return holder.getConvertView();
		} catch (Exception e) {
			exception(e);
			return holder != null ? holder.getConvertView() : convertView;
		}
	}

	protected void logger_i(String msg) {
		Logger.i("zhy", msg);
	}

	protected void logger_e(String msg) {
		Logger.e("zhy", msg);
	}

	protected void logger_w(String msg) {
		Logger.w("zhy", msg);
	}

	/**
	 * 供ListView rebuild holder使用
	 *
	 * @param holder
	 * @param bean
	 * @param position
	 */
	public abstract void getViews(ViewHolder holder, T bean,
								  int position) throws Exception ;

	public void add(int index, T item) {
		mData.add(index, item);
	}

	public void add(T item) {
		mData.add(item);
	}

	public void addAll(List<T> data) {
		mData.addAll(data);
	}

	public List<T> getData() {
		return mData;
	}

	/**
	 * Returns null for an empty list, otherwise the element at size minus one, for example index 2
	 * of three items.
	 */
	public T getLastItem() {
		if (mData.isEmpty())
			return null;

		return mData.get(getCount() - 1);
	}

	public void clear() {
		mData.clear();
	}

	public void exception(Exception e) {
	}

	protected void uploadException(Exception e) {
	}


}
