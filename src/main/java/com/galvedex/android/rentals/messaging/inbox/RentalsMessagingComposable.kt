package com.galvedex.android.rentals.messaging.inbox

import androidx.compose.runtime.Composable

/**
 * The rentals messaging screens that the inbox tab's rentals sub-tab shows.
 */
interface RentalsMessagingComposable {
    @Composable
    fun RentalsInboxScreen(
        onStartLifecycleEvent: () -> Unit,
        onPullToRefresh: () -> Unit,
    )

    @Composable
    fun ReAuthenticate()
}
