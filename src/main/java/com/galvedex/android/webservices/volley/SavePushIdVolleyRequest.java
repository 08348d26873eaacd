/*
 * Sends the push ID and channel ID to the SaveSearchNotification web service with a GET, either to
 * initialize or to update the notification record. It reports start, success or failure to an
 * optional listener. The two static factories build the whole URL, including whether the user is
 * anonymous, and pass it with the action to the private constructor. convertResponse reads a
 * simple result from the reply and throws when its error code is nonzero, so success yields true.
 * A nonzero code reaches the listener's failure callback as its status code, like any other error.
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
import java.io.InputStream;

public class SavePushIdVolleyRequest extends PXVolleyRequest<Boolean> {

    public enum SavePushIdAction {
        INIT,
        UPDATE
    }

    public interface SavePushIdRequestListener {
        void onSavePushIdRequestStart(SavePushIdAction action, String pushId,  String channelId);
        void onSavePushIdRequestSuccess(SavePushIdAction action, String pushId,  String channelId);
        void onSavePushIdRequestFail(SavePushIdAction action, String pushId, int statusCode, String channelId);
    }

    /**
     * Kept to echo back in each listener callback.
     */
    private SavePushIdAction mAction;
    private String mPushId;
    private SavePushIdRequestListener mListener;
    private String mChannelId;

    private SavePushIdVolleyRequest(
            SavePushIdAction action,
            String pushId,
            String urlString,
            SavePushIdRequestListener listener,
            String channelId) {
        super(Method.GET, urlString, null);
        mAction = action;
        mPushId = pushId;
        mListener = listener;
        mChannelId = channelId;
        mRequestName = "SavePushId";
    }

    @Override
    protected Boolean convertResponse(NetworkResponse response) throws Exception {

        InputStream inputStream = null;
        try {

            // A nonzero error code in the parsed result becomes a ServerException carrying that
            // code and text, and a ResponseParsingException becomes one with code -1. The Boolean
            // result is true whenever no exception is thrown.
            try {
                inputStream = new ByteArrayInputStream(response.data);
                ZillowError zillowError = SaveSearchNotificationProtoBufParser.parseSaveSearchSimpleResult
                        (inputStream);

                if (zillowError.getErrorCode() != 0) {
                    throw new ServerException(zillowError.getErrorCode(), zillowError.getErrorText());
                }

            } catch (ResponseParsingException e) {
                throw new ServerException(-1, e);
            }

            return true;

        } finally {
            StreamUtil.closeQuietly(inputStream);
        }

    }

    @Override
    public Request<?> setRequestQueue(RequestQueue requestQueue) {
        if (mListener != null) {
            // Called when the request is handed to a queue, so the start callback comes before the
            // response is handled.
            mListener.onSavePushIdRequestStart(mAction, mPushId, mChannelId);
        }
        return super.setRequestQueue(requestQueue);
    }

    @Override
    protected void deliverResponse(Boolean success) {
        if (mListener != null) {
            mListener.onSavePushIdRequestSuccess(mAction, mPushId, mChannelId);
        }
    }

    @Override
    public void zDeliverError(VolleyError error) {
        super.zDeliverError(error);
        if (mListener != null) {
            ServerException e = getServerExceptionFromVolleyError(error);
            // The status code given to the listener is the error code of the ServerException that
            // getServerExceptionFromVolleyError derives from the Volley error.
            mListener.onSavePushIdRequestFail(mAction, mPushId, e.getErrorCode(), mChannelId);
        }
    }

    public static SavePushIdVolleyRequest createInitPushIdRequest(
            String pushId, SavePushIdRequestListener listener, String channelId, boolean isNotAnonymous) {
        String urlString;
        // Uses the plain API host, protocol version 20 and act=init, with push and channel IDs
        // inserted unencoded; for example, isNotAnonymous true yields anony=false.
        urlString = String.format(
                "%s/web-services/SaveSearchNotification?%s&v=%s&act=init&push=%s&channelID=%s&anony=%s",
                ZillowWebServiceClient.getInstance().getApiHostDomain(),
                ZillowWebServiceClient.getInstance().getGlobalParams(),
                "20",
                pushId, channelId,
                generateAnonymousPortion(isNotAnonymous));
        return new SavePushIdVolleyRequest(
                SavePushIdAction.INIT, pushId, urlString, listener, channelId);
    }

    public static SavePushIdVolleyRequest createUpdatePushIdRequest(
            String pushId, SavePushIdRequestListener listener, String channelId, boolean isNotAnonymous) {
        String urlString;
        // Same query as the init request except for act=upd.
        urlString = String.format(
                "%s/web-services/SaveSearchNotification?%s&v=%s&act=upd&push=%s&channelID=%s&anony=%s",
                ZillowWebServiceClient.getInstance().getApiHostDomain(),
                ZillowWebServiceClient.getInstance().getGlobalParams(),
                "20",
                pushId, channelId,
                generateAnonymousPortion(isNotAnonymous));
        return new SavePushIdVolleyRequest(
                SavePushIdAction.UPDATE, pushId, urlString, listener, channelId);
    }

    // The "anony" parameter is the inverse of the flag.
    private static String generateAnonymousPortion(boolean isNotAnonymous) {
        return isNotAnonymous ? "false" : "true";
    }
}
