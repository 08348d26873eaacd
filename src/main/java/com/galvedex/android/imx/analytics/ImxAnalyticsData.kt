package com.galvedex.android.imx.analytics

import com.galvedex.android.imx.ui.components.TabType

/**
 * Stores the analytics data required to build an analytics event
 */
data class ImxAnalyticsData(
    val photoCount: Int? = null,
    val panosCount: Int? = null,
    val floorCount: Int? = null,
    val isShowcase: Boolean = false,
    val isLmsTour: Boolean = false,
    val hasLocalizedPhotos: Boolean = false,
    val selectedTab: TabType = TabType.PHOTOS,
    val photoId: String? = null,
    val floorData: ImxAnalyticsFloorData? = null,
    val roomName: String? = null,
    val panoId: String? = null
)
