/*
 * Stores the VsxAnalyticsDetails for the current staging flow in one mutable property. Before
 * setAnalyticsDetails runs, it holds a default VsxAnalyticsDetails(). Each later call replaces the
 * whole value, so the last write wins. getAnalyticsEntryPoint reads whatever was stored most
 * recently, which means details should be set before the entry point is read.
 */
package com.galvedex.android.virtualstaging.impl.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.virtualstaging.analytics.VsxAnalyticsDetails
import com.galvedex.android.virtualstaging.impl.model.VsxAnalyticsSessionManager
import com.galvedex.android.virtualstaging.state.StageablePhotosInfo
import javax.inject.Inject

/**
 * Holds the analytics details taken from the StageablePhotosInfo so that
 * child tracking code can read them later.
 */
@ContributesBinding(AppScope::class)
internal class VsxAnalyticsSessionManagerImpl @Inject constructor(): VsxAnalyticsSessionManager {
    /**
     * The setter is private, so only setAnalyticsDetails can change this value from outside the
     * class.
     */
    override var vsxAnalyticsDetails = VsxAnalyticsDetails()
        private set

    override fun setAnalyticsDetails(stageablePhotosInfo: StageablePhotosInfo) {
        this.vsxAnalyticsDetails = stageablePhotosInfo.vsxAnalyticsDetails
    }

    /**
     * Reads the property on every call instead of caching it, so it always reflects the latest
     * setAnalyticsDetails.
     */
    override fun getAnalyticsEntryPoint(): String = vsxAnalyticsDetails.analyticsEntryPoint
}
