package com.galvedex.android.zganalytics.exception;

/**
 * A failure of the analytics library: bad input or a client in the wrong state.
 */
public class ZGAnalyticsException extends Exception {
    public ZGAnalyticsException(String message) {
        super(message);
    }
}
