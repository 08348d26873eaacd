/*
 * Maps the personalized-payment domain to the credit-score section state. The tooltip goes through
 * LinkTooltipStateBuilder, and the five range copies become typed range entries. The section is
 * dropped when neither gives anything. The title comes from a string resource. The selected range
 * type comes from the inputs the domain reports as used.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder.personalizedPayment

import com.galvedex.android.hdp.affordability.ui.CreditRangeTypeState
import com.galvedex.android.hdp.affordability.ui.PersonalizedPaymentCreditRangeState
import com.galvedex.android.hdp.affordability.ui.impl.R
import com.galvedex.android.hdp.affordability.ui.impl.statebuilder.LinkTooltipStateBuilder
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

class CreditRangeStateBuilderImpl @Inject constructor(
    private val linkTooltipStateBuilder: LinkTooltipStateBuilder,
    private val stringProvider: StringProvider
) {

    /**
     * Returns null for a null domain. A domain with no creditSection still calls the tooltip
     * builder, passing null.
     */
    fun build(domain: PersonalizedPaymentDomain?): PersonalizedPaymentCreditRangeState? {
        return domain?.let {
            val tooltip = linkTooltipStateBuilder.build(it.creditSection?.tooltip)
            // Ranges are listed from highest to lowest: EXCELLENT, GOOD, AVERAGE, POOR, BAD.
            // listOfNotNull drops each range whose copy is null, so with only the high and low
            // copies the list is [GOOD, POOR]. The value is null when the domain has no
            // creditRanges.
            val creditRanges =
                domain.creditRanges?.let { crDomain ->
                    listOfNotNull(
                        crDomain.highestRangeCopy?.let { range ->
                            CreditRangeTypeState.EXCELLENT(
                                creditRangesString = range
                            )
                        },
                        crDomain.highRangeCopy?.let { range -> CreditRangeTypeState.GOOD(creditRangesString = range) },
                        crDomain.middleRangeCopy?.let { range ->
                            CreditRangeTypeState.AVERAGE(
                                creditRangesString = range
                            )
                        },
                        crDomain.lowRangeCopy?.let { range -> CreditRangeTypeState.POOR(creditRangesString = range) },
                        crDomain.lowestRangeCopy?.let { range ->
                            CreditRangeTypeState.BAD(
                                creditRangesString = range
                            )
                        }
                    )
                }
            // An empty list counts the same as null. A domain with no tooltip and no range copies
            // gives null even when usedInputs holds a rangeType.
            if (tooltip == null && creditRanges.isNullOrEmpty())
                null
            else
                PersonalizedPaymentCreditRangeState(
                    creditRangeTitle = stringProvider.getString(R.string.pp_credit_score_title),
                    creditRangeToolTipState = tooltip,
                    creditRanges = creditRanges,
                    selectedRange = domain.usedInputs?.creditScore?.rangeType
                )
        }
    }
}
