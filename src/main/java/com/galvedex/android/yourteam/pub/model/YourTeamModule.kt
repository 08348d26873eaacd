package com.galvedex.android.yourteam.pub.model

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModuleButton

/**
 * The your-team module: its header, its buttons and one card per team member slot, with the
 * impression to log when it is shown.
 */
data class YourTeamModule(
    val showImage: Boolean,
    val title: String,
    val description: String?,
    val key: String?,
    val ctaButtons: List<ZgIlluminateHubModuleButton.Standard>,
    val teamMemberModules: List<YourTeamCard>,
    val analytics: ZgIlluminateAnalyticsModel? = null,
)
