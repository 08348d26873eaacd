/*
 * Builds a GET request for a rectangular home search, parses the protobuf reply into a result
 * object, and hands results and errors to a single optional listener. The listener hears a start
 * event when the request is queued and an end event with either the parsed result or a synthetic
 * error result. The error code parsed in convertResponse is kept in a field so a later error
 * delivery can report it. Cache entries use a memoized key built from the URL, the post
 * parameters, the current user id and the hidden ids. They live fifteen minutes unless the filter
 * carries a subscription.
 */
package com.galvedex.android.webservices.volley;

import android.text.format.DateUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.parser.GetZRectResultsProtoBufParser;
import com.galvedex.android.webservices.parser.GetZRectResultsProtoBufParser.GetZRectResult;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GetZRect2VolleyRequest extends PXVolleyRequest<GetZRectResult> {
    
    // URL-encoded legacy HDP parameters, passed as a single query value
    public static final String LEGACY_URL_PARAMETERS_ENCODED = URLEncoder.encode(String.format("p=android&apiver=%s&skinver=8&app=%s&fromApp=true&renterProfileVersion=%s&showFactsAndFeatures=true&gmaps=%s&streetview=%s",
            "27", ZillowWebServiceClient.getInstance().mClientName, ZillowWebServiceClient.getRenterProfileVersion(), ZillowWebServiceClient.getInstance().isGoogleMapsV2Available(), ZillowWebServiceClient.getInstance().isGoogleStreetViewAvailable()));

    /**
     * Returned by getParams and folded into the cache key; null means no parameters are added to
     * the key.
     */
    private Map<String, String> mPostParams;
    
    private HomeSearchFilter mFilter;
    
    /**
     * Written by convertResponse as soon as a reply is parsed. If the failure happens before
     * parsing, it keeps the int default of zero.
     */
    private int mResponseErrorCode;
    
    private GetZRect2VolleyRequestListener mGetZRect2VolleyRequestListener;
    
    /**
     * Opaque caller data passed back unchanged in every end callback.
     */
    private Object mRequestData;
    private String mCacheKey;
    /**
     * Hidden ids are appended to the cache key, so two requests that differ only in hidden ids get
     * separate cache entries.
     */
    private List<Integer> mHiddenZpids; 

    public interface GetZRect2VolleyRequestListener {
        public void onGetZRect2VolleyRequestStart();
        public void onGetZRect2VolleyRequestEnd(GetZRect2VolleyRequest requestInfo, GetZRectResult responseData, Object data);
    }
    
    /**
     * Memoized on the first call, so parameters, user id or hidden ids changed afterwards do not
     * alter the key. Entries are joined with no separators, and each hidden id is followed by a
     * comma. For example, URL u, one parameter a=1, user id z and hidden ids 12 and 34 give
     * "ua=1zillowId=zhiddenzpids=12,34,". Parameter order follows the map's own iteration order.
     */
    @Override
    public String getCacheKey() {
        
        if (mCacheKey != null) {
            return mCacheKey;
        }
        
        StringBuilder key = new StringBuilder();
        key.append(getUrl());
        try {
            Map<String, String> params = getParams();
            if (params != null) {
                for (java.util.Map.Entry<String,String> e : params.entrySet()) {
                    key.append(e.getKey());
                    key.append("=");
                    key.append(e.getValue());
                }
            }
            String zillowId = ZillowWebServiceClient.getInstance().getZillowId();
            if (zillowId != null) {
                key.append("zillowId=");
                key.append(zillowId);
            }
            if (mHiddenZpids != null && mHiddenZpids.size() > 0) {
                key.append("hiddenzpids=");
                Iterator<Integer> iter = mHiddenZpids.iterator();
                while (iter.hasNext()) {
                    key.append(iter.next());
                    key.append(",");
                }
            }
        } catch (AuthFailureError e) {
            // getParams here only returns a field, but its signature declares AuthFailureError, so
            // the call must be caught. Whatever was built before the exception is still stored as
            // the key below.
            ZAssert.throwOrLog(new RuntimeException(e.toString()));
        }

        mCacheKey = key.toString();
        
        return mCacheKey;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return mPostParams;
    }
    
    @Override
    public void zDeliverError(VolleyError error) {
        super.zDeliverError(error);

        if (mGetZRect2VolleyRequestListener != null) {
            // On failure the listener still receives a result object, carrying the last parsed
            // error code and the Volley error message, so callers handle success and failure
            // through one callback.
            GetZRectResult result = new GetZRectResult(mResponseErrorCode, "Unable to process request: " + error.getMessage());
            mGetZRect2VolleyRequestListener.onGetZRect2VolleyRequestEnd(this, result, mRequestData);
        }
    }

    @Override
    protected void deliverResponse(GetZRectResult response) {
        // With a listener set, the base delivery is skipped entirely; without one, delivery falls
        // back to the base class.
        if (mGetZRect2VolleyRequestListener != null) {
            mGetZRect2VolleyRequestListener.onGetZRect2VolleyRequestEnd(this, response, mRequestData);
        } else {
            super.deliverResponse(response);
        }
    }

    @Override
    public Request<?> setRequestQueue(RequestQueue requestQueue) {

        // Volley's RequestQueue.add calls setRequestQueue, so the start event fires at enqueue
        // time on the thread that adds the request.
        if (mGetZRect2VolleyRequestListener != null) {
            mGetZRect2VolleyRequestListener.onGetZRect2VolleyRequestStart();
        }
        
        return super.setRequestQueue(requestQueue);
    }

    @Override
    protected GetZRectResult convertResponse(NetworkResponse response) throws ServerException {
        GetZRectResult result = null;
        
        InputStream stream = null;
        try {
            stream = new ByteArrayInputStream(response.data);
            result = GetZRectResultsProtoBufParser.parseGetZRect2Results(stream);
            // Stored before the check so that zDeliverError can put the server's code into the
            // error result it builds.
            mResponseErrorCode = result.getErrorCode();
            if (result.getErrorCode() != 0) {
                String logMessage = String.format("GetZRect2 FAILURE: code=%d, text=%s", result.getErrorCode(), result.getErrorText());
                ZLog.warn(logMessage);
                ZillowTelemetryUtil.logBreadcrumb(logMessage);

                // Throwing here turns a reply with a nonzero code into an error delivery rather
                // than a result delivery; the finally block still closes the stream.
                throw new ServerException(mResponseErrorCode, result.getErrorText());
            }
        } finally {
            StreamUtil.closeQuietly(stream);
        }
        
        return result;
    }

    @Override
    protected long getCacheLifetime() {
        // A non-null subscription id returns a lifetime of 0 so subscription searches are not
        // served from cache; every other case returns 15 × 60,000 = 900,000 ms.
        if (mFilter != null) {
            String sub = mFilter.getSubscriptionId();
            if (sub != null) {
                // no cache lifetime for subscriptions
                return 0;
            }
        }
        return 15 * DateUtils.MINUTE_IN_MILLIS;
    }

    /**
     * Creates a GET request with a null URL and a null response listener.
     */
    protected GetZRect2VolleyRequest() {
        super(Method.GET, null, null);
    }
}
