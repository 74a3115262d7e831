/*
 * Stand-in for the cloud object store's SDK and its server, which no registry serves: a class's
 * rows are a JSON array in <dir>/<className>.json (see AVOSCloud.storeDir).
 */
package com.avos.avoscloud;

import java.util.List;

public abstract class FindCallback<T extends AVObject> {

	/**
	 * Called on the main thread with the rows, or with the error and no rows.
	 */
	public abstract void done(List<T> avObjects, AVException e);
}
