/*
 * Fetches neighborhood details for a latitude/longitude pair and reports the outcome to a
 * listener. The URL is built once from the secure host, the service id and the coordinates. A
 * start callback fires when the request is queued. The protobuf body is parsed into a
 * GetNeighborhoodDetailsResult. Success and failure both end in deliverResponse: errors are
 * wrapped as a result carrying code 1 and the error message, so the listener receives its end
 * callback either way.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.parser.NeighborhoodDetailsProtoBufParser;
import com.galvedex.android.webservices.parser.NeighborhoodDetailsProtoBufParser.GetNeighborhoodDetailsResult;

import java.io.ByteArrayInputStream;

public class NeighborhoodDetailsVolleyRequest extends PXVolleyRequest<GetNeighborhoodDetailsResult> {
    private NeighborhoodDetailsListener mListener;

    public NeighborhoodDetailsVolleyRequest(double lat, double lng, NeighborhoodDetailsListener listener) {
        super(Request.Method.GET, produceUrl(lat, lng), null);
        // A fixed tag lets callers cancel every pending neighborhood request at once through the
        // queue's tag-based cancelAll.
        setTag("get_neighborhood_details_request_tag");
        mListener = listener;
        mRequestName = "NeighborhoodDetails";
    }

    /**
     * The %s placeholders turn the doubles into text with toString, so 47.6 becomes "lat=47.6"
     * regardless of locale.
     */
    private static String produceUrl(double lat, double lng) {
        String urlBuilder = String.format("%s/web-services/GetNeighborhoodDetails?zws-id=%s&v=0&lat=%s&lng=%s",
                ZillowWebServiceClient.getInstance().getSecureApiHostDomain(), ZillowWebServiceClient.getInstance().getZwsid(), lat, lng);
        return urlBuilder;
    }

    /**
     * Parser exceptions are not caught here; they propagate, and Volley routes the failure to
     * zDeliverError. The finally block only releases the stream.
     */
    @Override
    protected GetNeighborhoodDetailsResult convertResponse(NetworkResponse response) {
        GetNeighborhoodDetailsResult result;
        ByteArrayInputStream bis = null;
        try {
            bis = new ByteArrayInputStream(response.data);
            result = NeighborhoodDetailsProtoBufParser.parseNeighborhoodDetailsResult(bis);
        } finally {
            StreamUtil.closeQuietly(bis);
        }

        return result;
    }

    @Override
    protected void deliverResponse(GetNeighborhoodDetailsResult inData) {
        if (mListener != null) {
            mListener.onNeighborhoodDetailsVolleyRequestEnd(NeighborhoodDetailsVolleyRequest.this, inData);
        }
    }

    /**
     * The listener has no separate failure callback, so the error becomes a synthetic result with
     * code 1 and the Volley message, then goes through the normal delivery path.
     */
    @Override
    public void zDeliverError(VolleyError error) {
        super.zDeliverError(error);
        deliverResponse(new GetNeighborhoodDetailsResult(1, error.getMessage()));
    }

    @Override
    public Request<?> setRequestQueue(RequestQueue queue) {
        if (mListener != null) {
            mListener.onNeighborhoodDetailsVolleyRequestStart(NeighborhoodDetailsVolleyRequest.this);
        }

        return super.setRequestQueue(queue);
    }

    public interface NeighborhoodDetailsListener {
        void onNeighborhoodDetailsVolleyRequestStart(NeighborhoodDetailsVolleyRequest request);

        void onNeighborhoodDetailsVolleyRequestEnd(NeighborhoodDetailsVolleyRequest request,
                                                   GetNeighborhoodDetailsResult inData);
    }
}
