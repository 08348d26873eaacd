/*
 * Holds the saved-home count and collection-view flag supplied at creation.
 */
package com.galvedex.android.save.homes.cta.row.container.impl.ui.viewmodel

data class SavedHomesYourSavesViewModelInnerState(
    val numberOfSavedHomes: Int,
    val isCollectionView: Boolean
)
