/*
 * Turns a nullable BuyAbility spoke domain object into the BuyAbilitySpokeState that the UI
 * renders. Every text field prefers the value in the spoke's unenrolled block and falls back to
 * the spoke's top-level value one field at a time. The enrollment status comes only from whether
 * that unenrolled block exists. The payment-detail list depends on the Core2 flag. The two
 * monthly-payment labels are formatted as currency, with a placeholder string when an amount is
 * missing. The class keeps no state between calls apart from its injected formatter, string
 * provider and navigation object.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder

import javax.inject.Inject
import com.galvedex.android.buyingpower.pub.BuyingPowerScreenNavigation
import com.galvedex.android.buyingpower.pub.model.Tooltip
import com.galvedex.android.hdp.affordability.domain.BuyAbilityEnrollmentStatus
import com.galvedex.android.hdp.affordability.domain.BuyAbilitySpoke
import com.galvedex.android.hdp.affordability.ui.BuyAbilityPaymentLabel
import com.galvedex.android.hdp.affordability.ui.BuyAbilitySpokeState
import com.galvedex.android.hdp.affordability.ui.impl.R as BuyAbilityR
import com.galvedex.android.hdp.affordability.ui.toPillState
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.formatters.CurrencyFormatter

@Suppress("CyclomaticComplexMethod")
class BuyAbilitySpokeStateBuilder @Inject constructor(
    private val buyingPowerScreenNavigation: BuyingPowerScreenNavigation,
    private val currencyFormatter: CurrencyFormatter,
    private val stringProvider: StringProvider,
) {

    /**
     * Every read goes through a safe call on spokeDomain, so a null spoke still yields a complete
     * state. In that case the texts are null, the list is empty, the status is COMPLETE and both
     * labels show the empty-amount string.
     */
    fun build(
        spokeDomain: BuyAbilitySpoke?,
        isBuyAbilityCore2Enabled: Boolean,
        propertyType: String?,
        isPropertyEligible: Boolean,
        isBuyAbilityInlineEnrollmentEnabled: Boolean,
    ): BuyAbilitySpokeState {
        // With Core2 enabled only paymentDetailsV2 is read, otherwise only paymentDetails. The
        // trailing elvis applies to whichever branch ran, so a null spoke or a null list both give
        // an empty list and paymentDetail is never null.
        val buyAbilityPaymentDetails = if (isBuyAbilityCore2Enabled) {
            spokeDomain?.paymentDetailsV2
        } else {
            spokeDomain?.paymentDetails
        } ?: emptyList()

        // The fallback works per field, not per block. For example, an unenrolled block with a
        // header but no title gives the unenrolled header and the spoke's own title.
        val title = spokeDomain?.unenrolled?.title ?: spokeDomain?.title
        val header = spokeDomain?.unenrolled?.header ?: spokeDomain?.header
        val zhlAttributionText = spokeDomain?.unenrolled?.zhlAttributionText ?: spokeDomain?.zhlAttributionText
        val bodyText = spokeDomain?.unenrolled?.bodyText ?: spokeDomain?.bodyText
        val legalText = spokeDomain?.unenrolled?.legalText ?: spokeDomain?.legalText
        val ctaText = spokeDomain?.unenrolled?.ctaButton?.ctaCopyText ?: spokeDomain?.ctaButton?.ctaCopyText
        val paymentDetails = buyAbilityPaymentDetails
        // A missing spoke or missing flag counts as no negative outcome.
        val hasNegativeOutcome = spokeDomain?.hasNegativeOutcome ?: false
        // The mere presence of the unenrolled block decides NOT_ENROLLED, even if all its fields
        // are null. This status is handed to the state as the CTA button style.
        val enrollmentStatus = if (spokeDomain?.unenrolled != null) {
            BuyAbilityEnrollmentStatus.NOT_ENROLLED
        } else {
            BuyAbilityEnrollmentStatus.COMPLETE
        }
        val priceDelta = spokeDomain?.priceDelta
        val pillState = spokeDomain?.affordabilityDetails?.toPillState()
        // A tooltip is built only when the spoke has one. A missing title becomes an empty string,
        // the heading passes through, and the body gets single line breaks turned into Markdown
        // hard breaks.
        val titleTooltip = spokeDomain?.titleTooltip?.let {
            Tooltip(
                title = it.title ?: "",
                heading = it.heading,
                body = it.body?.formatLineBreakers(),
            )
        }

        // The list always holds two labels in a fixed order, target first and max second. Each
        // amount is converted to Double before formatting, and a missing labelCalculationData or
        // amount shows the empty-amount string instead of a formatted number.
        val targetMonthlyPayment = listOf(
            BuyAbilityPaymentLabel(
                title = stringProvider.getString(BuyAbilityR.string.buyability_your_target),
                value = spokeDomain?.labelCalculationData?.targetMonthlyPayment?.let {
                    currencyFormatter.getFormattedValue(it.toDouble())
                } ?: stringProvider.getString(BuyAbilityR.string.buyability_empty_amount),
            ),
            BuyAbilityPaymentLabel(
                title = stringProvider.getString(BuyAbilityR.string.buyability_your_max),
                value = spokeDomain?.labelCalculationData?.maxMonthlyPayment?.let {
                    currencyFormatter.getFormattedValue(it.toDouble())
                } ?: stringProvider.getString(BuyAbilityR.string.buyability_empty_amount),
            ),
        )

        // The injected navigation object is placed into the state unchanged, so the spoke UI can
        // navigate without its own dependency.
        return BuyAbilitySpokeState(
            title = title,
            header = header,
            zhlAttributionText = zhlAttributionText,
            body = bodyText,
            legalText = legalText,
            ctaButton = ctaText,
            ctaButtonStyle = enrollmentStatus,
            paymentDetail = paymentDetails,
            hasNegativeOutcome = hasNegativeOutcome,
            buyingPowerScreenNavigation = buyingPowerScreenNavigation,
            propertyType = propertyType,
            priceDelta = priceDelta,
            pillState = pillState,
            titleTooltip = titleTooltip,
            labels = targetMonthlyPayment,
            isPropertyEligible = isPropertyEligible,
            isBuyAbilityInlineEnrollmentEnabled = isBuyAbilityInlineEnrollmentEnabled,
        )
    }

    // Turns single line breaks into Markdown hard line breaks; double breaks stay untouched.
    private fun String.formatLineBreakers() = replace(Regex("(?<!\n)\n(?!\n)"), "  \n")
}
