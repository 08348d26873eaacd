package com.galvedex.android.notificationcenter.impl.ui.compose.item

import androidx.compose.runtime.Composable

/**
 * Content drawn at the start or end of a notification-center list item; a tap on it calls
 * invokeClick.
 */
interface NCListItemTrailingAndLeadingContent {
    @Composable
    fun Content(invokeClick: () -> Unit)
}
