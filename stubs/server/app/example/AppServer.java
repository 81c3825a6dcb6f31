// Stand-in for the app's own server app.example, which can't be had here: on port 80 it answers
// GetAllTitle with the titles that a JSON file holds under the posted cid, or null.
package app.example;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;

public class AppServer {

	public static HttpServer start(String titles) throws IOException {
		final JsonObject data = JsonParser.parseReader(new InputStreamReader(
				new FileInputStream(titles), "UTF-8")).getAsJsonObject();
		HttpServer server = HttpServer.create(new InetSocketAddress(80), 0);
		server.createContext("/index.php", exchange -> {
			// the form that the app posts: cid=N&
			String cid = new BufferedReader(new InputStreamReader(
					exchange.getRequestBody(), "UTF-8")).readLine().split("&")[0];
			byte[] answer = String.valueOf(data.get(URLDecoder.decode(
					cid.substring(4), "UTF-8"))).getBytes("UTF-8");
			exchange.getResponseHeaders().set("Content-Type",
					"application/json; charset=UTF-8");
			exchange.sendResponseHeaders("s=/Home/App/GetAllTitle/".equals(exchange
					.getRequestURI().getQuery()) ? 200 : 404, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
		return server;
	}
}
