/*
 * Checks HttpHelper.request against a JDK HttpServer on a free localhost port. The /echo handler
 * replies 200 with the method, raw query and body joined by single spaces.
 */
package yuth.photo.video.player.amblem.inc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import org.apache.http.message.BasicNameValuePair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** HttpHelper against a server on localhost that answers with what it was sent. */
public class HttpHelperTest {
	private HttpServer server;
	private String url;

	@Before
	public void setUp() throws Exception {
		// Port 0 lets the system choose a free port, which is read back below.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/echo", exchange -> {
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			try (InputStream in = exchange.getRequestBody()) {
				in.transferTo(body);
			}
			// getRawQuery is null when the URL has no query, so a POST reply reads null there, and
			// an empty GET body leaves a trailing space.
			byte[] answer = (exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawQuery() + " "
					+ body.toString(StandardCharsets.UTF_8.name())).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, answer.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(answer);
			}
		});
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort() + "/echo";
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	@Test
	public void getAppendsTheParametersAsAQuery() {
		String body = new HttpHelper().request(url, HttpHelper.METHOD_GET,
				Arrays.asList(new BasicNameValuePair("name", "a b"), new BasicNameValuePair("n", "1")));
		// Spaces are encoded as plus signs, and the parameters keep their order, joined by
		// ampersands.
		assertEquals("GET name=a+b&n=1 ", body);
	}

	@Test
	public void postSendsTheParametersAsAForm() {
		String body = new HttpHelper().request(url, HttpHelper.METHOD_POST,
				Arrays.asList(new BasicNameValuePair("name", "a b")));
		assertEquals("POST null name=a+b", body);
	}

	@Test
	public void aFailedRequestReturnsNoBody() {
		// The first request succeeds; the server is then stopped, so the second one cannot
		// connect.
		new HttpHelper().request(url, HttpHelper.METHOD_GET);
		server.stop(0);
		// A failed connection yields null instead of an exception.
		assertNull(new HttpHelper().request(url, HttpHelper.METHOD_GET));
	}
}
