/*
 * Runs Runnables on a thread pool that is built on the first execute call and rebuilt whenever the
 * previous pool has been shut down, using the sizes and keep-alive given to the constructor.
 * execute and remove are both synchronized on the instance, so building the pool and touching its
 * queue never interleave.
 */
package com.sylavex.image;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {
	/**
	 * Null until the first non-null task arrives, and replaced only by execute.
	 */
	private ThreadPoolExecutor executor;

	private int corePoolSize;
	private int maxPoolSize;
	/**
	 * Read as milliseconds when the pool is built.
	 */
	private long keepAliveTime;

	/**
	 * 
	 * @param corePoolSize
	 *            核心线程数量
	 * @param maxPoolSize
	 *            最大线程数量
	 * @param keepAliveTime
	 *            保持多长时间
	 */
	TaskExecutor(int corePoolSize, int maxPoolSize, long keepAliveTime) {
		this.corePoolSize = corePoolSize;
		this.maxPoolSize = maxPoolSize;
		this.keepAliveTime = keepAliveTime;
	}

	public synchronized void execute(Runnable runnable) {
		if (runnable == null)
			return;
		// The constructor arguments are checked only here, so invalid sizes show up as an
		// IllegalArgumentException from the first execute call.
		if (executor == null || executor.isShutdown()) {
			executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveTime,
					TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(),
					Executors.defaultThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
		}
		executor.execute(runnable);
	}

	/**
	 * Only drops a task that is still waiting in the queue; a task already running is not
	 * interrupted, and nothing happens before the pool exists.
	 */
	public synchronized void remove(Runnable runnable) {
		if (executor != null && (!executor.isShutdown() || executor.isTerminating())) {
			executor.getQueue().remove(runnable);
		}
	}
}
