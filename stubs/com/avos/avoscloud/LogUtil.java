/*
 * Stand-in for the cloud object store's SDK and its server, which no registry serves: a class's
 * rows are a JSON array in <dir>/<className>.json (see AVOSCloud.storeDir).
 */
package com.avos.avoscloud;

import android.util.Log;

public class LogUtil {
	public static final Printer log = new Printer();

	public static class Printer {

		public void e(String msg) {
			Log.e("AVOSCloud", msg);
		}

		public void e(String msg, Throwable tr) {
			Log.e("AVOSCloud", msg, tr);
		}
	}
}
