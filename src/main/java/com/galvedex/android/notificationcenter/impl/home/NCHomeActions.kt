package com.galvedex.android.notificationcenter.impl.home

/**
 * What the notification-center home screen can ask of its view model and activity.
 */
data class NCHomeActions(
    val goBack: () -> Unit,
    val onItemClicked: (NCListItem) -> Unit,
    val onRetryLoadingClicked: () -> Unit,
    val onDismissBannerClicked: () -> Unit,
    val onEnableBannerClicked: () -> Unit,
)
