package com.galvedex.android.re.ui.updates.sync

import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomeAction
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomesListener
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomesType
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Keeps the updates tab's hearts in step with favorites saved or removed elsewhere in the app
 * (HDP, map, saved homes). While a sync runs, every add or remove the favorite home manager
 * reports is handed to the caller as the set of changed ids, in the caller's scope.
 */
class UpdatesTabFavoritesSyncManager @Inject constructor(
    private val favoriteHomeManager: FavoriteHomeManagerInterface,
) {
    private var listener: SavedHomesListener? = null

    /**
     * Starts listening; a sync already running is stopped first, so only one listener is registered.
     */
    fun startSync(
        scope: CoroutineScope,
        onFavoritesChanged: suspend (Set<MappableItemID>) -> Unit,
    ) {
        stopSync()
        val newListener = object : SavedHomesListener {
            override fun onSavedHomesReady(savedHomes: MappableItemContainer, savedHomesType: SavedHomesType) {}

            override fun onSavedHomesServerRequestStart(savedHomesType: SavedHomesType) {}

            override fun onSavedHomesAdded(
                idList: List<MappableItemID>,
                savedHomesType: SavedHomesType,
                action: SavedHomeAction,
            ) {
                notifyChanged(scope, idList, onFavoritesChanged)
            }

            override fun onSavedHomesRemoved(
                idList: List<MappableItemID>,
                savedHomesType: SavedHomesType,
                action: SavedHomeAction,
            ) {
                notifyChanged(scope, idList, onFavoritesChanged)
            }

            override fun onSavedHomesError(savedHomesType: SavedHomesType, action: SavedHomeAction, errorCode: Int) {}
        }
        listener = newListener
        favoriteHomeManager.addListener(newListener)
    }

    fun stopSync() {
        listener?.let { favoriteHomeManager.removeListener(it) }
        listener = null
    }

    private fun notifyChanged(
        scope: CoroutineScope,
        idList: List<MappableItemID>,
        onFavoritesChanged: suspend (Set<MappableItemID>) -> Unit,
    ) {
        if (idList.isEmpty()) return
        val changedIds = idList.toSet()
        scope.launch { onFavoritesChanged(changedIds) }
    }
}
