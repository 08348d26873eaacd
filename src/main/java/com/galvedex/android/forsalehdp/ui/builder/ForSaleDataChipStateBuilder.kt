package com.galvedex.android.forsalehdp.ui.builder

import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.datachip.ui.DataChipState

/**
 * Builder responsible for converting from [DataChipDomain] to [com.galvedex.android.hdp.datachip.ui.DataChipState]
 */
interface ForSaleDataChipStateBuilder {
    /**
     * Constructs a [DataChipState] based on the input [DataChipDomain]
     * @param domain The [DataChipDomain] used to determine what style of [DataChipState] to construct.
     * @param buyAbilityChipLabel The label to attach to the Buyability Chip if shown. Defaults to null.
     * @param unitStateAbbreviatedSuffixes Whether the unit state abbreviation values have a suffix or not
     * @param isBuyAbility2Enabled: [Boolean] flag for BuyAbility 2.0
     * @return the built [DataChipState].
     */
    fun create(
        domain: DataChipDomain,
        buyAbilityChipLabel: String? = null,
        unitStateAbbreviatedSuffixes: Boolean = true,
        isBuyAbility2Enabled: Boolean = false
    ): DataChipState
}
