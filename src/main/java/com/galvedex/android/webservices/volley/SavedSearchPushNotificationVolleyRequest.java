/*
 * Registers (act=reg) or deregisters (act=dereg) a push id for saved-search notifications with a
 * GET request, and reports the request's start and end to an optional listener. Requests can only
 * be built through the static factory methods. Each one builds the URL, appends a regType
 * parameter and calls the private constructor with the matching action. Volley calls
 * setRequestQueue when the request is queued, which fires the start callback. The response body is
 * parsed as a simple result, and deliverResponse or zDeliverError then fires the end callback with
 * the action, push id, channel id and registration type captured at construction.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.webservices.savedsearch.SyncSavedSearchesType;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.android.webservices.parser.SaveSearchNotificationProtoBufParser;

import java.io.ByteArrayInputStream;

/**
 * Request to perform a save search push notification operation on the server (ie. turning on notifications).
 * Can listen for start, success and failure results of the request.
 */
public class SavedSearchPushNotificationVolleyRequest extends PXVolleyRequest<Boolean> {
    /**
     * Tells the listener which operation a callback belongs to; ENABLE goes with act=reg URLs and
     * DISABLE with act=dereg.
     */
    public enum SavedSearchPushNotificationAction {
        ENABLE,
        DISABLE
    }

    /**
     * Interface to listen for updates from the save search notification request.
     */
    public interface SavedSearchNotificationRequestListener {
        /**
         * Fired from setRequestQueue before any network work; the deviceToken argument receives
         * whatever is stored in mChannelId.
         */
        void onSavedSearchNotificationRequestStart(SavedSearchPushNotificationAction action, String pushId, String deviceToken, PushRegistrationVolleyRequest.SavedSearchRegistrationType savedSearchRegistrationType);
        /**
         * Fired once per outcome: with success false from zDeliverError, or from deliverResponse
         * with the parsed value, which is true whenever convertResponse returns normally.
         */
        void onSavedSearchNotificationRequestEnd(SavedSearchPushNotificationAction action, String pushId, String deviceToken, boolean success,
                PushRegistrationVolleyRequest.SavedSearchRegistrationType registrationType);
    }

    /**
     * May be null; every callback site checks it first.
     */
    private SavedSearchNotificationRequestListener mListener;

    private SavedSearchPushNotificationAction mAction;
    private String mPushId;
    /**
     * Holds channelId for enable requests but the applicationId argument for disable requests; it
     * is only handed back to the listener, since the URL is already built by then.
     */
    private String mChannelId;
    private PushRegistrationVolleyRequest.SavedSearchRegistrationType mSavedSearchRegistrationType;

    /**
     * Private so that the factory methods alone create requests, which keeps the URL's act
     * parameter in step with the action reported to the listener.
     */
    private SavedSearchPushNotificationVolleyRequest(SavedSearchPushNotificationAction action, String pushId, String url, String channelId,
                                                     SavedSearchNotificationRequestListener listener, PushRegistrationVolleyRequest.SavedSearchRegistrationType savedSearchRegistrationType) {
        super(Method.GET, url, null);
        mAction = action;
        mListener = listener;
        mPushId = pushId;
        mChannelId = channelId;
        mSavedSearchRegistrationType = savedSearchRegistrationType;

        mRequestName = "SavedSearchPushNotification";
    }

    @Override
    protected Boolean convertResponse(NetworkResponse response) throws Exception {
        ByteArrayInputStream inputStream = null;
        try {
            inputStream = new ByteArrayInputStream(response.data);
            ZillowError result = SaveSearchNotificationProtoBufParser.parseSaveSearchSimpleResult(inputStream);
            if (result.getErrorCode() != 0) {
                throw new ServerException(result.getErrorCode(), result.getErrorText());
            }

            return true;
        } catch(ResponseParsingException e) {
            throw new ServerException(-1, e);
        } finally {
            // Runs on success and on every exception path; closing a byte array stream releases no
            // outside resource but keeps the pattern uniform.
            StreamUtil.closeQuietly(inputStream);
        }
    }

    @Override
    public Request<?> setRequestQueue(RequestQueue requestQueue) {
        // Volley's RequestQueue.add calls setRequestQueue, so this is the start hook and runs on
        // the thread that adds the request.
        if (mListener != null) mListener.onSavedSearchNotificationRequestStart(mAction, mPushId, mChannelId, mSavedSearchRegistrationType);
        return super.setRequestQueue(requestQueue);
    }

