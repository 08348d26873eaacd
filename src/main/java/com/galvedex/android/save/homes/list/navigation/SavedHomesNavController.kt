package com.galvedex.android.save.homes.list.navigation

import androidx.navigation.NavController
import com.galvedex.android.save.homes.list.collection.state.SavedHomesCollectionScreenState
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * Navigation controller for Saved Homes module.
 * Handles navigation within the Saved Homes feature.
 */
interface SavedHomesNavController {
    /**
     * Set the NavController reference for navigation.
     */
    fun setNavController(navController: NavController)

    /**
     * Navigate to the compare selection screen with the given mappable items.
     */
    fun navigateToCompareSelection(
        mappableItems: List<MappableItem>,
        isFromSharedCollection: Boolean
    )

    /**
     * Navigate to the collection screen with the given collection details.
     */
    fun navigateToCollection(collectionState: SavedHomesCollectionScreenState)
}
