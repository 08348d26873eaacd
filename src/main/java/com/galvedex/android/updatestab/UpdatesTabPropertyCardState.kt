/*
 * Describes one property card in an updates collection. It pairs the card's display content with
 * its type and zpid, the image sources, a tracked flag and an optional monthly price label.
 */
package com.galvedex.android.updatestab

import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.propertycard.PropertyCardPropertyType
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelState

data class UpdatesTabPropertyCardState(
    val content: PropertyCardState,
    private val collectionId: String,
    private val collectionType: UpdatesTabCollectionType,
    val propertyType: PropertyCardPropertyType,
    val zpid: Int?,
    val imageUrls: List<String> = listOf(),
    val overrideImageUrl: String? = null,
    val mlsLogoUrl: String? = null,
    val flexType: String? = null,
    val isTracked: Boolean = false,
    val totalMonthlyPriceState: TotalMonthlyPriceLabelState? = null,
) {
    /**
     * Mutable and declared outside the constructor, so it is left out of equals, hashCode and
     * copy.
     */
    var displayedImage: String? = null
    /**
     * Recomputed on each read from the type name and zpid; a null zpid appears as the text null.
     */
    val id: String
        get() = "${propertyType.name}: $zpid"
}
