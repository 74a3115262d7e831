/*
 * Runs the adapter's loadMore on a pool thread, logs the returned code and posts a
 * LoadMoreResultTask with that code through UiUtils.post.
 */
package com.sylavex.ui.holder;

import com.sylavex.image.UiUtils;
import com.sylavex.log.Logger;

class LoadMoreTask implements Runnable {
	final LoadMoreHolder holder;

	LoadMoreTask(LoadMoreHolder loadMoreHolder) {
		holder = loadMoreHolder;
	}

	@Override
	public void run() {
		int result = holder.source.loadMore();
		Logger.log("moreholder", "loadMore =" + result);
		UiUtils.post(new LoadMoreResultTask(this, result));
	}
}
