/*
 * Turns a home's personalized payment fragment into a PersonalizedPaymentDomain: the spoke's
 * header, hero, inputs (credit range, down payment, privacy policy, save button, call to action)
 * and output (assumptions and breakdown), the hub's hero, the mortgage chip of the affordability
 * estimate and the inputs the estimate used.
 */
package com.galvedex.android.hdp.personalizedpayment.data.impl.builder

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments
import com.galvedex.android.hdp.datachip.data.builder.AddressInfoBuilder
import com.galvedex.android.hdp.personalizedpayment.data.builder.PersonalizedPaymentDomainBuilder
import com.galvedex.android.hdp.personalizedpayment.domain.CTASection
import com.galvedex.android.hdp.personalizedpayment.domain.CreditRanges
import com.galvedex.android.hdp.personalizedpayment.domain.CreditSection
import com.galvedex.android.hdp.personalizedpayment.domain.DownPaymentSection
import com.galvedex.android.hdp.personalizedpayment.domain.HeaderSection
import com.galvedex.android.hdp.personalizedpayment.domain.HeroSection
import com.galvedex.android.hdp.personalizedpayment.domain.MortgageChipSection
import com.galvedex.android.hdp.personalizedpayment.domain.MortgageLineItem
import com.galvedex.android.hdp.personalizedpayment.domain.MortgageLink
import com.galvedex.android.hdp.personalizedpayment.domain.OutputSection
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.personalizedpayment.domain.PrivacyPolicySection
import com.galvedex.android.hdp.personalizedpayment.domain.SaveButtonSection
import com.galvedex.android.hdp.personalizedpayment.domain.Tooltip
import com.galvedex.android.hdp.personalizedpayment.domain.UsedInputs
import com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCTAFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationAssumptionsSectionFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.MortgageCalculationBreakdownSectionFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.MortgageHeroFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.MortgageLineItemFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.MortgageTooltipInlineFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment
import com.squareup.anvil.annotations.ContributesBinding
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

/**
 * Anvil binds this class as the app-scope PersonalizedPaymentDomainBuilder. It keeps no state
 * between calls: the experiments are read each time a chip call to action is built, and the
 * address info comes from the injected builder on every conversion.
 */
