package com.galvedex.android.appshell.notifications

import com.galvedex.android.appshell.MainTabItem.Type
import com.galvedex.android.inbox.InboxTabNotificationsModel
import com.galvedex.android.re.ui.savedhomes.SavedHomesNotificationsModel
import com.galvedex.android.saved.search.presentation.SavedSearchesNotificationsModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The notification count of each tab, which the tab badges show.
 */
interface NotificationsModel {
    val allNotifications: StateFlow<Map<Type, Int>>

    suspend fun updateNotifications(tab: Type, count: Int)
}

/** Keeps the saved homes tab's count up to date with [model]. Suspends while it collects. */
suspend fun observeSavedHomesNotifications(model: SavedHomesNotificationsModel, notificationsModel: NotificationsModel) {
    model.notificationsCount.collect { notificationsModel.updateNotifications(Type.SAVED_HOME, it) }
}

/** Keeps the saved searches tab's count up to date with [model]. Suspends while it collects. */
suspend fun observeSavedSearchesNotifications(model: SavedSearchesNotificationsModel, notificationsModel: NotificationsModel) {
    model.notificationsCount.collect { notificationsModel.updateNotifications(Type.SAVED_SEARCH, it) }
}

/** Keeps the inbox tab's count up to date with [model]. Suspends while it collects. */
suspend fun observeInboxTabNotifications(model: InboxTabNotificationsModel, notificationsModel: NotificationsModel) {
    model.notificationsCount.collect { notificationsModel.updateNotifications(Type.INBOX, it) }
}
