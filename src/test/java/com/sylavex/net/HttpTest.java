/*
 * Runs HttpHelper.download against a local JDK HTTP server that answers 200 with a body for /a and
 * 404 for any other path, and then once more after the server has stopped. It checks the body
 * stream of a success, a null body carrying the status for an error, and a null result when
 * nothing answers.
 */
package com.sylavex.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class HttpTest {

	@Test
	public void downloadGivesTheServersBodyOrNothingAfterRetries() throws Exception {
		// Port 0 lets the system pick a free port, which is read back below.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = "hello".getBytes(StandardCharsets.UTF_8);
			// The body is sent with the 404 as well, so a null content for /b comes from the
			// helper and not from an empty reply.
			exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/a") ? 200 : 404,
					body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		try {
			HttpResult ok = HttpHelper.download(base + "/a");
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			ok.getContent().transferTo(body);
			// Released only after the body has been read in full.
			ok.release();
			assertEquals("hello", body.toString("UTF-8"));

			HttpResult missing = HttpHelper.download(base + "/b");
			assertEquals(404, missing.getStatusCode());
			assertNull(missing.getContent());
			missing.release();
		} finally {
			server.stop(0);
		}
		// Nothing listens any more, so every attempt fails and the helper returns null instead of
		// throwing.
		assertNull(HttpHelper.download(base + "/a"));
	}
}
