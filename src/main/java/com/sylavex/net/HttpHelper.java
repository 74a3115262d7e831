/*
 * Sends a GET request for a URL and wraps the first response in an HttpResult, which the caller
 * must release. It builds a client suited to http or https, repeats failed attempts for as long as
 * that client's retry handler allows, and returns null once the handler gives up.
 */
package com.sylavex.net;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.SyncBasicHttpContext;

import com.sylavex.log.Logger;

/**
 * HTTP 连接相关的HTTP 操作
 * 
 */
public class HttpHelper {
	public static HttpResult download(String url) {
		Logger.log("HttpHelper", "download " + url);
		HttpGet httpGet = new HttpGet(url);
		return executeRequest(url, httpGet);
	}

	private static HttpResult executeRequest(String origUrl,
			HttpRequestBase httpRequestBase) {
		DefaultHttpClient client = HttpClientFactory.createClient(origUrl.startsWith("https://"));
		SyncBasicHttpContext httpContext = new SyncBasicHttpContext(
				new BasicHttpContext());
		HttpRequestRetryHandler handler = client.getHttpRequestRetryHandler();

		int retries = 0;
		boolean retry = true;
		while (retry) {
			try {
				HttpResponse response = client.execute(httpRequestBase,
						httpContext);
				if (response != null)
					return new HttpResult(response, client, httpRequestBase);
			} catch (Exception e) {
				// Any exception is rewrapped as an IOException carrying only its message, because
				// retryRequest accepts only IOException; the attempt count grows on each failure.
				IOException cause = new IOException(e.getMessage());
				retries++;
				retry = handler.retryRequest(cause, retries, httpContext);
				e.printStackTrace();
			}
		}
		// This is reached only after the retry handler refuses another attempt.
		return null;
	}

}
