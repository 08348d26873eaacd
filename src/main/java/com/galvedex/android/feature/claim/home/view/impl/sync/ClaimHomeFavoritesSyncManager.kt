/*
 * Turns the favorite homes manager's listener callbacks into calls of a coroutine callback.
 * startSync registers a listener and keeps it in listener; stopSync removes that same object and
 * clears the field. Callbacks keep arriving until stopSync is called.
 */
package com.galvedex.android.feature.claim.home.view.impl.sync

import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomeAction
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomesType
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * While synced, hands on the ids of the homes that were saved or unsaved anywhere in the app (the favorite homes
 * manager's add and remove events), in the given scope.
 */
class ClaimHomeFavoritesSyncManager @Inject constructor(
    private val favoriteHomeManager: FavoriteHomeManagerInterface,
) {
    private var listener: SaveHomeManagerInterface.SavedHomesListener? = null

    fun startSync(scope: CoroutineScope, onChanged: (Set<MappableItemID>) -> Unit) {
        // Drops any earlier listener first, so a second startSync doesn't leave two listeners each
        // reporting every change.
        stopSync()
        val newListener = object : SaveHomeManagerInterface.SavedHomesListener {
            override fun onSavedHomesReady(savedHomes: MappableItemContainer, savedHomesType: SavedHomesType) = Unit

            override fun onSavedHomesServerRequestStart(savedHomesType: SavedHomesType) = Unit

            override fun onSavedHomesAdded(idList: List<MappableItemID>, savedHomesType: SavedHomesType, action: SavedHomeAction) {
                // Launched in the caller's scope, so onChanged runs on that scope's dispatcher,
                // and not at all once the scope is cancelled. toSet drops repeated ids, so [a, a,
                // b] arrives as {a, b}.
                scope.launch { onChanged(idList.toSet()) }
            }

            override fun onSavedHomesRemoved(idList: List<MappableItemID>, savedHomesType: SavedHomesType, action: SavedHomeAction) {
                scope.launch { onChanged(idList.toSet()) }
            }

            // Ready, request-start and error events are ignored; adds and removes reach onChanged
            // alike, without saying which happened.
            override fun onSavedHomesError(savedHomesType: SavedHomesType, action: SavedHomeAction, errorCode: Int) = Unit
        }
        listener = newListener
        favoriteHomeManager.addListener(newListener)
    }

    fun stopSync() {
        listener?.let(favoriteHomeManager::removeListener)
        listener = null
    }
}
