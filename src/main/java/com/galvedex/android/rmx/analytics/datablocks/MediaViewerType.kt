package com.galvedex.android.rmx.analytics.datablocks

/**
 * The media viewer an RMX media event comes from; [value] is what the event reports.
 */
enum class MediaViewerType(val value: String) {
    PHOTOS("photos"),
    FLOOR_PLAN("floor_plan"),
    HOME_3D("home_3d"),
}
