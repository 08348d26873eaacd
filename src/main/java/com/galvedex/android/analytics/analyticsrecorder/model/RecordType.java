/*
 * Lists the four kinds of record an analytics recording can hold.
 */
package com.galvedex.android.analytics.analyticsrecorder.model;

public enum RecordType {
    PAGEVIEW,
    EVENT,
    CUSTOM_DIMENSION,
    SIGN_POST;
}
