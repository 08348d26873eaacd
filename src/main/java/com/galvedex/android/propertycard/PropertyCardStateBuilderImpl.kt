/*
 * Turns a PropertyCardDomain into the PropertyCardState the card UI draws, mostly by copying
 * fields one to one. Three fields are derived: the badge state exists only when the domain has a
 * badge. The address line can be replaced by the room-for-rent text. The MLS attribution can be
 * forced to a non-null value so its row is always present in the state.
 */
package com.galvedex.android.propertycard

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBadgeState
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class PropertyCardStateBuilderImpl @Inject constructor() : PropertyCardStateBuilder {
    override fun build(
        propertyCardDomain: PropertyCardDomain,
        forceMlsAttributionRow: Boolean,
    ): PropertyCardState {
        val badgeDomain = propertyCardDomain.badge ?: PropertyCardBadgeDomain("")

        val showHeartIcon = propertyCardDomain.showHeartIcon
        val isHeartIconSelected = propertyCardDomain.isSaved
        val showMoreMenuIcon = propertyCardDomain.showMoreMenuIcon
        // Badge state is null whenever the domain badge is null, so the card shows no badge rather
        // than an empty one.
        val badgeState = if (propertyCardDomain.badge != null) {
            PropertyCardBadgeState(
                badgeText = badgeDomain.text,
                badgeType = badgeDomain.badgeType,
                badgeDrawableResId = badgeDomain.logoResource,
                maxLines = badgeDomain.lineCount,
            )
        } else {
            null
        }
        val price = propertyCardDomain.price
        val priceSuffix = propertyCardDomain.priceSuffix
        val moreInfoText = propertyCardDomain.moreInfo
        val moreInfoTextBoldingType = propertyCardDomain.moreInfoTextBoldingType
        val moreInfoTextMaxLines = propertyCardDomain.moreInfoTextMaxLines
        // The room-for-rent text wins only when both conditions hold. For example, isRoomForRent =
        // true with roomForRentString = null still shows the normal address.
        val address = if (propertyCardDomain.isRoomForRent && propertyCardDomain.roomForRentString != null) {
            propertyCardDomain.roomForRentString
        } else {
            propertyCardDomain.address
        }
        val saleStatusLabel = propertyCardDomain.saleStatus
        val brokerageInfoText = propertyCardDomain.brokerageInfoText
        // When the row is forced, a missing attribution becomes a single space instead of null, so
        // the state still carries a value for that row. Otherwise a missing attribution stays
        // null.
        val mlsAttributionText = if (forceMlsAttributionRow) {
            propertyCardDomain.mlsAttribution?.mlsAttributionText ?: " "
        } else {
            propertyCardDomain.mlsAttribution?.mlsAttributionText
        }

        return PropertyCardState(
            showHeartIcon = showHeartIcon,
            isHeartIconSelected = isHeartIconSelected,
            showMoreMenuIcon = showMoreMenuIcon,
            badgeState = badgeState,
            dataAreaOneText = price,
            dataAreaOneSuffix = priceSuffix,
            dataAreaTwoText = moreInfoText,
            dataAreaTwoBoldingType = moreInfoTextBoldingType,
            dataAreaTwoMaxLines = moreInfoTextMaxLines,
            dataAreaThreeText = address,
            dataAreaFourText = saleStatusLabel,
            brokerageInfoText = brokerageInfoText,
            mlsAttributionText = mlsAttributionText,
        )
    }
}
