/*
 * Builds and sends a GET request that marks a saved search's notifications as read, and reports
 * progress to a listener keyed by search id. The URL is fixed at construction from the search id
 * and an optional ordinal. When the request is queued, the listener's start callback fires. The
 * protobuf reply is then parsed into an error object, and any non-zero code becomes a
 * ServerException. Volley then routes the result either to the success callback or, through
 * zDeliverError, to the end callback with an error code.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.android.webservices.parser.SaveSearchNotificationProtoBufParser;

import java.io.ByteArrayInputStream;

public class MarkSavedSearchNotificationReadVolleyRequest extends PXVolleyRequest<Boolean> {
    private MarkSavedSearchNotificationRequestListener mListener;
    private String mSearchId;

    public MarkSavedSearchNotificationReadVolleyRequest(String searchId, MarkSavedSearchNotificationRequestListener listener) {
        // With no ordinal given, Integer.MAX_VALUE is sent as the ordinal; only -2 suppresses the
        // parameter.
        this(searchId, Integer.MAX_VALUE, listener);
    }

    public MarkSavedSearchNotificationReadVolleyRequest(String searchId, long ordinal,
                                                        MarkSavedSearchNotificationRequestListener listener) {
        super(Request.Method.GET, createUrl(searchId, ordinal), null);
        mSearchId = searchId;
        mListener = listener;
        mRequestName = "MarkSavedSearchNotificationRead";
    }

    /**
     * Returns true whenever the parsed error code is 0. A non-zero code is rethrown with the
     * server's code and text, and a parse failure is rethrown with code -1, so both arrive at
     * zDeliverError.
     */
    @Override
    protected Boolean convertResponse(NetworkResponse response) throws Exception {
        ByteArrayInputStream bis = null;
        try {
            bis = new ByteArrayInputStream(response.data);
            ZillowError response1 = SaveSearchNotificationProtoBufParser.parseSaveSearchMarkResults(bis);
            if (response1.getErrorCode() != 0) {
                throw new ServerException(response1.getErrorCode(), response1.getErrorText());
            }

            return true;
        } catch (ResponseParsingException e) {
            throw new ServerException(-1, e);
        } finally {
            StreamUtil.closeQuietly(bis);
        }
    }

    /**
     * The Boolean is ignored: reaching here already means the server returned code 0. Only the
     * success callback fires on this path; the end callback is used for errors.
     */
    @Override
    protected void deliverResponse(Boolean data) {
        if (mListener != null) {
            mListener.onMarkNotificationRequestSuccess(mSearchId);
        }
    }

    /**
     * Runs the base error handling first, then hands the listener the error code taken from the
     * ServerException built from the Volley error.
     */
    @Override
    public void zDeliverError(VolleyError error) {
        super.zDeliverError(error);
        if (mListener != null) {
            ServerException exception = getServerExceptionFromVolleyError(error);
            mListener.onMarkNotificationRequestEnd(mSearchId, exception.getErrorCode());
        }
    }

    /**
     * Volley calls this when the request is added to a queue, so the start callback fires before
     * any network work begins.
     */
    @Override
    public Request<?> setRequestQueue(RequestQueue queue) {
        if (mListener != null) {
            mListener.onMarkNotificationRequestStart(mSearchId);
        }
        return super.setRequestQueue(queue);
    }

    /**
     * For example, search id "abc" with ordinal 5 gives host +
     * "/web-services/SaveSearchNotification?" + global params +
     * "&v=20&act=markread&msid=abc&ordinal=5".
     */
    public static String createUrl(String searchId, long ordinal) {
        String urlBuilder = String.format("%s/web-services/SaveSearchNotification?%s&v=%s&act=markread&msid=%s",
                ZillowWebServiceClient.getInstance().getApiHostDomain(), ZillowWebServiceClient.getInstance().getGlobalParams(), "20", searchId);
        // -2 means no ordinal is sent
        if (ordinal != -2L) {
            urlBuilder += "&ordinal=" + Long.toString(ordinal);
        }
        return urlBuilder;
    }

    public interface MarkSavedSearchNotificationRequestListener {
        void onMarkNotificationRequestStart(String searchId);

        void onMarkNotificationRequestEnd(String searchId, int errorCode);

        void onMarkNotificationRequestSuccess(String searchId);
    }
}
