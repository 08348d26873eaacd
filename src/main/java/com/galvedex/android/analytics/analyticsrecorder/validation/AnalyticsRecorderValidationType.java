/*
 * Four validation modes, each pairing strict or permissive with ordered or unordered.
 */
package com.galvedex.android.analytics.analyticsrecorder.validation;

public enum AnalyticsRecorderValidationType {
    STRICT_ORDERED,
    PERMISSIVE_ORDERED,
    STRICT_UNORDERED,
    PERMISSIVE_UNORDERED;
}
