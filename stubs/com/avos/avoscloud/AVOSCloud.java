/*
 * Stand-in for the cloud object store's SDK and its server, which no registry serves: a class's
 * rows are a JSON array in <dir>/<className>.json (see AVOSCloud.storeDir).
 */
package com.avos.avoscloud;

import android.content.Context;

import java.io.File;

public class AVOSCloud {
	public static String applicationId;
	public static Context applicationContext;

	/**
	 * This store logs through LogUtil alone, so there is no level to set.
	 */
	public static void setLogLevel(int level) {
	}

	/**
	 * There is one local store, so no region to choose.
	 */
	public static void useAVCloudCN() {
	}

	/**
	 * Keeps the id and context, then starts the task that replays archived requests.
	 */
	public static void initialize(Context context, String id, String key) {
		// The key is ignored here, whereas the SDK sends it with the id to authenticate requests
		// to the server.
		applicationId = id;
		applicationContext = context.getApplicationContext();
		new ArchiveRequestTask().execute();
	}

	/**
	 * The folder named by the system property avoscloud.dir, else "avoscloud" in the app's files
	 * folder.
	 */
	static File storeDir() {
		String dir = System.getProperty("avoscloud.dir");
		return dir != null ? new File(dir) : new File(applicationContext.getFilesDir(), "avoscloud");
	}
}
