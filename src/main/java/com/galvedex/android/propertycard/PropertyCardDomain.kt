package com.galvedex.android.propertycard

import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBoldingType
import com.galvedex.android.constellation.lib.propertycard.PropertyCardType
import com.galvedex.android.constellation.lib.propertycard.TextFormattingType
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.rentals.enhanced.plus.domain.EnhancedPlusCtaDomain
import com.galvedex.android.ui.base.mappable.MappableItemID

/**
 * Equality, hashCode and copy cover every constructor property, including the private ones, but
 * not the derived bolding type declared in the body.
 */
data class PropertyCardDomain(
    val mappableItemId: MappableItemID,
    val zpid: Int? = null,
    val imageUrls: List<String> = emptyList(),
    val propertyType: PropertyCardPropertyType = PropertyCardPropertyType.UNSUPPORTED,
    private val cardType: PropertyCardType = PropertyCardType.LARGE,
    /* If the property card should have a heart icon */
    val showHeartIcon: Boolean = false,
    /* If the property card's heart icon should be shown as tapped/filled in */
    val isSaved: Boolean = false,
    /* If the property card should have a more menu (3-dots) icon */
    var showMoreMenuIcon: Boolean = false,
    val price: String? = null,
    val priceSuffix: String? = null,
    val moreInfo: String? = null,
    val moreInfoTextMaxLines: Int = 2,
    private val moreInfoTextFormattingType: TextFormattingType = TextFormattingType.NONE,
    val address: String? = null,
    val saleStatus: String? = null,
    val badge: PropertyCardBadgeDomain? = null,
    val brokerageInfoText: String? = null,
    val mlsAttribution: MlsAttributionDomain? = null,
    private val recTag: String? = null,
    val impressionSent: Boolean = false,

    /* Optional single image url to display instead of the list in imageUrls */
    val overrideImageUrl: String? = null,
    val roomForRentString: String? = null,
    val isRoomForRent: Boolean = false,
    val isTracked: Boolean = false,
    val actionOnPropertyCardType: ActionOnPropertyCardType? = null,
    /* Whether this card holds the action of the card actioned before; cleared with that action */
    val isPreviouslyActionedCard: Boolean? = null,
    val seeSimilarDomain: SeeSimilarDomain? = null,
    val isActionsOnPropertyCardsEnabled: Boolean = false,
    val ctaButton: CtaButton? = null,
    val seeSimilarSelected: Boolean = false,
    val totalMonthlyPriceDomain: TotalMonthlyPricePropertyCardDomain? = null,

    val rentalUnitPreviewList: List<Pair<String, String>>? = null,

    val enhancedPlusCtaDomain: EnhancedPlusCtaDomain? = null,
) {
    // Computed once at construction from the private formatting type, so copy() with a new
    // formatting type recomputes it. The when has no else branch, so adding a TextFormattingType
    // value stops this from compiling until it is mapped here.
    val moreInfoTextBoldingType: PropertyCardBoldingType = when (moreInfoTextFormattingType) {
        TextFormattingType.BOLD_PRICE -> PropertyCardBoldingType.PRICE
        TextFormattingType.NUMBER_BOLD -> PropertyCardBoldingType.NUMBER
        TextFormattingType.NONE -> PropertyCardBoldingType.NONE
    }
}
