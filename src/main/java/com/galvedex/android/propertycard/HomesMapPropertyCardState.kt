package com.galvedex.android.propertycard

import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelState
import com.galvedex.android.ui.base.mappable.MappableItemID

/**
 * HomesMapPropertyCardState holds the state of a domain card, the domain card can be mapped from different
 * domain class hierarchy.
 *
 * @property mappableItemID item ID of the domain this card maps from
 * @property actionButtonsState holder of the [ActionButtonsState] which describes the state of buttons on the action bar
 * @property isActionsOnPropertyCardsEnabled Does Action Button experiment allowed for current card, default false
 *
 */
public data class HomesMapPropertyCardState(
    val content: PropertyCardState, // Holds state of the UI and methods implemented at UI layer
    val imageUrls: List<String> = listOf(),
    val mlsLogoUrl: String? = null,
    val impressionSent: Boolean = false,
    val mappableItemID: MappableItemID,
    val actionButtonsState: ActionButtonsState,
    val isActionsOnPropertyCardsEnabled: Boolean = false,
    val totalMonthlyPriceLabelState: TotalMonthlyPriceLabelState? = null
)
