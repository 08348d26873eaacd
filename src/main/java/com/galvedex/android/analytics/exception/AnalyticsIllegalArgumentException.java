package com.galvedex.android.analytics.exception;

/**
 * An analytics tracker could not be set up; wraps the analytics library's own exception.
 */
public class AnalyticsIllegalArgumentException extends Exception {
    public AnalyticsIllegalArgumentException(Throwable cause) {
        super(cause);
    }
}
