/*
 * Holds everything ThreeDotMenu reads: visibility, the actions flag, list-or-map mode, the toggle
 * states and both card identifiers.
 */
package com.galvedex.android.propertycard

import com.galvedex.android.ui.base.mappable.MappableItemID

data class ThreeDotMenuState(
    val showPopup: Boolean,
    val isActionsOnPropertyCardsEnabled: Boolean = false,
    val isListCard: Boolean,
    val seeSimilarSelected: Boolean,
    val isHeartIconSelected: Boolean,
    val cardIndex: Int? = null,
    val mappableItemId: MappableItemID
)
