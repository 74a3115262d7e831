/*
 * Stand-in for the cloud object store's SDK and its server, which no registry serves: a class's
 * rows are a JSON array in <dir>/<className>.json (see AVOSCloud.storeDir).
 */
package com.avos.avoscloud;

public class PaasClient {
	private static final PaasClient storage = new PaasClient();

	public static PaasClient storageInstance() {
		return storage;
	}

	/**
	 * This store answers every request at once and archives none, so there is nothing to replay.
	 */
	public void handleAllArchivedRequest(boolean sync) {
	}
}
