/*
 * Stand-in for the cloud object store's SDK and its server, which no registry serves: a class's
 * rows are a JSON array in <dir>/<className>.json (see AVOSCloud.storeDir).
 */
package com.avos.avoscloud;

import org.json.JSONObject;

/**
 * One row; a missing column reads as null, 0 or false.
 */
public class AVObject {
	private final JSONObject row;

	AVObject(JSONObject row) {
		this.row = row;
	}

	Object get(String key) {
		return row.opt(key);
	}

	public String getString(String key) {
		return row.isNull(key) ? null : row.optString(key);
	}

	public int getInt(String key) {
		return row.optInt(key);
	}

	public long getLong(String key) {
		return row.optLong(key);
	}

	public boolean getBoolean(String key) {
		return row.optBoolean(key);
	}

	public String getObjectId() {
		return getString("objectId");
	}
}
