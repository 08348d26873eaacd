package com.galvedex.android.propertycard

import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.propertycard.similarhomes.SeeSimilarContentState
import com.galvedex.android.rentals.enhanced.plus.ui.EnhancedPlusCtaState
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelState
import com.galvedex.android.ui.base.mappable.MappableItemID
import kotlin.Pair

/**
 * State for Constellation PropertyCard list
 */
public data class HomesListPropertyCardState(
    val content: PropertyCardState,
    val mappableItemId: MappableItemID,
    val imageUrls: List<String> = listOf(),
    val mlsLogoUrl: String? = null,
    val impressionSent: Boolean = false,
    val actionButtonsState: ActionButtonsState,
    val seeSimilarContentState: SeeSimilarContentState? = null,
    val isActionsOnPropertyCardsEnabled: Boolean = false,
    val isChecked: Boolean = false,
    val totalMonthlyPriceLabelState: TotalMonthlyPriceLabelState? = null,
    val rentalUnitPreviewList: List<Pair<String, String>>? = null,
    val enhancedPlusCtaState: EnhancedPlusCtaState? = null
)
