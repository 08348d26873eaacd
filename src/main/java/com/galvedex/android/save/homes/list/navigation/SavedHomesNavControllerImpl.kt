/*
 * Carries out Saved Homes navigation through a NavController supplied by setNavController. Compare
 * selection does not put its items in the route. It stores them as a pending value, which the
 * destination reads through pendingNavigation and drops with clearPendingMappableItems. Collection
 * navigation builds its route only from the collection's name and shared flag.
 */
package com.galvedex.android.save.homes.list.navigation

import androidx.navigation.NavController
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.save.homes.list.collection.state.SavedHomesCollectionScreenState
import com.galvedex.android.save.homes.list.screen.navigation.SavedHomesCollectionRoute
import com.galvedex.android.save.homes.list.screen.navigation.SavedHomesSelectionRoute
import com.galvedex.android.ui.base.mappable.MappableItem
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class SavedHomesNavControllerImpl @Inject constructor() : SavedHomesNavController {

    /**
     * This stays null until setNavController runs, and while it is null the navigate calls do
     * nothing.
     */
    private var navController: NavController? = null

    private var _pendingNavigation: PendingCompareNavigation? = null
    /**
     * Outside code gets read-only access here, and only the methods below change the value.
     */
    val pendingNavigation: PendingCompareNavigation? get() = _pendingNavigation

    override fun setNavController(navController: NavController) {
        this.navController = navController
    }

    override fun navigateToCompareSelection(
        mappableItems: List<MappableItem>,
        isFromSharedCollection: Boolean
    ) {
        // The items are stored before navigating so they are in place when the selection screen
        // opens. A later call replaces the earlier items. They are stored even when no
        // NavController is set.
        _pendingNavigation = PendingCompareNavigation(
            mappableItems = mappableItems,
            isFromSharedCollection = isFromSharedCollection
        )
        navController?.navigate(SavedHomesSelectionRoute)
    }

    override fun navigateToCollection(collectionState: SavedHomesCollectionScreenState) {
        val route = SavedHomesCollectionRoute.createRoute(
            collectionName = collectionState.name,
            isShared = collectionState.isShared
        )
        navController?.navigate(route)
    }

    /**
     * Clear the pending compare navigation.
     */
    fun clearPendingMappableItems() {
        // Until this runs, pendingNavigation keeps returning the last stored items.
        _pendingNavigation = null
    }
}
