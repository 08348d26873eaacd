/*
 * Totals the new results across the user's saved searches and publishes that total as a flow. At
 * construction it registers itself as a listener on the saved-search manager. updateSavedSearches
 * asks the manager for the list, and each savedSearchUpdated callback sums the new-result counts
 * and emits the total on the application coroutine scope.
 */
package com.galvedex.android.re.ui.savedsearchesscreen

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.saved.search.presentation.SavedSearchesNotificationsModel
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.webservices.savedsearch.SyncSavedSearchesType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Anvil binds this class as the app-scoped implementation of SavedSearchesNotificationsModel, so
 * anything injecting that interface receives this object.
 */
@ContributesBinding(scope = AppScope::class, boundType = SavedSearchesNotificationsModel::class)
class SavedSearchesRepository @Inject constructor(
    private val savedSearchManager: SaveSearchManagerInterface,
    private val loginManagerInterface: LoginManagerInterface,
    private val appCoroutineScope: CoroutineScope,
    private val buildInfo: BuildInfo,
    private val syncSavedSearchesType: SyncSavedSearchesType
) : SavedSearchesNotificationsModel, SaveSearchManagerInterface.SavedSearchManagerListener {

    /**
     * Created with no replay, so a count emitted before anyone collects is not kept; collectors
     * see only totals computed after they subscribe.
     */
    private val _savedSearchesNotifications = MutableSharedFlow<Int>()

    override val notificationsCount: Flow<Int> = _savedSearchesNotifications.asSharedFlow()

    init {
        // Registering in init means manager callbacks can reach this object as soon as it exists.
        savedSearchManager.addManagerListener(this)
    }

    override fun updateSavedSearches() {
        // When no user is logged in, no request is made, so no new count is emitted.
        if (loginManagerInterface.isUserLoggedIn) {
            savedSearchManager.listSavedSearches(
                true,
                syncSavedSearchesType,
                null
            )
        }
    }

    override fun savedSearchUpdated(savedSearchList: SavedSearchList?) {
        // A null list is replaced by a newly constructed SavedSearchList, so a total is still
        // computed and emitted.
        val localSavedSearchList = savedSearchList ?: SavedSearchList()

        var notificationsCount = 0
        for (searchFilter in localSavedSearchList.getSearchFilterArray(true)) {
            // Example: filters with new counts 3 (rental-only) and 5 give a total of 3 in the
            // rentals app and 8 in any other app.
            if (buildInfo.app == App.RENTALS) {
                if (searchFilter.isIncludeOnlyRental) {
                    notificationsCount += searchFilter.newResultCount
                }
            } else {
                notificationsCount += searchFilter.newResultCount
            }
        }

        // emit suspends and this callback is not a suspend function, so the emission is launched
        // on the app-wide scope.
        appCoroutineScope.launch {
            _savedSearchesNotifications.emit(notificationsCount)
        }
    }
}
