package com.sylavex.net;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpRequestBase;

/**
 * Wraps one HTTP response with its request and client, opens the body stream lazily, and release
 * aborts the request, closes the stream and closes expired pooled connections.
 */
public class HttpResult {
	private HttpResponse response;
	private HttpRequestBase request;
	private HttpClient client;
	private InputStream content;

	public HttpResult(HttpResponse response, HttpClient client,
			HttpRequestBase request) {
		this.response = response;
		this.client = client;
		this.request = request;
	}

	/**
	 * @return the HTTP status code
	 */
	public int getStatusCode() {
		return response.getStatusLine().getStatusCode();
	}

	public InputStream getContent() {
		// The body is opened only for status codes below 300 and is cached, so later calls return
		// the same stream; otherwise this returns null.
		if (content == null && getStatusCode() < 300) {
			HttpEntity entity = response.getEntity();
			try {
				content = entity.getContent();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return content;
	}

	public void release() {
		if (request != null) {
			// The request is aborted first, which stops any unread body transfer before the stream
			// is closed.
			request.abort();
		}
		try {
			if (content != null) {
				content.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (client != null) {
			client.getConnectionManager().closeExpiredConnections();
		}
	}
}
