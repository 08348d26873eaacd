/*
 * Declares how staging analytics state is set from stageable photo info. It is read back as
 * details and an entry-point string.
 */
package com.galvedex.android.virtualstaging.impl.model

import com.galvedex.android.virtualstaging.analytics.VsxAnalyticsDetails
import com.galvedex.android.virtualstaging.state.StageablePhotosInfo

interface VsxAnalyticsSessionManager {
    fun setAnalyticsDetails(stageablePhotosInfo: StageablePhotosInfo)

    val vsxAnalyticsDetails: VsxAnalyticsDetails

    fun getAnalyticsEntryPoint(): String
}
