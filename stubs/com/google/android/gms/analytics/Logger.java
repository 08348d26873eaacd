// Stand-in for com.google.android.gms.analytics.Logger (Google Analytics for Android v4; not served).
package com.google.android.gms.analytics;

/** The SDK's log level setting (0 verbose .. 3 error). */
public interface Logger {
    void setLogLevel(int level);
}
