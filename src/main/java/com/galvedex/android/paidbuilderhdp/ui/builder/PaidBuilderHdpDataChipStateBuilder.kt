/*
 * Declares how a data chip domain model, the paid builder community data and the display strings
 * are combined into a DataChipState for the UI.
 */
package com.galvedex.android.paidbuilderhdp.ui.builder

import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.datachip.ui.DataChipState
import com.galvedex.android.paidbuilder.data.PaidBuilderCommunityDomain

interface PaidBuilderHdpDataChipStateBuilder {
    /**
     * Callers that omit the last three arguments get no buy-ability label, abbreviated unit
     * suffixes and isBuyAbility2Enabled set to false.
     */
    fun create(
        domain: DataChipDomain,
        paidBuilderCommunityDomain: PaidBuilderCommunityDomain,
        availabilityHeadline: String,
        buyAbilityChipLabel: String? = null,
        unitStateAbbreviatedSuffixes: Boolean = true,
        isBuyAbility2Enabled: Boolean = false
    ): DataChipState
}
