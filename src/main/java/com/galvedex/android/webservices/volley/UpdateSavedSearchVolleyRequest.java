/*
 * Builds a Volley POST that updates an existing saved search on the server and yields the string
 * the server returns. The constructor builds the full query URL with the static createUrl before
 * the superclass is set up. It also keeps the filter's clip-region map as form parameters, which
 * getParams hands back. The reply is a protobuf read by SaveSearchNotificationProtoBufParser, and
 * a nonzero status code is thrown as a ServerException. The same RequestFuture is passed as both
 * the success and the error listener, so a caller can block on it for either outcome.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.parser.SaveSearchNotificationProtoBufParser;
import com.galvedex.android.webservices.urlutil.UrlUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.NameValuePair;

public class UpdateSavedSearchVolleyRequest extends PXVolleyRequest<String> {
	
	/**
	 * Form parameters for the POST body; this stays null when the filter has no clip-region
	 * parameters, because it is only assigned when the map is non-empty.
	 */
	private Map<String, String> mPostParams;
	
	public UpdateSavedSearchVolleyRequest(String savedSearchId, String pushToken, String channelID, HomeSearchFilter filter, boolean bypassCountCheck, RequestFuture<String> future) {
		super(Request.Method.POST, createUrl(savedSearchId, filter, bypassCountCheck, pushToken, channelID), future, future);
		setShouldCache(false);

        // Post the filter's clip region parameters
        Map<String, String> params = filter.getFilterClipRegionParamList();
        if(!params.isEmpty())
        {
            // Copied into a new HashMap, so later changes to the filter's map do not alter this
            // request's body.
            mPostParams = new HashMap<>(params);
        }
        mRequestName = "UpdateSavedSearch";
	}
	
	@Override
    protected String convertResponse(NetworkResponse response) throws ServerException {
        InputStream in = null;
        try {
            in = new ByteArrayInputStream(response.data);
            // A null result means the bytes could not be parsed, and it is reported with code -1.
            // Otherwise the returned object carries the status code and, on success, the payload.
            ZillowError error = SaveSearchNotificationProtoBufParser.parseSaveSearchResults(in);
            if(error == null)
            {
                throw new ServerException(-1, "UpdateSavedSearchVolleyRequest: Error parsing results.");
            }
            else
            {
                final int responseCode = error.getErrorCode();
                if (responseCode != 0) {
                    final String msg = String.format("AddSavedSearch FAILURE: code=%d, text=%s",
                            responseCode, error.getErrorText());
                    ZLog.warn(msg);
                    ZillowTelemetryUtil.logBreadcrumb(msg);
                    throw new ServerException(responseCode, error.getErrorText());
                }
            }

            // Reached only when the code is 0; the payload is cast to String as the request's
            // result.
            return (String) error.getData();
        } finally {
            StreamUtil.closeQuietly(in);
        }
    }
	
	@Override
	protected void deliverResponse(String response) {
		super.deliverResponse(response);
	}
	
	@Override
	public void zDeliverError(VolleyError error) {
		// The error is converted by getServerExceptionFromVolleyError before delivery rather than
		// passed on as received.
		super.zDeliverError(getServerExceptionFromVolleyError(error));
	}

	@Override
	protected Map<String, String> getParams() throws AuthFailureError {
		return mPostParams;
	}	
	
	public static String createUrl(String savedSearchId, HomeSearchFilter filter, boolean bypassCountCheck, String deviceToken, String channelID) {
		
		// A missing ID is logged and gives null instead of a URL.
		if (savedSearchId == null) {
			ZLog.error("Invalid search ID passed to updateSavedSearch()");
			return null;
		}

		final String API_VERSION = "20";
		
		// The 14 placeholders are filled in order: host, global params, version, ID, south-west
		// latitude and longitude, north-east latitude and longitude, encoded description, push
		// token, channel ID, device name, bypass flag and overwrite flag.
		final String URL = "%s/web-services/SaveSearchNotification?%s&v=%s&act=updsrch&msid=%s&southWest=%f,%f&northEast=%f,%f&desc=%s&push=%s&channelID=%s&deviceName=%s&bypassCount=%s&overwrite=%s";
		final String bypassCount = bypassCountCheck ? "true" : "false";
		final String overwrite = "false";
		
		ZAssert.assertTrue(filter != null && filter.getDescription() != null);

		ZGeoRect bounds = filter.getBounds();
		// Only the description is URL-encoded here; the push token, channel ID and device name go
		// in as given.
		final String formattedDescription = UrlUtil.urlEncode(filter.getDescription());

		final String result;
		
		try {
			// A null Locale applies no localization, so each %f prints with a dot and six
			// decimals; for example, a latitude of 47.6 becomes 47.600000.
			result = String.format((Locale) null, URL, ZillowWebServiceClient.getInstance().getApiHostDomain(), ZillowWebServiceClient.getInstance().getGlobalParams(), API_VERSION, savedSearchId,
						bounds.getSwCorner().getLatitude(), bounds.getSwCorner().getLongitude(), 
						bounds.getNeCorner().getLatitude(), bounds.getNeCorner().getLongitude(), formattedDescription, 
						deviceToken, channelID, ZillowWebServiceClient.getInstance().getDeviceName(), bypassCount, overwrite);
		} catch (IllegalFormatException e) {
			// A mismatched argument raises IllegalFormatException, which is logged and turns into
			// a null URL.
			ZLog.error("Illegal string format creating URL for SaveSearchNotification Update!");
			return null;
		}
		
		// The filter's own query parameters are appended after formatting, so any percent signs
		// they contain are never read as format specifiers.
		String output = result + filter.getFilterParams(false, true, ServerSortOrder.DEFAULT);
		
		return output;
	}
}
