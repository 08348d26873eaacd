package com.galvedex.android.webservices.volley;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.galvedex.android.network.exception.ServerException;

/**
 * Base of the web-service Volley requests. A subclass turns the network response into its result
 * in convertResponse; an exception thrown there (a ServerException for a server failure) reaches the error listener wrapped in a
 * VolleyError. Errors pass through zDeliverError, which subclasses override to tell their own
 * listeners. A positive getCacheLifetime (ms) sets how long a parsed response stays fresh in
 * Volley's cache.
 */
public abstract class PXVolleyRequest<T> extends Request<T> {

    protected String mRequestName;

    protected Response.Listener<T> mResponseListener;

    public PXVolleyRequest(int method, String url, Response.Listener<T> listener) {
        this(method, url, listener, null);
    }

    public PXVolleyRequest(int method, String url, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mResponseListener = listener;
    }

    protected abstract T convertResponse(NetworkResponse response) throws Exception;

    protected long getCacheLifetime() {
        return 0;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            T result = convertResponse(response);
            Cache.Entry entry = HttpHeaderParser.parseCacheHeaders(response);
            long lifetime = getCacheLifetime();
            if (entry != null && lifetime > 0) {
                long expires = System.currentTimeMillis() + lifetime;
                entry.softTtl = expires;
                entry.ttl = expires;
            }
            return Response.success(result, entry);
        } catch (Exception e) {
            return Response.error(new VolleyError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        if (mResponseListener != null) {
            mResponseListener.onResponse(response);
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        zDeliverError(error);
    }

    public void zDeliverError(VolleyError error) {
        super.deliverError(error);
    }

    public void zDeliverError(ServerException exception) {
        super.deliverError(new VolleyError(exception));
    }

    /**
     * The ServerException that convertResponse threw, else one carrying the HTTP status code (-1
     * without a response) and the Volley error as its cause.
     */
    protected ServerException getServerExceptionFromVolleyError(VolleyError error) {
        if (error.getCause() instanceof ServerException) {
            return (ServerException) error.getCause();
        }
        int code = error.networkResponse != null ? error.networkResponse.statusCode : -1;
        return new ServerException(code, error);
    }
}
