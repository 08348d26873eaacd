/*
 * Adds the headers supplied by PXManager to each outgoing OkHttp request unless a marker header
 * opts out, and strips that marker before the request goes on down the chain.
 */
package com.galvedex.android.network.http;

import com.perimeterx.msdk.PXManager;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class PxInterceptor implements Interceptor {
	
	@Override
	public Response intercept(Chain chain) throws IOException {
		Request originalRequest = chain.request();

		String addPxHeader = originalRequest.header("AddPxHeaders");
		Request.Builder requestBuilder = originalRequest.newBuilder();
		// The marker is removed whatever its value, so the server never receives it.
		requestBuilder.removeHeader("AddPxHeaders");
		// Headers are added when StringUtil.isEmpty holds for the marker or it equals true in any
		// case; any other value, such as false, skips them.
		if (StringUtil.isEmpty(addPxHeader) || "true".equalsIgnoreCase(addPxHeader)) {
			addPxHeaders(requestBuilder);
		}

		Request newRequest = requestBuilder.build();
        return chain.proceed(newRequest);
	}

	private void addPxHeaders(Request.Builder requestBuilder) {
		Map<String, String> pxHeaders = PXManager.httpHeaders();

		for (String name : pxHeaders.keySet()) {
			try {
				// A rejected header is logged and skipped, so the remaining headers are still
				// added.
				requestBuilder.addHeader(name, pxHeaders.get(name));
			} catch (IllegalArgumentException e) {
				// okhttp3 rejects header values with characters it does not allow
				ZLog.error("PX header authorization token is using invalid character for okhttp3 " + e);
			}
		}
	}

}
