package com.galvedex.android.inbox

import kotlinx.coroutines.flow.Flow

/**
 * The number of inbox notifications, which the inbox tab badge shows.
 */
interface InboxTabNotificationsModel {
    val notificationsCount: Flow<Int>
}
