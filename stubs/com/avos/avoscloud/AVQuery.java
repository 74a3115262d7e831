/*
 * Stand-in for the cloud object store's SDK and its server, which no registry serves: a class's
 * rows are a JSON array in <dir>/<className>.json (see AVOSCloud.storeDir).
 */
package com.avos.avoscloud;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AVQuery<T extends AVObject> {

	public enum CachePolicy {
		NETWORK_ELSE_CACHE
	}

	private final String className;
	private String orderKey;
	private boolean descending;
	/**
	 * -1 means no limit, so every row comes back; the LeanCloud server returns at most 100 rows
	 * when no limit is set.
	 */
	private int limit = -1;
	private int skip;

	public AVQuery(String className) {
		this.className = className;
	}

	/**
	 * This store keeps no cache: every query reads the store.
	 */
	public void setCachePolicy(CachePolicy policy) {
	}

	/**
	 * Ignored, since nothing is cached; in the SDK this caps the age of cached results.
	 */
	public void setMaxCacheAge(long maxAge) {
	}

	public AVQuery<T> orderByAscending(String key) {
		orderKey = key;
		descending = false;
		return this;
	}

	public AVQuery<T> orderByDescending(String key) {
		orderKey = key;
		descending = true;
		return this;
	}

	public AVQuery<T> setLimit(int limit) {
		this.limit = limit;
		return this;
	}

	public AVQuery<T> skip(int skip) {
		this.skip = skip;
		return this;
	}

	/**
	 * Reads the class's rows, orders them, then skips and limits. A missing or unreadable file is
	 * an AVException.
	 */
	@SuppressWarnings("unchecked")
	public List<T> find() throws AVException {
		File file = new File(AVOSCloud.storeDir(), className + ".json");
		List<T> rows = new ArrayList<T>();
		try {
			JSONArray array = new JSONArray(new String(Files.readAllBytes(file.toPath()),
					StandardCharsets.UTF_8));
			for (int i = 0; i < array.length(); i++) {
				rows.add((T) new AVObject(array.getJSONObject(i)));
			}
		} catch (Exception e) {
			throw new AVException("cannot read " + file + ": " + e, e);
		}
		if (orderKey != null) {
			Collections.sort(rows, new Comparator<T>() {
				@Override
				public int compare(T a, T b) {
					Object x = a.get(orderKey);
					Object y = b.get(orderKey);
					int order = x instanceof Number && y instanceof Number
							? Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue())
							: String.valueOf(x).compareTo(String.valueOf(y));
					return descending ? -order : order;
				}
			});
		}
		int from = Math.min(skip, rows.size());
		int to = limit < 0 ? rows.size() : Math.min(rows.size(), from + limit);
		return new ArrayList<T>(rows.subList(from, to));
	}

	/**
	 * Runs find on a thread of its own and hands the rows or the error to the callback on the main
	 * thread.
	 */
	public void findInBackground(final FindCallback<T> callback) {
		new Thread() {
			@Override
			public void run() {
				List<T> rows = null;
				AVException error = null;
				try {
					rows = find();
				} catch (AVException e) {
					error = e;
				}
				final List<T> found = rows;
				final AVException failure = error;
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						callback.done(found, failure);
					}
				});
			}
		}.start();
	}
}
