package com.galvedex.android.zganalytics.exception;

/**
 * Input the analytics library rejects, such as invalid event properties.
 */
public class ZGAnalyticsIllegalArgumentException extends ZGAnalyticsException {
    public ZGAnalyticsIllegalArgumentException(String message) {
        super(message);
    }
}
