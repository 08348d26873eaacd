package com.galvedex.android.webservices.analytics;

import com.galvedex.android.util.ZLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A legacy Keystone analytics event. The builder collects the event's name, app metadata and
 * parameters, and build() gives the event, whose JSON representation analytics sends as a custom
 * variable or in a TrackKeystoneEvents batch.
 */
public final class KeystoneEvent {

    private final JSONObject mJsonRepresentation;

    private KeystoneEvent(JSONObject jsonRepresentation) {
        mJsonRepresentation = jsonRepresentation;
    }

    public JSONObject getJsonRepresentation() {
        return mJsonRepresentation;
    }

    public static class KeystoneEventBuilder {
        private String mEventName;
        private long mAppTimestamp;
        private String mAppVersion;
        private String mUserAgent;
        private final JSONObject mParams = new JSONObject();

        public KeystoneEventBuilder setEventName(String eventName) {
            mEventName = eventName;
            return this;
        }

        public KeystoneEventBuilder setAppTimestamp(long appTimestamp) {
            mAppTimestamp = appTimestamp;
            return this;
        }

        public KeystoneEventBuilder setAppVersion(String appVersion) {
            mAppVersion = appVersion;
            return this;
        }

        public KeystoneEventBuilder setUserAgent(String userAgent) {
            mUserAgent = userAgent;
            return this;
        }

        /**
         * Adds the parameter as text; a null value leaves the parameter out.
         */
        public KeystoneEventBuilder setNonNullParamKeyValue(String key, Object value) {
            if (key != null && value != null) {
                try {
                    mParams.put(key, String.valueOf(value));
                } catch (JSONException e) {
                    ZLog.error("Could not add keystone param " + key + ": " + e);
                }
            }
            return this;
        }

        /**
         * The event as JSON: its name, timestamp, app version, user agent and parameters.
         */
        public KeystoneEvent build() {
            JSONObject json = new JSONObject();
            try {
                json.put("eventName", mEventName);
                json.put("appTimestamp", mAppTimestamp);
                json.put("appVersion", mAppVersion);
                json.put("userAgent", mUserAgent);
                json.put("params", mParams);
            } catch (JSONException e) {
                ZLog.error("Could not build keystone event: " + e);
            }
            return new KeystoneEvent(json);
        }
    }
}
