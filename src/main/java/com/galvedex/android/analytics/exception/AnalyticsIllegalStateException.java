package com.galvedex.android.analytics.exception;

/**
 * An analytics tracker could not be set up; wraps the analytics library's own exception.
 */
public class AnalyticsIllegalStateException extends Exception {
    public AnalyticsIllegalStateException(Throwable cause) {
        super(cause);
    }
}
