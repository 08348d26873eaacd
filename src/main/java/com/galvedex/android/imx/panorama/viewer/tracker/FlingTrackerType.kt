package com.galvedex.android.imx.panorama.viewer.tracker

/** The fling experiment's variants: which FlingTracker TouchTracker uses. */
enum class FlingTrackerType {
    Control,
    ImxFlinger,
}
