package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state

import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelState
import com.galvedex.android.ui.base.mappable.MappableItemID
import java.util.UUID

/**
 * @param[cardState] The state of the property card that represents this property in the multicontact state.
 * @param[id] The mappable item ID of the listing.
 * @param[providerListingId] A provider-defined ID for the listing.
 * @param[checkboxLabel] A UI label shown next to the checkbox of the property.
 * @param[photoUrl] UI property photo URL. This may be null if a photo URL was not provided for the property.
 * @param[isSelectedForContact] Whether this property is selected for contact via its associated checkbox.
 * @param[hasBeenContacted] Whether this property has already been contacted.
 * @param[rentalSubmitId] Submission ID of the property, a random UUID by default.
 * @param[totalMonthlyPriceLabelState] The total monthly price label shown for the property.
 */
data class MultiContactPropertyState(
    val cardState: PropertyCardState,
    val id: MappableItemID,
    val providerListingId: String,
    val checkboxLabel: String,
    val photoUrl: String?,
    val isSelectedForContact: Boolean = false,
    val hasBeenContacted: Boolean = false,
    val rentalSubmitId: String = UUID.randomUUID().toString(),
    val totalMonthlyPriceLabelState: TotalMonthlyPriceLabelState = TotalMonthlyPriceLabelState.NONE
)
