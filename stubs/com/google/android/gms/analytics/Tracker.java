// Stand-in for com.google.android.gms.analytics.Tracker (Google Analytics for Android v4; not served): keeps its parameters; hits can't be sent.
package com.google.android.gms.analytics;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * A tracker for one property id. Its parameters ("&tid", "&an", "&cd1", ...) are kept and read
 * back with {@link #get}; the Google Analytics collection servers are not reachable, so
 * {@link #send} drops the hit.
 */
public class Tracker {
    private final Map<String, String> params = new HashMap<>();

    Tracker(String trackingId) {
        set("&tid", trackingId);
    }

    public synchronized void set(String key, String value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    public synchronized String get(String key) {
        return key == null ? null : params.get(key);
    }

    /** Drops the hit: there is no Google Analytics backend to send it to. */
    public void send(@NonNull Map<String, String> params) {
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    public void setAppName(String appName) {
        set("&an", appName);
    }

    public void setAppId(String appId) {
        set("&aid", appId);
    }

    public void setAppInstallerId(String installerId) {
        set("&aiid", installerId);
    }

    public void setHostname(String hostname) {
        set("&dh", hostname);
    }

    public void enableAutoActivityTracking(boolean enabled) {
        set("&auto", enabled ? "1" : null);
    }
}
