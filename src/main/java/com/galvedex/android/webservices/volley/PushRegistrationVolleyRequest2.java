/*
 * Sends PushRegistration web-service calls that carry the action, push ID and channel ID, plus an
 * enabled or disabled setting per type for saved searches, saved homes and home recommendations.
 * Static factories choose INIT, UPDATE, REMOVE or UPDATE_PREFERENCES and hand the inputs to a
 * private constructor. That constructor builds the query string through produceUrl and
 * generatePushParam and keeps the inputs in fields. convertResponse decodes the bytes into a
 * PushRegistration message. deliverResponse and zDeliverError then give the listener the stored
 * action, channel, registration ID and settings map, plus the request URL on failure, and a second
 * REMOVE factory takes a ready-made URL instead.
 */
package com.galvedex.android.webservices.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.galvedex.android.network.exception.ServerException;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.volley.PushRegistrationVolleyRequest.PushRegistrationAction;
import com.galvedex.mobile.webservices.push.PushRegistrationResults;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class PushRegistrationVolleyRequest2
        extends PXVolleyRequest<PushRegistrationResults.PushRegistration> {

    /**
     * The map is stored as the same object the caller passed, and that object is what the
     * callbacks and getPushRegistrationMap return.
     */
    private PushRegistrationAction mAction;
    private PushRegistrationVolleyRequestListener2 mListener;
    private String mChannelId;
    private String mRegistrationId;
    private Map<PushRegistrationType, PushOption> mPushRegistrationMap;

    public static PushRegistrationVolleyRequest2 initialize(
            String pushId,
            String channelId,
            Map<PushRegistrationType, PushOption> pushRegistrationMap,
            PushRegistrationVolleyRequestListener2 listener) {
        return new PushRegistrationVolleyRequest2(
                PushRegistrationAction.INIT, pushId, channelId, pushRegistrationMap, listener);
    }

    public static PushRegistrationVolleyRequest2 updateChannelIdAndPushId(
            String pushId,
            String channelId,
            Map<PushRegistrationType, PushOption> pushRegistrationMap,
            PushRegistrationVolleyRequestListener2 listener) {
        return new PushRegistrationVolleyRequest2(
                PushRegistrationAction.UPDATE, pushId, channelId, pushRegistrationMap, listener);
    }

    public static PushRegistrationVolleyRequest2 removeChannelIdAndPushId(
            String pushId,
            String channelId,
            Map<PushRegistrationType, PushOption> pushRegistrationMap,
            PushRegistrationVolleyRequestListener2 listener) {
        return new PushRegistrationVolleyRequest2(
                PushRegistrationAction.REMOVE, pushId, channelId, pushRegistrationMap, listener);
    }

    /**
     * Builds a REMOVE from a complete URL. The channel ID, registration ID and map stay null, so
     * the callbacks and getters report null for them.
     */
    public static PushRegistrationVolleyRequest2 removeChannelIdAndPushId(
            String url,
            PushRegistrationVolleyRequestListener2 listener) {
        return new PushRegistrationVolleyRequest2(PushRegistrationAction.REMOVE, url, listener);
    }

    public static PushRegistrationVolleyRequest2 updatePreferences(
            String pushId,
            String channelId,
            Map<PushRegistrationType, PushOption> pushRegistrationMap,
            PushRegistrationVolleyRequestListener2 listener) {
        return new PushRegistrationVolleyRequest2(
                PushRegistrationAction.UPDATE_PREFERENCES, pushId, channelId, pushRegistrationMap, listener);
    }

    private PushRegistrationVolleyRequest2(
                PushRegistrationAction action,
                String pushId,
                String channelId,
                Map<PushRegistrationType, PushOption> pushRegistrationMap,
                PushRegistrationVolleyRequestListener2 listener) {
        // produceUrl must be static because the URL is needed for the super call, which has to
        // come first.
        super(Method.POST, produceUrl(action, pushId, channelId, pushRegistrationMap), null);
        mAction = action;
        mChannelId = channelId;
        mListener = listener;
        mRequestName = "PushRegistration";
        mPushRegistrationMap = pushRegistrationMap;
        // The push ID is stored as the registration ID reported to listeners and returned by
        // getRegistrationId.
        mRegistrationId = pushId;
    }

    private PushRegistrationVolleyRequest2(
            PushRegistrationAction action,
            String url,
            PushRegistrationVolleyRequestListener2 listener) {
        super(Method.POST, url, null);
        mAction = action;
        mListener = listener;
        mRequestName = "PushRegistration";
    }

    /**
     * Builds the query on the secure API host with protocol version 9, whatever the action, and
     * appends the generated per-type settings after the channel ID. Values are inserted as given
     * and not URL-encoded.
     */
    private static String produceUrl(
            PushRegistrationAction action,
            String pushId,
            String channelId,
            Map<PushRegistrationType, PushOption> pushRegistrationMap) {
        String url;
        if (action == PushRegistrationAction.REMOVE) {
            url = String.format(
                        "%s/web-services/PushRegistration?%s&v=%s&act=%s&push=%s&channelID=%s&%s",
                        ZillowWebServiceClient.getInstance().getSecureApiHostDomain(),
                        ZillowWebServiceClient.getInstance().getGlobalParams(),
                        "9",
                        action.getServerParamValue(),
                        pushId,
                        channelId,
                        generatePushParam(pushRegistrationMap));
        } else {
            url = String.format(
                    "%s/web-services/PushRegistration?%s&v=%s&act=%s&push=%s&channelID=%s&%s",
                    ZillowWebServiceClient.getInstance().getSecureApiHostDomain(),
                    ZillowWebServiceClient.getInstance().getGlobalParams(),
                    "9",
                    action.getServerParamValue(),
                    pushId,
                    channelId,
                    generatePushParam(pushRegistrationMap));
        }
        return url;
    }

    /**
     * Concatenates name=option pairs joined by & in the map's iteration order, so the order
     * depends on the Map implementation the caller passed. For example, SAVED_SEARCH to ENABLED
     * and HOME_RECOMMENDATION to DISABLED can give saved_search=enabled&home_recs=disabled. A null
     * map or null option throws NullPointerException, and an empty map gives an empty string,
     * leaving the URL ending in a bare &.
     */
    private static String generatePushParam(Map<PushRegistrationType, PushOption> pushRegistrationMap) {
        String param = "";
        for (PushRegistrationType type : pushRegistrationMap.keySet()) {
            param = param + type.getPushRegistrationName() + "=" + pushRegistrationMap.get(type).getPushOption();
            param = param + "&";
        }
        // Drops the & added after the last pair; an empty string is returned unchanged.
        return param.endsWith("&") ? param.substring(0, param.length() - 1) : param;
    }

    @Override
    protected PushRegistrationResults.PushRegistration convertResponse(NetworkResponse response)
        throws ServerException {

        InputStream inputStream = null;
        try {
            try {
                // A null response or null data surfaces as NullPointerException and becomes a
                // ServerException with code -1, as does an IOException from parsing.
                inputStream = new ByteArrayInputStream(response.data);
                return PushRegistrationResults.PushRegistration.parseFrom(inputStream);

            } catch (IOException e) {
                throw new ServerException(-1, "PushRegistrationVolleyRequest: Error parsing results.");

            } catch (NullPointerException e) {
                throw new ServerException(-1, "PushRegistrationVolleyRequest: Network response was null.");
            }

        } finally {
            StreamUtil.closeQuietly(inputStream);
        }

    }

    @Override
    public void zDeliverError(VolleyError error) {
        super.zDeliverError(error);
        ZLog.error(getServerExceptionFromVolleyError(error));
        if (mListener != null) {
            // Also passes getUrl(), the full URL the request was sent to. For a request built from
            // a URL, the channel ID, registration ID and map arguments are null.
            mListener.onPushRegistrationFailure(mAction, error.getMessage(), mChannelId,
                    mRegistrationId, mPushRegistrationMap, getUrl());
        }
    }

    @Override
    public void deliverResponse(PushRegistrationResults.PushRegistration registration) {
        super.deliverResponse(registration);
        // Only response code 0 counts as success. Otherwise the server's message goes to the
        // failure callback along with the stored request data and URL.
        if (registration.getResponseCode() == 0) {
            ZLog.debug("Push Registration successful. action=" + mAction.getServerParamValue());
            if (mListener != null) {
                mListener.onPushRegistrationSuccess(mAction, mChannelId, mRegistrationId, mPushRegistrationMap);
            }
        } else {
            ZLog.error("Push registration was not successful. action=" + mAction.getServerParamValue()
                + ", Response code: " + registration.getResponseCode() +
                    ", Message: " + registration.getResponseMessage());
            if (mListener != null) {
                mListener.onPushRegistrationFailure(mAction, registration.getResponseMessage(), mChannelId,
                        mRegistrationId, mPushRegistrationMap, getUrl());
            }
        }
    }

    /**
     * Each callback echoes the inputs the request was built with, so the listener needs no
     * separate record of which request finished.
     */
    public interface PushRegistrationVolleyRequestListener2 {
        void onPushRegistrationSuccess(PushRegistrationAction action, String channelId,
                                       String registrationId, Map<PushRegistrationType, PushOption> pushRegistrationMap);
        void onPushRegistrationFailure(PushRegistrationAction action, String responseMessage,
                                       String channelId, String registrationId, Map<PushRegistrationType, PushOption> pushRegistrationMap,
                                       String url);
    }

    /**
     * The name of each type becomes the key of one query parameter, and its PushOption value
     * becomes that parameter's value.
     */
    public enum PushRegistrationType {
        SAVED_SEARCH("saved_search"),
        SAVED_HOME("saved_home"),
        HOME_RECOMMENDATION("home_recs");

        PushRegistrationType(String pushRegistrationName) {
            mPushRegistrationName = pushRegistrationName;
        }

        private String mPushRegistrationName;

        public String getPushRegistrationName() {
            return mPushRegistrationName;
        }
    }

    public enum PushOption {
        ENABLED("enabled"),
        DISABLED("disabled");

        PushOption(String pushOption) {
            mPushOption = pushOption;
        }

        private String mPushOption;

        public String getPushOption() {
            return mPushOption;
        }
    }

    /**
     * These return the values given at construction, or null for a request built from a URL.
     */
    public String getChannelId() { return mChannelId; }
    public String getRegistrationId() { return mRegistrationId; }
    public Map<PushRegistrationType, PushOption> getPushRegistrationMap() { return mPushRegistrationMap; }
}
