/*
 * Performs a blocking HTTP request with a fresh DefaultHttpClient and returns the response body as
 * a string. POST sends the pairs as a URL-encoded form body, and GET appends them as a UTF-8 query
 * string. Encoding, protocol and I/O errors are printed and give a null return. The client's
 * connection manager is shut down in every case.
 */
package yuth.photo.video.player.amblem.inc;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class HttpHelper {

	public final static int METHOD_GET = 1;

	public final static int METHOD_POST = 2;

	public String request(String url, int method) {

		return request(url, method, null);

	}

	/**
	 * postData is a raw List handed to UrlEncodedFormEntity or URLEncodedUtils, so it must hold
	 * NameValuePair entries.
	 */
	public String request(String url, int method, List postData) {

		// The body of this request, or null when it fails.
		String response = null;

		DefaultHttpClient client = new DefaultHttpClient();

		try {

			HttpResponse httpResponse = null;

			if (method == METHOD_POST) {

				HttpPost request = new HttpPost(url);

				if (postData != null) {

					request.setEntity(new UrlEncodedFormEntity(postData));

				}

				httpResponse = client.execute(request);

			}

			else if (method == METHOD_GET) {

				if (postData != null) {

					// Example: a url ending in /x with pairs a=1 and b=2 becomes /x?a=1&b=2.
					url += "?" + URLEncodedUtils.format(postData, "utf-8");
				}

				HttpGet request = new HttpGet(url);

				httpResponse = client.execute(request);

			}

			// With a method other than 1 or 2, httpResponse is still null here, and the resulting
			// NullPointerException matches none of the catches, so it propagates after the finally
			// block runs.
			HttpEntity entity = httpResponse.getEntity();

			response = EntityUtils.toString(entity);

		}

		catch (UnsupportedEncodingException e) {

			e.printStackTrace();

		}

		catch (ClientProtocolException e) {

			e.printStackTrace();

		}

		catch (IOException e) {

			e.printStackTrace();

		}

		finally {

			client.getConnectionManager().shutdown();

		}

		return response;

	}

}
