/*
 * Lazily creates one shared TaskExecutor; the method is synchronized, so callers racing on first
 * use all get the same instance.
 */
package com.sylavex.image;

public class ThreadPools {

	private static TaskExecutor defaultPool;

	/**
	 * The one pool that loads pages, list rows and pictures off the main thread.
	 */
	public static synchronized TaskExecutor getDefaultPool() {
		if (defaultPool == null) {
			defaultPool = new TaskExecutor(5, 5, 0L);
		}
		return defaultPool;
	}
}
