/*
 * Issues an uncached GET, decodes the body as UTF-8 text and hands it to the response listener,
 * passing null to that listener when the request fails.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.galvedex.android.util.ZLog;

public class GetZettingzInfoVolleyRequest extends PXVolleyRequest<String> {

    
    public GetZettingzInfoVolleyRequest(String url, Response.Listener<String> responseListener) {
        super(Method.GET, url, responseListener);
        
        // A 5,000 ms timeout and one retry allow at most two attempts.
        RetryPolicy policy = new DefaultRetryPolicy(5000,
                1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        setRetryPolicy(policy);

        mRequestName = "GetZettingzInfo";
    }

    @Override
    public void zDeliverError(VolleyError error) {
        super.zDeliverError(error);
        // No response is available on error, so deliver null.
        super.deliverResponse(null);
    }

    @Override
    protected String convertResponse(NetworkResponse response) {
        // Stays null if decoding throws, so a body that cannot be decoded reaches the listener as
        // null, the same as a network error.
        String responseString = null;
        try {
            responseString = new String(response.data, "UTF-8");
        } catch (Exception e) {
            ZLog.error(e.toString());
        }
        return responseString;
    }

    @Override
    protected long getCacheLifetime() {
        return 0;
    }

}
