/*
 * Holds whether one selected home is a favorite as a StateFlow, kept current from the callbacks
 * of the favorite home manager. initialize sets the selected id, seeds the flow with the manager's
 * answer and registers the listener; adds, removes and list reloads of that home update the flow.
 * onCleared unregisters the listener and resets both fields, so it must run before the repository
 * is initialized for another home.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository

import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

class FavoriteHomeRepository @Inject constructor(
    private val favoriteHomeManager: FavoriteHomeManagerInterface,
    private val zgTelemetry: ZGTelemetry,
) {
    companion object {
        private const val ERROR_REINITIALIZATION = "FavoriteHomeRepositoryReinitializationError"
        private const val ERROR_UNINITIALIZED = "FavoriteHomeRepositoryUninitializedError"

        private const val TELEMETRY_METADATA_INITIALIZED_ID = "InitializedId"
        private const val TELEMETRY_METADATA_REINITIALIZED_ID = "ReinitializedId"
    }

    private var selectedId: MappableItemID? = null
    private var favoriteFlow: MutableStateFlow<Boolean>? = null

    private val savedHomesListener = object : SaveHomeManagerInterface.SavedHomesListener {
        override fun onSavedHomesReady(
            savedHomes: MappableItemContainer,
            savedHomesType: SaveHomeManagerInterface.SavedHomesType,
        ) {
            selectedId?.let { id -> favoriteFlow?.value = favoriteHomeManager.isFavorite(id) }
        }

        override fun onSavedHomesServerRequestStart(savedHomesType: SaveHomeManagerInterface.SavedHomesType) {
            // NO-OP: the status changes once the homes arrive.
        }

        override fun onSavedHomesAdded(
            idList: List<MappableItemID>,
            savedHomesType: SaveHomeManagerInterface.SavedHomesType,
            action: SaveHomeManagerInterface.SavedHomeAction,
        ) {
            if (selectedId in idList) {
                favoriteFlow?.value = true
            }
        }

        override fun onSavedHomesRemoved(
            idList: List<MappableItemID>,
            savedHomesType: SaveHomeManagerInterface.SavedHomesType,
            action: SaveHomeManagerInterface.SavedHomeAction,
        ) {
            if (selectedId in idList) {
                favoriteFlow?.value = false
            }
        }

        override fun onSavedHomesError(
            savedHomesType: SaveHomeManagerInterface.SavedHomesType,
            action: SaveHomeManagerInterface.SavedHomeAction,
            errorCode: Int,
        ) {
            // NO-OP: a failed add or remove leaves the status as it was.
        }
    }

    fun initialize(id: MappableItemID) {
        // An id that is still set means onCleared() was not called before re-initializing;
        // log it and drop the stale flow.
        selectedId?.let { initializedId ->
            zgTelemetry.logError(
                ERROR_REINITIALIZATION,
                hashMapOf(
                    TELEMETRY_METADATA_INITIALIZED_ID to initializedId.toString(),
                    TELEMETRY_METADATA_REINITIALIZED_ID to id.toString(),
                ),
            )
            favoriteFlow = null
        }

        selectedId = id
        favoriteFlow = MutableStateFlow(favoriteHomeManager.isFavorite(id))
        favoriteHomeManager.addListener(savedHomesListener)
    }

    fun onCleared() {
        // Unregistering first stops late callbacks from touching the flow after it is cleared.
        favoriteHomeManager.removeListener(savedHomesListener)

        favoriteFlow = null
        selectedId = null
    }

    /**
     * Null unless the repository was initialized.
     */
    fun observeFavoriteHomeStatus(): StateFlow<Boolean>? {
        selectedId ?: run {
            zgTelemetry.logError(
                ERROR_UNINITIALIZED,
                null,
            )
        }

        return favoriteFlow
    }
}
