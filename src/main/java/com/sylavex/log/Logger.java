/*
 * Thin wrappers over android.util.Log at info, debug and error level; String.valueOf turns a null
 * message into the text "null".
 */
package com.sylavex.log;

import android.util.Log;

/**
 * App log, written to Android's log.
 */
public class Logger {

	public static void log(String tag, String msg) {
		Log.i(tag, String.valueOf(msg));
	}

	public static void log(String tag, String msg, Throwable tr) {
		Log.e(tag, String.valueOf(msg), tr);
	}

	public static void log(Throwable tr) {
		Log.e("Logger", String.valueOf(tr), tr);
	}

	public static void logDebug(String tag, String msg) {
		Log.d(tag, String.valueOf(msg));
	}
}
