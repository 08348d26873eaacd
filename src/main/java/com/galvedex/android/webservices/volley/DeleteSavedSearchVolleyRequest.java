/*
 * Sends the request that deletes one saved search by id and returns that id when the server
 * reports success. The URL is built statically before construction, and the RequestFuture serves
 * as both listener and error listener. convertResponse parses the save-search response and throws
 * ServerException on a nonzero code or an unparsable body. Errors are turned into ServerException
 * before they reach the parent.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.parser.SaveSearchNotificationProtoBufParser;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.IllegalFormatException;

public class DeleteSavedSearchVolleyRequest extends PXVolleyRequest<String> {
    private final String mSearchId;

    public DeleteSavedSearchVolleyRequest(String searchId, RequestFuture<String> future) {
        super(Method.GET, createUrl(searchId), future, future);
        // With caching off, every delete is sent to the server.
        setShouldCache(false);
        mSearchId = searchId;
        mRequestName = "DeleteSavedSearch";
    }

    @Override
    protected String convertResponse(NetworkResponse response) throws ServerException {
        InputStream inputStream = null;

        try {
            inputStream = new ByteArrayInputStream(response.data);

            ZillowError result = SaveSearchNotificationProtoBufParser.parseSaveSearchResults(inputStream);

            if (result != null) {
                if (result.getErrorCode() != 0) {
                    final String msg = String.format("DeleteSavedSearch FAILURE: code=%d, text=%s", result.getErrorCode(), result.getErrorText());
                    ZLog.warn(msg);
                    ZillowTelemetryUtil.logBreadcrumb(msg);
                    throw new ServerException(result.getErrorCode(), result.getErrorText());
                } else {
                    // The response data is not used; the id kept from the constructor is returned,
                    // so callers learn which search was removed.
                    return mSearchId;
                }
            } else {
                throw new ServerException(-1, "UpdateSavedSearchVolleyRequest: Error parsing results.");
            }
        } finally {
            StreamUtil.closeQuietly(inputStream);
        }
    }

    @Override
    protected void deliverResponse(String savedSearchId) {
        super.deliverResponse(savedSearchId);
    }

    @Override
    public void zDeliverError(VolleyError error) {
        // The parent receives a ServerException rather than the raw Volley error.
        ServerException serverException = getServerExceptionFromVolleyError(error);
        super.zDeliverError(serverException);
    }

    static String createUrl(String savedSearchId) {
        String url = null;

        try {
            String format = "%s/web-services/SaveSearchNotification?" +
                "%s" +
                "&v=%s" +
                "&act=del" +
                "&msid=%s";
            // No Locale is passed, but only %s appears, so the default locale does not change the
            // output. The id goes in without URL encoding.
            url = String.format(format,
                ZillowWebServiceClient.getInstance().getApiHostDomain(),
                ZillowWebServiceClient.getInstance().getGlobalParams(),
                "20",
                savedSearchId);
        } catch (IllegalFormatException e) {
            // On a format error url stays null, and that null reaches the parent constructor.
            ZLog.error("Illegal string format creating URL for SaveSearchNotification Delete!");
        }

        return url;
    }
}
