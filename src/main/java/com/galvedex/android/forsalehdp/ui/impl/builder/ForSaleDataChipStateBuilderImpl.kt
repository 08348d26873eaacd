package com.galvedex.android.forsalehdp.ui.impl.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.forsalehdp.ui.builder.ForSaleDataChipStateBuilder
import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.datachip.ui.DataChipState
import com.galvedex.android.hdp.datachip.ui.builder.DefaultDataChipStateBuilder
import javax.inject.Inject

/**
 * The for-sale page's data chip: price and units, price change and address (a builder plan with an address
 * puts the formatted address first) and the BuyAbility label, from the listing pages' default builders.
 */
@ContributesBinding(AppScope::class)
class ForSaleDataChipStateBuilderImpl @Inject constructor(
    private val defaultDataChipStateBuilder: DefaultDataChipStateBuilder,
) : ForSaleDataChipStateBuilder {
    override fun create(
        domain: DataChipDomain,
        buyAbilityChipLabel: String?,
        unitStateAbbreviatedSuffixes: Boolean,
        isBuyAbility2Enabled: Boolean,
    ): DataChipState {
        val isBuilderPlan = !domain.formattedAddress.isNullOrEmpty() &&
            domain.newConstructionType == HomeInfo.NewConstructionType.BUILDER_PLAN
        return DataChipState(
            isZillowOwned = domain.isZillowOwned,
            priceAndUnitState = defaultDataChipStateBuilder.createPriceAndUnitState(domain, unitStateAbbreviatedSuffixes),
            priceChangeAndAddressState = defaultDataChipStateBuilder.createPriceChangeAndAddressState(domain, isBuilderPlan),
            buyAbilityChipLabel = buyAbilityChipLabel,
            isBuyAbility2Enabled = isBuyAbility2Enabled,
        )
    }
}
