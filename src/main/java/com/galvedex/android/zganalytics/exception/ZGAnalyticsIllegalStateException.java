package com.galvedex.android.zganalytics.exception;

/**
 * The analytics client is not in a state to do what was asked.
 */
public class ZGAnalyticsIllegalStateException extends ZGAnalyticsException {
    public ZGAnalyticsIllegalStateException(String message) {
        super(message);
    }
}
