/*
 * Stand-in for the cloud object store's SDK and its server, which no registry serves: a class's
 * rows are a JSON array in <dir>/<className>.json (see AVOSCloud.storeDir).
 */
package com.avos.avoscloud;

public class AVUtils {

	public static boolean isBlankString(String s) {
		return s == null || s.trim().length() == 0;
	}
}
