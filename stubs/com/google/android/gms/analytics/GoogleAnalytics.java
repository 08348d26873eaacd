// Stand-in for com.google.android.gms.analytics.GoogleAnalytics (Google Analytics for Android v4; not served): hands out trackers; reports nothing.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private final Logger logger = new Logger() {
        private volatile int level = 1;

        @Override
        public void setLogLevel(int level) {
            this.level = level;
        }
    };

    private GoogleAnalytics() {
    }

    @NonNull
    public static synchronized GoogleAnalytics getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    @NonNull
    public Tracker newTracker(@NonNull String trackingId) {
        return new Tracker(trackingId);
    }

    @NonNull
    public Logger getLogger() {
        return logger;
    }

    /**
     * Unlike the SDK, this method and both report methods below do nothing, so no activity hits
     * are recorded.
     */
    public void enableAutoActivityReports(@NonNull Application application) {
    }

    public void reportActivityStart(@NonNull Activity activity) {
    }

    public void reportActivityStop(@NonNull Activity activity) {
    }
}
