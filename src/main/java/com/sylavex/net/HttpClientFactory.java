/*
 * Builds Apache HTTP clients with fixed timeouts for the network code.
 */
package com.sylavex.net;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class HttpClientFactory {

	/**
	 * A client that gives up on a connect or a read after 10 s. Its default scheme registry serves
	 * both http and https, so the same client fits either; its default retry handler tries a
	 * failed request again up to 3 times.
	 */
	public static DefaultHttpClient createClient(boolean https) {
		HttpParams params = new BasicHttpParams();
		// The connection timeout bounds the connect phase, and SoTimeout bounds each wait for
		// data, so a slow but steady download can take longer than 10 s in total.
		HttpConnectionParams.setConnectionTimeout(params, 10000);
		HttpConnectionParams.setSoTimeout(params, 10000);
		return new DefaultHttpClient(params);
	}
}
