/*
 * Builds and parses the request that stores a saved search on the server. The constructor builds
 * the full URL from the filter through createUrl and keeps the filter's clip-region parameters as
 * form fields, which getParams returns. The RequestFuture fills both listener slots.
 * convertResponse reads the response bytes with the save-search parser and returns the new
 * search's id or throws ServerException. zDeliverError turns any Volley error into a
 * ServerException before passing it on.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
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

public class AddSavedSearchVolleyRequest extends PXVolleyRequest<String> {
    private Map<String, String> mPostParams;

    public AddSavedSearchVolleyRequest(HomeSearchFilter filter, boolean forceLegacySearch, RequestFuture<String> future, String channelId, String push) {
        // The first argument, 1, is Volley's POST method value. The URL is built before the object
        // exists, so createUrl must be static, and it may hand the parent a null URL if formatting
        // fails.
        super(1, createUrl(filter, forceLegacySearch, channelId, push), future, future);
        // With caching off, each add goes to the server rather than being answered from the cache.
        setShouldCache(false);
        mRequestName = "AddSavedSearch";

        // Create parameters to post (populated from filter)
        Map<String, String> nameValuePairs = filter.getFilterClipRegionParamList();
        // With no clip-region parameters, mPostParams stays null and getParams returns null, so no
        // form body is sent.
        if (!nameValuePairs.isEmpty()) {
            mPostParams = new HashMap<String, String>(nameValuePairs);
        }
    }

    @Override
    protected void deliverResponse(String savedSearchId) {
        super.deliverResponse(savedSearchId);
    }

    @Override
    protected String convertResponse(NetworkResponse response) throws ServerException {
        InputStream inputStream = null;

        try {
            inputStream = new ByteArrayInputStream(response.data);
            ZillowError result = SaveSearchNotificationProtoBufParser.parseSaveSearchResults(inputStream);

            if (result != null) {
                // A nonzero code is a server-side failure: it is logged, recorded as a telemetry
                // breadcrumb and thrown with the server's code and text. Code 0 means success, and
                // the data is taken as the saved search id string.
                if (result.getErrorCode() != 0) {
                    final String msg = String.format("AddSavedSearch FAILURE: code=%d, text=%s", result.getErrorCode(), result.getErrorText());
                    ZLog.warn(msg);
                    ZillowTelemetryUtil.logBreadcrumb(msg);
                    throw new ServerException(result.getErrorCode(), result.getErrorText());
                } else {
                    return (String) result.getData();
                }
            } else {
                throw new ServerException(-1, "UpdateSavedSearchVolleyRequest: Error parsing results.");
            }
        } finally {
            // Runs on every path, including the throws above.
            StreamUtil.closeQuietly(inputStream);
        }
    }

    @Override
    public void zDeliverError(VolleyError error) {
        // The parent receives a ServerException rather than the raw Volley error.
        ServerException serverException = getServerExceptionFromVolleyError(error);
        super.zDeliverError(serverException);
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return mPostParams;
    }

    static String createUrl(HomeSearchFilter filter, boolean forceLegacySearch, String channelId, String push) {
        String url = null;
        ZGeoRect boundingBox = filter.getBounds();

        ZLog.debug("Saving search '" + filter.getDescription() + "' with zoom=" + filter.getZoomLevel());

        String description = UrlUtil.urlEncode(filter.getDescription());

        // Placeholders fill in order: host, global parameters, version "20", south-west latitude
        // and longitude, north-east latitude and longitude, the encoded description, push, device
        // name, legacy flag and channel id. Only the description is URL-encoded here.
        String format = "%s/web-services/SaveSearchNotification?" +
            "%s" +
            "&v=%s" +
            "&act=add" +
            "&southWest=%f,%f" +
            "&northEast=%f,%f" +
            "&desc=%s" +
            "&push=%s" +
            "&deviceName=%s" +
            "&bypassCount=%s" +
            "&channelID=%s";
        try {
            // A null Locale means no localization is applied, so %f always uses "." as the decimal
            // separator, e.g. 47.6 prints as "47.600000" and never with a comma that would break
            // the coordinate pair.
            url = String.format(
                (Locale) null,
                format,
                ZillowWebServiceClient.getInstance().getApiHostDomain(),
                ZillowWebServiceClient.getInstance().getGlobalParams(),
                "20",
                boundingBox.getSwCorner().getLatitude(),
                boundingBox.getSwCorner().getLongitude(),
                boundingBox.getNeCorner().getLatitude(),
                boundingBox.getNeCorner().getLongitude(),
                description,
                push,
                ZillowWebServiceClient.getInstance().getDeviceName(),
                forceLegacySearch ? "true" : "false",
                channelId);
        } catch (IllegalFormatException e) {
            ZLog.error("Illegal string format creating URL for SaveSearchNotification Add!");
            // On a bad format this returns null without the filter parameters, and the constructor
            // passes that null URL to the parent.
            return null;
        }

        // Filter parameters are appended after formatting, so a "%" inside them is never read as a
        // format specifier.
        url += filter.getFilterParams(false, true, ServerSortOrder.DEFAULT);
        return url;
    }
}
