/*
 * Holds the experiment variants the panorama viewer UI reads for navigation mode, fling tracking
 * and header, each defaulting to its Control variant when not supplied.
 */
package com.galvedex.android.imx.panorama.viewer.ui

import com.galvedex.android.imx.experimentation.HeaderType
import com.galvedex.android.imx.experimentation.PanoramaNavigationMode
import com.galvedex.android.imx.panorama.viewer.tracker.FlingTrackerType

data class UiExperiments(
    val panoramaNavigationMode: PanoramaNavigationMode = PanoramaNavigationMode.Control,
    val flingTrackerType: FlingTrackerType = FlingTrackerType.Control,
    val header: HeaderType = HeaderType.Control,
)
