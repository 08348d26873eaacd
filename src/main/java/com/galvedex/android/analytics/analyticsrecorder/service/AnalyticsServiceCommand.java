/*
 * Enumerates seven command values, from stopping the service to toggling recording on start.
 */
package com.galvedex.android.analytics.analyticsrecorder.service;

public enum AnalyticsServiceCommand {
    STOP_SERVICE,
    START_TRACKING,
    STOP_TRACKING,
    CLEAR_RECORD,
    ADD_SIGNPOST,
    PRODUCE_JSON_RECORD,
    TOGGLE_RECORDING_ON_START;
}
