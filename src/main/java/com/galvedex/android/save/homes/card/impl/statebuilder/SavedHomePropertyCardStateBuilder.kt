package com.galvedex.android.save.homes.card.impl.statebuilder

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.save.homes.card.state.SavedHomeMoreInfoState
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.adapter.MappableItemFormatter
import javax.inject.Inject

/**
 * Builds the property card of a saved home: the badge, the price with its type and suffix, the
 * more-info line and the address. Saved homes always show a selected heart.
 */
@StabilityInferred(parameters = 0)
class SavedHomePropertyCardStateBuilder @Inject constructor(
    private val application: Application,
    private val priceStateBuilder: SavedHomePriceStateBuilder,
    private val badgeStateBuilder: SavedHomePropertyCardBadgeStateBuilder,
) {
    /**
     * With a total monthly price label shown under the card, the price suffix is left out.
     */
    fun build(mappableItem: MappableItem, hasTotalMonthlyPrice: Boolean): PropertyCardState {
        val priceState = priceStateBuilder.build(mappableItem)
        val moreInfoState = SavedHomeMoreInfoState(
            MappableItemFormatter.getMoreInfo1(application, mappableItem, false).orEmpty(),
            MappableItemFormatter.getMoreInfo2(application, mappableItem, false).orEmpty(),
            MappableItemFormatter.getMoreInfo3(application, mappableItem, false).orEmpty(),
        )
        return PropertyCardState(
            showHeartIcon = true,
            isHeartIconSelected = true,
            badgeState = badgeStateBuilder.build(mappableItem),
            dataAreaOneText = listOfNotNull(priceState.priceType, priceState.price)
                .joinToString(separator = ""),
            dataAreaOneSuffix = if (hasTotalMonthlyPrice) null else priceState.priceSuffix,
            dataAreaTwoText = moreInfoState.getConsolidatedMoreInfo(),
            dataAreaThreeText = MappableItemFormatter.getAddressWithStateCode(application, mappableItem),
        )
    }
}
