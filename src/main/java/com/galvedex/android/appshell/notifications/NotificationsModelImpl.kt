/*
 * Keeps one map from tab type to notification count and publishes it as a read-only state flow. At
 * construction it launches four independent coroutines in the supplied scope. Three of them pass
 * the saved-homes, saved-searches and inbox models, together with this instance, to observer
 * functions. The fourth collects the messaging eligibility stream and records its unread total.
 * Each count change in this class goes through updateNotifications, which copies the current map
 * with one entry set.
 */
package com.galvedex.android.appshell.notifications

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.MainTabItem.Type
import com.galvedex.android.inbox.InboxTabNotificationsModel
import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.re.ui.savedhomes.SavedHomesNotificationsModel
import com.galvedex.android.saved.search.presentation.SavedSearchesNotificationsModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Singleton
@ContributesBinding(AppScope::class)
class NotificationsModelImpl @Inject constructor(
    savedHomesNotificationsModel: SavedHomesNotificationsModel,
    savedSearchesNotificationsModel: SavedSearchesNotificationsModel,
    inboxTabNotificationsModel: InboxTabNotificationsModel,
    private val messagingRepository: MessagingRepository,
    coroutineScope: CoroutineScope,
) : NotificationsModel {

    /**
     * The map starts empty, so a tab that has never reported shows up as a missing key rather than
     * as a zero count.
     */
    private val mutableAllNotifications = MutableStateFlow<Map<Type, Int>>(emptyMap())
    override val allNotifications: StateFlow<Map<Type, Int>> = mutableAllNotifications.asStateFlow()

    init {
        coroutineScope.launch {
            observeSavedHomesNotifications(savedHomesNotificationsModel, this@NotificationsModelImpl)
        }
        coroutineScope.launch {
            observeSavedSearchesNotifications(savedSearchesNotificationsModel, this@NotificationsModelImpl)
        }
        coroutineScope.launch {
            // the unread messaging count is shown on the Your Zillow tab
            messagingRepository.eligibilityStream.collect { eligibility ->
                updateNotifications(Type.YOUR_ZILLOW, eligibility.totalUnreadCount)
            }
        }
        coroutineScope.launch {
            observeInboxTabNotifications(inboxTabNotificationsModel, this@NotificationsModelImpl)
        }
    }

    override suspend fun updateNotifications(tab: Type, count: Int) {
        // Adding a pair to a map yields a new map, and a repeated tab overwrites its old entry:
        // {A=2} plus (B to 3) gives {A=2, B=3}, and adding (A to 0) then gives {A=0, B=3}.
        mutableAllNotifications.emit(mutableAllNotifications.value + (tab to count))
    }
}