    @Override
    public void zDeliverError(VolleyError error) {
        // The base error handling runs first, then the listener hears success false; the
        // VolleyError itself is not passed on.
        super.zDeliverError(error);

        if (mListener != null) mListener.onSavedSearchNotificationRequestEnd(mAction, mPushId, mChannelId, false, mSavedSearchRegistrationType);
    }

    @Override
    protected void deliverResponse(Boolean isSuccess) {
        if (mListener != null) mListener.onSavedSearchNotificationRequestEnd(mAction, mPushId, mChannelId, isSuccess, mSavedSearchRegistrationType);
    }

    public static SavedSearchPushNotificationVolleyRequest createDisableNotificationRequest(String pushId, SavedSearchNotificationRequestListener listener, String applicationId, boolean isPrivate) {
        // Defaults the registration type to SAVED_SEARCH.
        return createDisableNotificationRequest(pushId, listener, applicationId, isPrivate, PushRegistrationVolleyRequest.SavedSearchRegistrationType.SAVED_SEARCH);
    }

    public static SavedSearchPushNotificationVolleyRequest createDisableNotificationRequest(String pushId, SavedSearchNotificationRequestListener listener, String applicationId, boolean isPrivate, PushRegistrationVolleyRequest.SavedSearchRegistrationType savedSearchRegistrationType) {
        // applicationId fills the channelID query parameter of the deregistration URL.
        String url = createDisableNotificationRequestUrl(pushId, applicationId, isPrivate);
        // The base URL's query already begins after '?', so regType is joined with '&'; the label
        // is inserted without URL encoding.
        url += String.format("&regType=%s", savedSearchRegistrationType.getRegTypeLabel());

        return new SavedSearchPushNotificationVolleyRequest(SavedSearchPushNotificationAction.DISABLE, pushId, url, applicationId, listener, savedSearchRegistrationType);
    }

    public static SavedSearchPushNotificationVolleyRequest createEnableNotificationRequest(final String pushId, final SyncSavedSearchesType which, SavedSearchNotificationRequestListener listener, String channelId, boolean isPrivate) {
        // Defaults the registration type to SAVED_SEARCH.
        return createEnableNotificationRequest(pushId, which, listener, channelId, isPrivate, PushRegistrationVolleyRequest.SavedSearchRegistrationType.SAVED_SEARCH);
    }

    public static SavedSearchPushNotificationVolleyRequest createEnableNotificationRequest(final String pushId, final SyncSavedSearchesType which, SavedSearchNotificationRequestListener listener, String channelId, boolean isPrivate, PushRegistrationVolleyRequest.SavedSearchRegistrationType savedSearchRegistrationType) {
        // which.toString() becomes the syncSavedSearch value, so the server receives the enum's
        // string form.
        String url = createEnableNotificationRequestUrl(pushId, which.toString(), channelId, isPrivate);
        url += String.format("&regType=%s", savedSearchRegistrationType.getRegTypeLabel());

        return new SavedSearchPushNotificationVolleyRequest(SavedSearchPushNotificationAction.ENABLE, pushId, url, channelId, listener, savedSearchRegistrationType);
    }

    private static String createEnableNotificationRequestUrl(String pushId, String syncSavedSearches, String channelId, boolean isPrivate) {
        // Values are formatted in without URL encoding; v is fixed at 25 and deviceName comes from
        // the shared web service client.
        return String.format("%s/web-services/SaveSearchNotification?%s&v=%s&act=reg&push=%s&deviceName=%s&syncSavedSearch=%s&channelID=%s&anony=%s",
                ZillowWebServiceClient.getInstance().getApiHostDomain(),
                ZillowWebServiceClient.getInstance().getGlobalParams(),
                "25",
                pushId,
                ZillowWebServiceClient.getInstance().getDeviceName(),
                syncSavedSearches,
                channelId,
                generateAnonymousPortion(isPrivate));
    }

    private static String createDisableNotificationRequestUrl(String pushId, String channelId, boolean isPrivate) {
        // Unlike the registration URL, this one carries no deviceName or syncSavedSearch
        // parameter.
        return String.format("%s/web-services/SaveSearchNotification?%s&v=%s&act=dereg&push=%s&channelID=%s&anony=%s",
                ZillowWebServiceClient.getInstance().getApiHostDomain(),
                ZillowWebServiceClient.getInstance().getGlobalParams(),
                "25",
                pushId,
                channelId,
                generateAnonymousPortion(isPrivate));
    }

    /**
     * Inverts the flag: a private request sends anony=false and a non-private one sends
     * anony=true.
     */
    private static String generateAnonymousPortion(boolean isPrivate) {
        return isPrivate ? "false" : "true";
    }
}
