package com.galvedex.android.mortgage;

/**
 * The spans of a rate-trend chart, shortest first: the time-frame seek bar's index is the
 * ordinal.
 */
public enum TrendTimeSpan {
    Day,
    Week,
    Month,
    Quarter,
    Year,
    TwoYear
}
