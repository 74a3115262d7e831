/*
 * Static getters and putters over one preferences file; each call looks up the default
 * SharedPreferences again rather than keeping a reference.
 */
package com.sylavex.image;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default shared preferences.
 */
public class Prefs {

	private static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(UiUtils.getContext());
	}

	public static String getString(String key, String defValue) {
		return prefs().getString(key, defValue);
	}

	public static boolean getBoolean(String key, boolean defValue) {
		return prefs().getBoolean(key, defValue);
	}

	public static int getInt(String key, int defValue) {
		return prefs().getInt(key, defValue);
	}

	public static void putString(String key, String value) {
		// commit writes synchronously and returns only once the value is stored, so a read made
		// right after sees it; called on the main thread, it waits on the disk.
		prefs().edit().putString(key, value).commit();
	}

	public static void putBoolean(String key, boolean value) {
		prefs().edit().putBoolean(key, value).commit();
	}

	public static void putInt(String key, int value) {
		prefs().edit().putInt(key, value).commit();
	}
}
