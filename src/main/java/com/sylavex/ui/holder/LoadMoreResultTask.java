/*
 * Applies a load result to the footer: it stores the code, refreshes the adapter unless the load
 * failed (2), and then clears the loading flag so another request can start.
 */
package com.sylavex.ui.holder;

class LoadMoreResultTask implements Runnable {
	final LoadMoreTask task;
	final int result;

	LoadMoreResultTask(LoadMoreTask loadMoreTask, int result) {
		task = loadMoreTask;
		this.result = result;
	}

	@Override
	public void run() {
		task.holder.setData(Integer.valueOf(result));
		if (result != 2)
			task.holder.source.notifyDataSetChanged();
		task.holder.loading = false;

	}
}
