/*
 * Builds a POST to the PushRegistration web service that registers or removes a push ID and
 * channel ID pair, decodes the binary reply into a PushRegistration message, and reports the
 * outcome to an optional listener. Callers get instances only through the two static factories,
 * which fix the action. The private constructor builds the whole URL up front, so action, push ID
 * and channel ID travel in the query string. convertResponse turns the response bytes into a
 * message, and deliverResponse and zDeliverError each run the superclass handling first and then
 * call the listener with the stored action and channel ID.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.mobile.webservices.push.PushRegistrationResults;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PushRegistrationVolleyRequest
        extends PXVolleyRequest<PushRegistrationResults.PushRegistration> {

    /**
     * Pairs each constant with a label identical to its own name, read through getRegTypeLabel.
     */
    public enum SavedSearchRegistrationType {
        ALL("ALL"), SAVED_SEARCH("SAVED_SEARCH"), SAVED_HOME("SAVED_HOME");

        SavedSearchRegistrationType(String regTypeLabel) {
            mRegTypeLabel = regTypeLabel;
        }

        private String mRegTypeLabel;

        public String getRegTypeLabel() {
            return mRegTypeLabel;
        }
    }

    /**
     * Each action carries the exact value sent as the act query parameter, and
     * getPushRegistrationAction maps such a value back to its constant.
     */
    public enum PushRegistrationAction {
        REGISTER("Register"),
        UPDATE("Update"),
        REMOVE("Remove"),
        UPDATE_PREFERENCES("UpdatePreferences"),
        INIT("Init");

        private String mServerParamValue;

        PushRegistrationAction(String serverParamValue) {
            mServerParamValue = serverParamValue;
        }

        public String getServerParamValue() {
            return mServerParamValue;
        }

        /**
         * Compares the label with each server value in turn, case-sensitively. It returns null
         * when StringUtil.isEmpty accepts the label or when no value matches; for example "Remove"
         * gives REMOVE while "remove" gives null.
         */
        public static PushRegistrationAction getPushRegistrationAction(String actionLabel) {
            PushRegistrationAction action = null;

            if (StringUtil.isEmpty(actionLabel)) {
                return action;
            }

            if (REGISTER.getServerParamValue().equals(actionLabel)) {
                action = REGISTER;
            } else if (UPDATE.getServerParamValue().equals(actionLabel)) {
                action = UPDATE;
            } else if (REMOVE.getServerParamValue().equals(actionLabel)) {
                action = REMOVE;
            } else if (UPDATE_PREFERENCES.getServerParamValue().equals(actionLabel)) {
                action = UPDATE_PREFERENCES;
            } else if (INIT.getServerParamValue().equals(actionLabel)) {
                action = INIT;
            }

            return action;
        }
    }

    /**
     * Kept so the callbacks can report which action and channel the request was for.
     */
    private PushRegistrationAction mAction;
    private PushRegistrationVolleyRequestListener mListener;
    private String mChannelId;

    /**
     * The two factories differ only in the action they pass to the private constructor: REGISTER
     * here and REMOVE below.
     */
    public static PushRegistrationVolleyRequest registerChannelIdAndPushId(
            String pushId,
            String channelId,
            PushRegistrationVolleyRequestListener listener) {
        return new PushRegistrationVolleyRequest(
                PushRegistrationAction.REGISTER, pushId, channelId, listener);
    }

    public static PushRegistrationVolleyRequest removeChannelIdAndPushId(
            String pushId,
            String channelId,
            PushRegistrationVolleyRequestListener listener) {
        return new PushRegistrationVolleyRequest(
                PushRegistrationAction.REMOVE, pushId, channelId, listener);
    }

    private PushRegistrationVolleyRequest(
                PushRegistrationAction action,
                String pushId,
                String channelId,
                PushRegistrationVolleyRequestListener listener) {
        // The URL comes from a static helper because the super call must come first in the
        // constructor, so only static code can prepare its arguments.
        super(Method.POST, produceUrl(action, pushId, channelId), null);
        mAction = action;
        mChannelId = channelId;
        mListener = listener;
        mRequestName = "PushRegistration";
    }

    /**
     * Joins the secure API host, the client's global parameters, protocol version 8, the action
     * value, the push ID and the channel ID into one query string. String.format inserts the
     * values as given, so a null push ID appears as the text null and nothing is URL-encoded.
     */
    private static String produceUrl(
            PushRegistrationAction action,
            String pushId,
            String channelId) {
        String url =  String.format(
                "%s/web-services/PushRegistration?%s&v=%s&act=%s&push=%s&channelID=%s",
                ZillowWebServiceClient.getInstance().getSecureApiHostDomain(),
                ZillowWebServiceClient.getInstance().getGlobalParams(),
                "8",
                action.getServerParamValue(),
                pushId,
                channelId);
        return url;
    }

    @Override
    protected PushRegistrationResults.PushRegistration convertResponse(NetworkResponse response)
        throws ServerException {

        // Wraps the raw bytes in a stream for parseFrom. A null response or null data raises
        // NullPointerException, which, like an IOException from parsing, becomes a ServerException
        // with code -1.
        InputStream inputStream = null;
        try {
            try {
                inputStream = new ByteArrayInputStream(response.data);
                return PushRegistrationResults.PushRegistration.parseFrom(inputStream);

            } catch (IOException e) {
                throw new ServerException(-1, "PushRegistrationVolleyRequest: Error parsing results.");

            } catch (NullPointerException e) {
                throw new ServerException(-1, "PushRegistrationVolleyRequest: Network response was null.");
            }

        } finally {
            // Runs on every path, including the rethrows above.
            StreamUtil.closeQuietly(inputStream);
        }

    }

    @Override
    public void zDeliverError(VolleyError error) {
        // Superclass handling runs before logging and the listener callback. The message passed on
        // is the Volley error's own message, which may be null.
        super.zDeliverError(error);
        ZLog.error(getServerExceptionFromVolleyError(error));
        if (mListener != null) {
            mListener.onPushRegistrationFailure(mAction, error.getMessage(), mChannelId);
        }
    }

    @Override
    public void deliverResponse(PushRegistrationResults.PushRegistration registration) {
        super.deliverResponse(registration);
        // A response code of 0 means success. Any other code is logged with the server's message
        // and reported through the failure callback, so a reply that parsed correctly can still
        // end in failure.
        if (registration.getResponseCode() == 0) {
            ZLog.debug("Push Registration successful. action=" + mAction.getServerParamValue());
            if (mListener != null) {
                mListener.onPushRegistrationSuccess(mAction, mChannelId);
            }
        } else {
            ZLog.error("Push registration was not successful. action=" + mAction.getServerParamValue()
                + ", Response code: " + registration.getResponseCode() +
                    ", Message: " + registration.getResponseMessage());
            if (mListener != null) {
                mListener.onPushRegistrationFailure(mAction, registration.getResponseMessage(), mChannelId);
            }
        }
    }

    /**
     * Receives a request's outcome together with the action and channel ID it was built with;
     * failures also carry the server or Volley message.
     */
    public interface PushRegistrationVolleyRequestListener {
        void onPushRegistrationSuccess(PushRegistrationAction action, String channelId);
        void onPushRegistrationFailure(PushRegistrationAction action, String responseMessage, String channelId);
    }
}
