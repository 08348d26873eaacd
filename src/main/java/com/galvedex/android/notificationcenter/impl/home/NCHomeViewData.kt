package com.galvedex.android.notificationcenter.impl.home

/**
 * The rows of the notification-center home screen and whether the notification-permission banner
 * shows above them.
 */
data class NCHomeViewData(
    val items: List<NCListItem>,
    val showPermissionBanner: Boolean,
)
