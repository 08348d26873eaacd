/*
 * Builds the down-payment section state from its domain section and the sale price. The tooltip is
 * routed through LinkTooltipStateBuilder, and the section is dropped when it has nothing to show.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder.personalizedPayment

import com.galvedex.android.hdp.affordability.ui.PersonalizedPaymentDownPaymentSectionState
import com.galvedex.android.hdp.affordability.ui.impl.statebuilder.LinkTooltipStateBuilder
import com.galvedex.android.hdp.personalizedpayment.domain.DownPaymentSection
import javax.inject.Inject

class DownPaymentSectionStateBuilderImpl @Inject constructor(
    private val linkTooltipStateBuilder: LinkTooltipStateBuilder
) {

    fun build(downPaymentSection: DownPaymentSection?, price: Int?): PersonalizedPaymentDownPaymentSectionState? {
        return downPaymentSection?.let {
            val copy = it.downPaymentCopy
            val tooltip = linkTooltipStateBuilder.build(it.tooltip)
            val amount = it.amountInCurrency
            // price is not part of this check. A section whose copy, tooltip and amount are all
            // null gives null even when a price is passed. Any one non-null value keeps the
            // section.
            if (copy == null && tooltip == null && amount == null)
                null
            else
                PersonalizedPaymentDownPaymentSectionState(
                    price = price,
                    downPaymentTitle = copy,
                    downPaymentToolTipState = tooltip,
                    downPaymentValue = amount
                )
        }
    }
}
