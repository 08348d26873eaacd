/*
 * Fetches a JSON document from an admin lookup service by GET and reports success or failure to an
 * optional listener. convertResponse keeps both the raw text and the parsed object in fields. The
 * listener then gets the text, and callers can read the parsed object afterwards. A reply
 * containing an "error" key is logged and yields a null result rather than an exception. Replies
 * stay cached for fifteen minutes.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.ZLog;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class HdpFinderVolleyRequest extends PXVolleyRequest<String> {

    private static final String HDP_FINDER_URL = "%s/admin/hdpfinder/find.json"; 
    private static final String HDP_FINDER_COMMON_VARIANTS_CONFIG_URL = "%s/admin/hdpfinder/get_common_variants_config.json";
    private static final String HDP_FINDER_COMMON_VARIANT_URL = "%s/admin/hdpfinder/get_common_variant.json?type=%s";
    private static final String HDP_FINDER_COMMON_VARIANT_NAMES_URL = "%s/admin/hdpfinder/get_available_common_variants.json";
    /**
     * 15 × 60 × 1000 = 900,000 ms.
     */
    private static final int CACHE_LIFETIME = 15 * 60 * 1000; // 15 minutes
    
    public interface HdpFinderRequestListener {
        public void onHdpFinderRequestFailure(HdpFinderVolleyRequest request, String result);
        public void onHdpFinderRequestSuccess(HdpFinderVolleyRequest request, String result);
    }
    
    private HdpFinderRequestListener mListener;
    /**
     * Set during conversion and read by zDeliverError, so a failure after decoding passes the
     * server's raw text to the failure callback; earlier failures pass null.
     */
    private String mJsonStringResult;
    private JSONObject mJsonObjectResult;

    public HdpFinderVolleyRequest(String route, HdpFinderRequestListener listener) {
        super(Method.GET, produceUrl(route), null);
        mListener = listener;
        mRequestName = "HdpFinder";
    }

    @Override
    protected String convertResponse(NetworkResponse response) throws ServerException {
        // Stays null for a null response or an error reply, so either case reaches the success
        // callback with a null string.
        String result = null;
            
        if (response != null) {
            try {
                mJsonStringResult = new String(response.data, "UTF-8");
                mJsonObjectResult = new JSONObject(mJsonStringResult);
                
                // optString with a null fallback returns non-null exactly when the "error" key is
                // present.
                if (mJsonObjectResult.optString("error", null) != null) {
                    
                    ZLog.warn("FAILURE in network response: " + mJsonStringResult);
                } else {
                    result = mJsonStringResult;
                }
                
            } catch (UnsupportedEncodingException e) {
                // Decoding and JSON parse failures both become a ServerException with code -1,
                // which sends the request down the error path.
                throw new ServerException(-1, e);
            } catch (JSONException e) {
                throw new ServerException(-1, e);
            }
        }
        
        return result;
    }

    public JSONObject getJsonObjectResult() {
        return mJsonObjectResult;
    }
    
    @Override
    public void zDeliverError(VolleyError error) {
        super.zDeliverError(error);
        if (mListener != null) {
            mListener.onHdpFinderRequestFailure(this, mJsonStringResult);
        }
    }

    @Override
    protected void deliverResponse(String response) {
        if (mListener != null) {
            mListener.onHdpFinderRequestSuccess(this, response);
        }
    }

    private static String produceUrl(String route) {
        // The route fills the type parameter of the common-variant URL. A null Locale makes
        // String.format apply no locale-specific formatting.
        return String.format((Locale) null, HDP_FINDER_COMMON_VARIANT_URL, "http://hdp-finder.example", route);
    }

    @Override
    protected long getCacheLifetime() {
        return CACHE_LIFETIME;
    }
}