@ContributesBinding(AppScope::class)
class PersonalizedPaymentDomainBuilderImpl @Inject constructor(
    private val forSaleHdpExperiments: ForSaleHdpExperiments,
    private val addressInfoBuilder: AddressInfoBuilder,
    private val dispatcherProvider: CoroutineDispatcherProvider,
) : PersonalizedPaymentDomainBuilder {

    /**
     * A home whose spoke has no estimated monthly payment is in the not-available state.
     */
    override fun convertToDomain(
        personalizedPaymentFragment: PersonalizedPaymentFragment,
        zpid: String?,
        lotId: String?,
        latitude: Double?,
        longitude: Double?
    ): PersonalizedPaymentDomain {
        // Each step below unwraps one nullable level of the query result, so a null at any level
        // makes every value under it null instead of failing; for example, a null
        // affordabilityEstimate leaves estimate, paymentData, spoke, hub and everything derived
        // from them null.
        val affordabilityEstimate = personalizedPaymentFragment.affordabilityEstimate
        // estimate alone feeds showMortgageChip, the mortgage chip section and usedInputs,
        // independently of the spoke and hub.
        val estimate = affordabilityEstimate?.affordabilityEstimateFragment
        val paymentData = affordabilityEstimate?.personalizedPaymentData?.mortgagePersonalizedPaymentDataFragment
        // spoke feeds the header, the spoke hero, the input screen and the output screen; hub
        // feeds only hubHeroSection.
        val spoke = paymentData?.spoke?.mortgageSpokeFragment
        val hub = paymentData?.hub?.mortgageHubFragment
        // inputScreen is the source of the credit, down payment, privacy policy, save button and
        // input call to action sections.
        val inputScreen = spoke?.inputScreen?.mortgagePersonalizedPaymentInputScreenFragment
        val creditRangeSection = inputScreen?.creditRangeSection?.mortgageCreditRangeSectionFragment
        val downPaymentSection = inputScreen?.dowpaymentSection?.mortgageDownPaymentSectionFragment
        val outputScreen = spoke?.outputScreen?.mortgagePersonalizedPaymentOutputScreenFragment
        // inputCta is read twice: its copy becomes ctaSection and its routingURL becomes
        // getPrequalLink, so both are null when the input screen has no cta.
        val inputCta = inputScreen?.cta?.mortgageCTAFragment

        // Every section is derived on its own from the values above, so a partial response gives a
        // domain with some sections null and others filled, and consumers must handle each null
        // separately.
        return PersonalizedPaymentDomain(
            headerSection = spoke?.let {
                // The header is built whenever the spoke exists, even when all of its fields are
                // null.
                HeaderSection(
                    title = it.title,
                    address = it.address,
                    bodyText = it.bodyText,
                    tooltip = it.titleTooltip?.mortgageTooltipInlineFragment?.toDomain(),
                )
            },
            heroSection = spoke?.spokeHero?.mortgageHeroFragment?.toDomain(),
            hubHeroSection = hub?.hubHero?.mortgageHeroFragment?.toDomain(),
            creditSection = creditRangeSection?.let {
                // CreditSection needs only the credit range section, while creditRanges below also
                // needs its dropdown fragment, so one can be present without the other.
                CreditSection(
                    labelCopy = it.labelCopy,
                    tooltip = it.tooltip?.mortgageTooltipInlineFragment?.toDomain(),
                )
            },
            creditRanges = creditRangeSection?.rangeDropdownItems?.mortgageUICreditRangesFragment?.let {
                // The five range copies are taken as they come, highest first; a missing one stays
                // null in its slot rather than being dropped.
                CreditRanges(
                    highestRangeCopy = it.highestRangeCopy,
                    highRangeCopy = it.highRangeCopy,
                    middleRangeCopy = it.middleRangeCopy,
                    lowRangeCopy = it.lowRangeCopy,
                    lowestRangeCopy = it.lowestRangeCopy,
                )
            },
            downPaymentSection = downPaymentSection?.let {
                // Copies the down payment fields one to one; usePercentage stays nullable, so an
                // unknown preference is kept distinct from false.
                DownPaymentSection(
                    downPaymentCopy = it.downpaymentCopy,
                    amountInCurrency = it.amountInCurrency,
                    currencyHelperText = it.currencyHelperText,
                    inPercentage = it.inPercentage,
                    percentageHelperText = it.percentageHelperText,
                    usePercentage = it.usePercentage,
                    tooltip = it.tooltip?.mortgageTooltipInlineFragment?.toDomain(),
                )
            },
            privacyPolicySection = inputScreen?.let {
                // Built whenever the input screen exists; the link is kept only when its
                // mortgageLinkFragment is present, otherwise privacyPolicyLink is null while the
                // text may still be set.
                PrivacyPolicySection(
                    privacyPolicyText = it.privacyPolicyText,
                    privacyPolicyLink = it.privacyPolicyLink?.mortgageLinkFragment?.let { link ->
                        MortgageLink(copy = link.copy, link = link.link)
                    },
                )
            },
            ctaSection = inputCta?.toDomain(),
            saveSection = inputScreen?.let {
                // Takes both button copies and the footer from the input screen as they are; which
                // button copy applies is not decided here.
                SaveButtonSection(
                    saveActionButtonCopy = it.saveActionButtonCopy,
                    loginAndSaveActionButtonCopy = it.loginAndSaveActionButtonCopy,
                    footerPersonalizationCopy = it.footerPersonalization,
                )
            },
            outputSection = outputScreen?.let {
                // The output screen's address is kept apart from the header's, and assumptions and
                // breakdown are each null when their fragment is absent.
                OutputSection(
                    address = it.address,
                    assumptions = it.assumptions?.mortgageCalculationAssumptionsSectionFragment?.toDomain(),
                    breakdown = it.breakdown?.mortgageCalculationBreakdownSectionFragment?.toDomain(),
                )
            },
            zpid = zpid,
            lotId = lotId,
            latitude = latitude,
            longitude = longitude,
            isNAState = spoke?.spokeHero?.mortgageHeroFragment?.estMonthlyPayment == null,
            showMortgageChip = estimate?.showMortgageChip == true,
            mortgageChipSection = estimate?.mortgageChipData?.let {
                // The chip data and showMortgageChip come from separate fields of the estimate, so
                // this section can exist while the flag is false; a null flag also counts as false
                // because of the == true check above.
                MortgageChipSection(
                    chipCopyText = it.chipCopyText,
                    showCTA = it.showCTA,
                    mortgageCTA = it.mortgageCTA?.let { cta -> CTASection(copy = mortgageCtaCopy(cta)) },
                )
            },
            usedInputs = estimate?.usedInputs?.let {
                // The credit score range becomes its own nested object only when present; the down
                // payment values and the financial profile flag are copied, null included.
                UsedInputs(
                    creditScore = it.creditScore?.let { creditScore ->
                        UsedInputs.CreditScore(
                            creditScoreMax = creditScore.creditScoreMax,
                            creditScoreMin = creditScore.creditScoreMin,
                            rangeType = creditScore.rangeType,
                        )
                    },
                    downPaymentAmount = it.downPaymentAmount,
                    downPaymentPercent = it.downPaymentPercent,
                    fromFinancialProfile = it.fromFinancialProfile,
                )
            },
            getPrequalLink = inputCta?.routingURL,
            addressInfo = addressInfoBuilder.convertToDomain(personalizedPaymentFragment.addressFragment),
        )
    }

    /**
     * The chip's call to action reads, in order: the pathways button text, the personalized copy
     * (when it has a personalized route), then the default copy.
     */
    private fun mortgageCtaCopy(cta: AffordabilityEstimateFragment.MortgageCTA): String? {
        // convertToDomain is not a suspend function, so runBlocking makes the calling thread wait
        // on the io dispatcher until the suspending experiment check returns.
        val isPersonalizedPathwaysEnabled = runBlocking(context = dispatcherProvider.io) {
            forSaleHdpExperiments.isPersonalizedPathwaysEnabled()
        }
        // pathwaysText is null when personalizedCta or its button fragment is missing.
        val pathwaysText = cta.personalizedCta?.standardButtonFragment?.text
        // A blank text counts as missing, so pathways on with a blank button text falls through;
        // thanks to &&, isPersonalizedMortgageCtaUseEnabled is only asked once the first branch
        // has failed.
        return if (isPersonalizedPathwaysEnabled && !pathwaysText.isNullOrBlank()) {
            pathwaysText
        } else if (forSaleHdpExperiments.isPersonalizedMortgageCtaUseEnabled() &&
            !cta.personalizedCtaCopyText.isNullOrBlank() &&
            !cta.personalizedRoutingURL.isNullOrBlank()
        ) {
            // The personalized copy also needs a non-blank personalizedRoutingURL, though only the
            // copy is returned and the URL itself is not kept.
            cta.personalizedCtaCopyText
        } else {
            // The default copy is returned as it is and may itself be null, which gives a
            // CTASection whose copy is null.
            cta.ctaCopyText
        }
    }

    /**
     * Only the button copy is kept; the fragment's routingURL is read separately in
     * convertToDomain for getPrequalLink.
     */
    private fun MortgageCTAFragment.toDomain() = CTASection(copy = ctaCopyText)

    /**
     * Of the link list, the first entry with a non-null mortgageLinkFragment is used; for example
     * [null, A, B] gives A. Later links are ignored, and a null list, an empty list or a list of
     * nulls gives no link.
     */
    private fun MortgageTooltipInlineFragment.toDomain() = Tooltip(
        title = title,
        bodyCopy = bodyCopy,
        link = mortgageLink?.firstNotNullOfOrNull { it?.mortgageLinkFragment }?.let {
            MortgageLink(copy = it.copy, link = it.link)
        },
    )

    /**
     * Copies the line item as it is; percentageOfTotal and the value string come from the server,
     * and nothing is computed here.
     */
    private fun MortgageLineItemFragment.toDomain() = MortgageLineItem(
        copy = copy,
        percentageOfTotal = percentageOfTotal,
        value = value,
        showTooltip = showTooltip,
    )

    /**
     * Used for both the spoke's and the hub's hero, so a change here affects both sections, and
     * the spoke's isNAState check reads the same estMonthlyPayment field.
     */
    private fun MortgageHeroFragment.toDomain() = HeroSection(
        cta = cta?.mortgageCTAFragment?.toDomain(),
        bodyText = bodyText,
        estMonthlyPayment = estMonthlyPayment,
        monthlyHOAFees = monthlyHOAFees?.mortgageLineItemFragment?.toDomain(),
        monthlyPrincipalAndInterest = monthlyPrincipalAndInterest?.mortgageLineItemFragment?.toDomain(),
        monthlyTaxesAndInsurance = monthlyTaxesAndInsurance?.mortgageLineItemFragment?.toDomain(),
        showTitleTooltip = showTitleTooltip,
        titleTooltip = titleTooltip?.mortgageTooltipInlineFragment?.toDomain(),
        title = title,
    )

    /**
     * Each assumption row is an optional line item; a missing row stays null rather than being
     * filled with a placeholder.
     */
    private fun MortgageCalculationAssumptionsSectionFragment.toDomain() = OutputSection.Assumptions(
        title = title,
        creditScore = creditScore?.mortgageLineItemFragment?.toDomain(),
        downPayment = downPayment?.mortgageLineItemFragment?.toDomain(),
        homePrice = homePrice?.mortgageLineItemFragment?.toDomain(),
        interestRate = interestRate?.mortgageLineItemFragment?.toDomain(),
        loanProgram = loanProgram?.mortgageLineItemFragment?.toDomain(),
    )

    /**
     * The breakdown's tooltip goes through the same Tooltip conversion as the header's and the
     * credit section's, so link selection works identically in all of them.
     */
    private fun MortgageCalculationBreakdownSectionFragment.toDomain() = OutputSection.Breakdown(
        title = title,
        tooltip = tooltip?.mortgageTooltipInlineFragment?.toDomain(),
        monthlyHOADues = monthlyHOADues?.mortgageLineItemFragment?.toDomain(),
        monthlyHomeInsurance = monthlyHomeInsurance?.mortgageLineItemFragment?.toDomain(),
        monthlyPI = monthlyPI?.mortgageLineItemFragment?.toDomain(),
        monthlyPMI = monthlyPMI?.mortgageLineItemFragment?.toDomain(),
        monthlyPropertyTaxes = monthlyPropertyTaxes?.mortgageLineItemFragment?.toDomain(),
    )
}
