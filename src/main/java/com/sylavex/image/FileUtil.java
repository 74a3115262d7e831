/*
 * Paths and size text, all built from the application context that UiUtils supplies.
 */
package com.sylavex.image;

import android.text.format.Formatter;

import java.io.File;

public class FileUtil {

	/**
	 * The app's cache folder, where the WebView keeps its database and app cache.
	 */
	public static String getCacheDir() {
		return UiUtils.getContext().getCacheDir().getAbsolutePath();
	}

	/**
	 * The download folder, created when missing; the path ends in a separator so a file name can
	 * be appended.
	 */
	public static String getDownloadDir() {
		File dir = new File(UiUtils.getContext().getFilesDir(), "download");
		// mkdirs also creates any missing parent folders and leaves an existing folder as it is.
		dir.mkdirs();
		return dir.getAbsolutePath() + File.separator;
	}

	/**
	 * A byte count as text, for example 1500000 gives "1.5 MB".
	 */
	public static String formatSize(long size) {
		return Formatter.formatFileSize(UiUtils.getContext(), size);
	}
}
