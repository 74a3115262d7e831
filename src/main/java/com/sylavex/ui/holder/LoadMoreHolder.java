/*
 * Footer row of a paged list that drives loading of the next page. Its data is a state code: 0
 * loading, 1 nothing more, 2 failed. Showing the footer in state 0 starts loadMore, which runs the
 * adapter's loadMore on a thread pool through LoadMoreTask. LoadMoreResultTask then stores the
 * returned code and refreshes the list.
 */
package com.sylavex.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;

import cn.september.flower.R;

import com.sylavex.adapter.DefaultAdapter;
import com.sylavex.image.ThreadPools;
import com.sylavex.image.UiUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class LoadMoreHolder extends BaseHolder<Integer> implements
		View.OnClickListener {

	private RelativeLayout loadingView;
	private RelativeLayout errorView;
	DefaultAdapter source;

	public LoadMoreHolder(DefaultAdapter adapter, boolean hasMore) {
		// setData runs refresh, which works here because the base constructor has already inflated
		// the views.
		setData(hasMore ? 0 : 1);
		source = adapter;

	}

	@Override
	public View getView() {
		Integer data = 0;
		try {
			data = getData();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 如果布局是有更多,则加载更多
		if (data == 0) {
			// The loading guard means repeated getView calls during one fetch start only one
			// request.
			loadMore();
		}

		return super.getView();
	}

	@Override
	protected View createView() {
		View view = UiUtils.inflateLayout(R.layout.list_more_loading);
		loadingView = (RelativeLayout) view.findViewById(R.id.rl_more_loading);
		errorView = (RelativeLayout) view.findViewById(R.id.rl_more_error);
		errorView.setOnClickListener(this);
		return view;
	}

	@Override
	public void refresh() {
		Integer data = 0;
		try {
			data = getData();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 0: 加载中, 2: 加载失败
		loadingView.setVisibility(data == 0 ? View.VISIBLE : View.GONE);
		// State 1 hides both panels.
		errorView.setVisibility(data == 2 ? View.VISIBLE : View.GONE);
	}

	private AtomicBoolean requesting = new AtomicBoolean(false);


	/**
	 * Set in loadMore and cleared by LoadMoreResultTask once a result arrives; it is volatile
	 * because the holder is shared with a pool thread.
	 */
	volatile boolean loading;

	public void loadMore() {
		if (!loading) {
			loading = true;
			ThreadPools.getDefaultPool().execute(new LoadMoreTask(this));
		}

	}

	@Override
	public void onClick(View v) {
		// Clicks come only from the error panel, so this retries a failed load.
		loadMore();
	}
}
