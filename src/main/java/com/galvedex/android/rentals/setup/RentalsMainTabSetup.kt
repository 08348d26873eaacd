package com.galvedex.android.rentals.setup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.appshell.MainTabSetup
import com.galvedex.android.appshell.notifications.NotificationsModel
import com.galvedex.android.appshell.notifications.observeSavedSearchesNotifications
import com.galvedex.android.rentals.messaging.ingress.RentalMessagesIngressRepository
import com.galvedex.android.saved.search.presentation.SavedSearchesNotificationsModel
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Rentals set-up of the main tab screen: the saved searches tab shows the count of updated saved
 * searches and the messages tab the count of unread conversations. The counts follow the screen
 * while it is shown; saved searches are refreshed each time it resumes with a signed-in user.
 */
@ContributesBinding(AppScope::class)
class RentalsMainTabSetup @Inject constructor(
    private val notificationsModel: NotificationsModel,
    private val loginManager: LoginManagerInterface,
    private val savedSearchesNotificationsModel: SavedSearchesNotificationsModel,
    private val rentalMessagesIngressRepository: RentalMessagesIngressRepository,
    private val appCoroutineScope: CoroutineScope,
) : MainTabSetup {

    private var jobs: List<Job> = emptyList()

    override fun setUpMainTabActivity(activity: AppCompatActivity) {
        jobs.forEach { it.cancel() }
        jobs = listOf(
            appCoroutineScope.launch {
                observeSavedSearchesNotifications(savedSearchesNotificationsModel, notificationsModel)
            },
            appCoroutineScope.launch {
                rentalMessagesIngressRepository.unreadCount.collect {
                    notificationsModel.updateNotifications(MainTabItem.Type.MESSAGES, it)
                }
            },
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        if (loginManager.isUserLoggedIn) {
            savedSearchesNotificationsModel.updateSavedSearches()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        jobs.forEach { it.cancel() }
        jobs = emptyList()
    }
}
