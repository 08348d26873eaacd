/*
 * Fixed set of navigation outcomes, checkable exhaustively with when; Dismiss is a singleton, and
 * the other two carry a private payload.
 */
package com.galvedex.android.feature.claimhome.upsell.navigation

import com.galvedex.android.ui.base.mappable.MappableItem

sealed class NavigationEvent {
    object Dismiss : NavigationEvent()
    data class NavigateToDetails(private val mappableItem: MappableItem) : NavigationEvent()
    data class ShowError(private val exception: Exception) : NavigationEvent()
}
