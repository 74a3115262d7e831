/*
 * All four state views are children of one frame, and showState keeps exactly one visible while
 * hiding the rest. show brings up the spinner, runs load on the pool, then posts showResult to the
 * main thread. A tap on the error text calls show again.
 */
package com.sylavex.ui.wight;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sylavex.image.ThreadPools;
import com.sylavex.image.UiUtils;

/**
 * A page that loads its data on the shared pool, showing a spinner meanwhile, then the loaded view,
 * an empty state, or an error state that loads again when tapped.
 */
public abstract class LoadingPage extends FrameLayout implements View.OnClickListener {

	public enum LoadResult {
		ERROR, EMPTY, SUCCEED
	}

	private final View loadingView;
	private final View emptyView;
	private final View errorView;
	/**
	 * Null until the first success; replaced on every successful load.
	 */
	private View loadedView;

	public LoadingPage(Context context) {
		super(context);
		loadingView = new ProgressBar(context);
		addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		emptyView = addStateText("暂无数据");
		errorView = addStateText("加载失败，点击重试");
		errorView.setOnClickListener(this);
	}

	private View addStateText(String text) {
		TextView view = new TextView(getContext());
		view.setText(text);
		view.setGravity(Gravity.CENTER);
		addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		return view;
	}

	/**
	 * Runs on a pool thread.
	 */
	public abstract LoadResult load();

	/**
	 * Runs on the main thread after load returned SUCCEED.
	 */
	public abstract View createLoadedView();

	public void show() {
		showState(loadingView);
		// Calling show again while a load is still running starts a second load; each load posts
		// its own result, and whichever arrives last is shown.
		ThreadPools.getDefaultPool().execute(new Runnable() {
			@Override
			public void run() {
				final LoadResult result = load();
				UiUtils.post(new Runnable() {
					@Override
					public void run() {
						showResult(result);
					}
				});
			}
		});
	}

	private void showResult(LoadResult result) {
		if (result == LoadResult.SUCCEED) {
			if (loadedView != null) {
				// Removing the old loaded view keeps at most one such child, so repeated reloads
				// do not stack views.
				removeView(loadedView);
			}
			loadedView = createLoadedView();
			addView(loadedView);
		}
		// Any result other than SUCCEED or EMPTY, null included, shows the error view.
		showState(result == LoadResult.SUCCEED ? loadedView
				: result == LoadResult.EMPTY ? emptyView : errorView);
	}

	private void showState(View shown) {
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setVisibility(getChildAt(i) == shown ? VISIBLE : GONE);
		}
	}

	@Override
	public void onClick(View v) {
		show();
	}
}
