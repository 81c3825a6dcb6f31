/*
 * Posts form parameters through a given Volley queue and passes the reply body to one listener.
 * The object acts as both success and error listener for its own requests. The listener gets the
 * body on success and null on any failure, so callers must treat null as "no answer".
 */
package com.telroria.jiazhuangguajia_pnkzzs.http;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public class VolleyHttp implements Response.Listener<String>,
		Response.ErrorListener {

	public interface IResponseListener {
		void onResponse(String json);
	}

	private RequestQueue queue;

	private IResponseListener listener;

	public VolleyHttp(RequestQueue queue, IResponseListener listener) {
		this.queue = queue;
		this.listener = listener;
	}

	// 以表单 POST 参数, 应答交给 listener
	public void postRequest(String url, final Map<String, String> params) {
		queue.add(new StringRequest(Request.Method.POST, url, this, this) {
			@Override
			protected Map<String, String> getParams() {
				return params;
			}
		});
	}

	@Override
	public void onResponse(String response) {
		listener.onResponse(response);
	}

	// 出错时没有应答
	@Override
	public void onErrorResponse(VolleyError error) {
		// Volley reports HTTP error codes here as well, so these also reach the listener as null.
		listener.onResponse(null);
	}
}
