/*
 * Counts the saved homes that carry a notification the user has not read yet and publishes that
 * count as a flow. At construction it registers itself as a listener on the favorite-homes manager;
 * each time the manager hands over the saved homes, the unread notifications are counted and the
 * count is emitted on the application coroutine scope.
 */
package com.galvedex.android.re.ui.savedhomes

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@ContributesBinding(scope = AppScope::class, boundType = SavedHomesNotificationsModel::class)
class SavedHomesRepository @Inject constructor(
    favoriteHomeManager: FavoriteHomeManagerInterface,
    private val appCoroutineScope: CoroutineScope,
) : SavedHomesNotificationsModel, SaveHomeManagerInterface.SavedHomesListener {

    private val _savedHomesNotifications = MutableSharedFlow<Int>()

    override val notificationsCount: Flow<Int> = _savedHomesNotifications.asSharedFlow()

    init {
        favoriteHomeManager.addListener(this)
    }

    override fun onSavedHomesReady(
        savedHomes: MappableItemContainer,
        savedHomesType: SaveHomeManagerInterface.SavedHomesType
    ) {
        val notificationsCount = savedHomes.count { it.hasNotification() && !it.notificationIsRead() }
        appCoroutineScope.launch {
            _savedHomesNotifications.emit(notificationsCount)
        }
    }

    override fun onSavedHomesServerRequestStart(savedHomesType: SaveHomeManagerInterface.SavedHomesType) = Unit

    override fun onSavedHomesAdded(
        idList: List<MappableItemID>,
        savedHomesType: SaveHomeManagerInterface.SavedHomesType,
        action: SaveHomeManagerInterface.SavedHomeAction
    ) = Unit

    override fun onSavedHomesRemoved(
        idList: List<MappableItemID>,
        savedHomesType: SaveHomeManagerInterface.SavedHomesType,
        action: SaveHomeManagerInterface.SavedHomeAction
    ) = Unit

    override fun onSavedHomesError(
        savedHomesType: SaveHomeManagerInterface.SavedHomesType,
        action: SaveHomeManagerInterface.SavedHomeAction,
        errorCode: Int
    ) = Unit
}
