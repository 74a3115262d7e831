/*
 * Stand-in for the cloud object store's SDK and its server, which no registry serves: a class's
 * rows are a JSON array in <dir>/<className>.json (see AVOSCloud.storeDir).
 */
package com.avos.avoscloud;

/**
 * Carries no error code, unlike the SDK's AVException, which has getCode.
 */
public class AVException extends Exception {

	public AVException(String message, Throwable cause) {
		super(message, cause);
	}
}
