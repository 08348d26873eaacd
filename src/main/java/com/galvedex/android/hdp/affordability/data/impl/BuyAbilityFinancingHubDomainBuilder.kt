/*
 * The financing hub mapping of BuyAbilityDomainBuilderImpl: it reads a BuyAbilityFragment financing
 * hub (PreApprovalHubFragment, the ZHL rates hub fragments) into a FinancingHub.
 */
package com.galvedex.android.hdp.affordability.data.impl

import com.galvedex.android.hdp.affordability.domain.FinancingHub
import com.galvedex.android.hdp.affordability.domain.PreApprovalDetail
import com.galvedex.android.hdp.affordability.domain.PreApprovalLoanOfficerInfo
import com.galvedex.android.hdp.affordability.domain.PreApprovalMatchHeader
import com.galvedex.android.hdp.affordability.domain.PreApprovalMatchStatus
import com.galvedex.android.hdp.affordability.domain.RatesHubAnalyticsMetadata
import com.galvedex.android.hdp.affordability.domain.RatesHubAuthAssuranceLevel
import com.galvedex.android.hdp.affordability.domain.RatesHubCta
import com.galvedex.android.hdp.affordability.domain.RatesHubCtaFooterSegment
import com.galvedex.android.hdp.affordability.domain.RatesHubNavAction
import com.galvedex.android.hdp.affordability.domain.RatesHubRateCard
import com.galvedex.android.hdp.affordability.domain.RatesHubRateTag
import com.galvedex.android.hdp.affordability.domain.RatesHubRateTagStyle
import com.galvedex.android.hdp.affordability.domain.RatesHubSampleLoanTerms
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PreApprovalHubFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.StandardButtonFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZHLCTAWebLinkFooterComponentFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZHLNonPersonalizedRatesHubFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPersonalizedRatesHubFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZHLRatesHubCtaFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZHLRatesHubRateCardFragment
import com.galvedex.android.webservices.queries.zggraph.type.ZHLAuthAssuranceLevel

internal object BuyAbilityFinancingHubDomainBuilder {

    fun toDomain(financingHubFragment: BuyAbilityFragment.FinancingHub): FinancingHub? {
        val preApprovalHubFragment = financingHubFragment.preApprovalHubFragment
        val zhlPersonalizedRatesHubFragment = financingHubFragment.zHLPersonalizedRatesHubFragment
        val zhlNonPersonalizedRatesHubFragment = financingHubFragment.zHLNonPersonalizedRatesHubFragment

        // Only one financing hub is kept, in this order: pre-approval, then personalized rates,
        // then non-personalized rates. If several fragments are present, the later ones are
        // ignored.
        return when {
            preApprovalHubFragment != null -> toDomain(preApprovalHubFragment)
            // A personalized hub with no rate cards maps to null. That null becomes the result
            // here; it does not fall through to the non-personalized branch.
            zhlPersonalizedRatesHubFragment != null -> toDomain(zhlPersonalizedRatesHubFragment)
            zhlNonPersonalizedRatesHubFragment != null -> toDomain(zhlNonPersonalizedRatesHubFragment)
            else -> null
        }
    }

    private fun toDomain(preApprovalHubFragment: PreApprovalHubFragment): FinancingHub.PreApprovalHub =
        FinancingHub.PreApprovalHub(
            title = preApprovalHubFragment.title,
            matchHeader = preApprovalHubFragment.matchHeader?.let { matchHeader ->
                PreApprovalMatchStatus.values().firstOrNull { it.name == matchHeader.status.rawValue }?.let { status ->
                    PreApprovalMatchHeader(
                        text = matchHeader.text,
                        status = status
                    )
                }
            },
            preApprovalDetails = preApprovalHubFragment.preApprovalDetails?.mapNotNull { detail ->
                val hubText = detail.onZHLPreApprovalHubText
                val standardButton = detail.onZHLStandardButton
                when {
                    // When a detail carries both text and a button, it is shown as text.
                    hubText != null -> PreApprovalDetail.TextDetail(
                        text = hubText.text
                    )

                    standardButton != null -> {
                        // A button whose nav action is not a URL action keeps its text but gets a
                        // null ctaUrl.
                        val urlExperience = standardButton.navAction.onZHLUrlNavAction?.urlExperience
                        PreApprovalDetail.ButtonDetail(
                            text = standardButton.text,
                            buttonType = standardButton.buttonType.rawValue,
                            ctaUrl = when {
                                urlExperience != null -> {
                                    urlExperience.onZHLUrlNavWebViewExperience?.ctaUrl
                                        ?: urlExperience.onZHLUrlNavInAppBrowserExperience?.ctaUrl
                                        ?: urlExperience.onZHLUrlNavSystemBrowserExperience?.ctaUrl
                                }

                                else -> null
                            }
                        )
                    }

                    else -> null
                }
            } ?: emptyList(),
            whatsNext = preApprovalHubFragment.whatsNext,
            loanOfficerInfo = preApprovalHubFragment.loanOfficerInfo?.preApprovalLoanOfficerFragment?.let { officer ->
                PreApprovalLoanOfficerInfo(
                    name = officer.name,
                    imageUrl = officer.imageUrl,
                    licensingDetails = officer.licensingDetails,
                    email = officer.email,
                    phone = officer.phone
                )
            },
            licensing = preApprovalHubFragment.zhlLicensing
        )

    private fun toDomain(fragment: ZHLPersonalizedRatesHubFragment): FinancingHub.PersonalizedRatesHub? {
        // A rates hub with no rate cards is dropped as a whole instead of being shown empty. This
        // makes financingHub null.
        if (fragment.rateCards.isEmpty()) {
            return null
        }

        return FinancingHub.PersonalizedRatesHub(
            header = fragment.header,
            license = fragment.license,
            rateCards = fragment.rateCards.map { toDomain(it.zHLRatesHubRateCardFragment) },
            cta = fragment.zhlCta?.zHLRatesHubCtaFragment?.let { toDomain(it) },
            analyticsSurfaceName = fragment.analyticsSurfaceName
        )
    }

    private fun toDomain(fragment: ZHLNonPersonalizedRatesHubFragment): FinancingHub.NonPersonalizedRatesHub? {
        if (fragment.rateCards.isEmpty()) {
            return null
        }

        return FinancingHub.NonPersonalizedRatesHub(
            header = fragment.header,
            license = fragment.license,
            rateCards = fragment.rateCards.map { toDomain(it.zHLRatesHubRateCardFragment) },
            cta = fragment.zhlCta?.zHLRatesHubCtaFragment?.let { toDomain(it) },
            analyticsSurfaceName = fragment.analyticsSurfaceName,
            defaultRatesTabElementName = fragment.defaultRatesTabElementName
        )
    }

    private fun toDomain(fragment: ZHLRatesHubRateCardFragment): RatesHubRateCard =
        RatesHubRateCard(
            loanProgram = fragment.loanProgram,
            rate = fragment.rate,
            rateLabel = fragment.rateLabel,
            apr = fragment.apr,
            aprLabel = fragment.aprLabel,
            rateSource = fragment.rateSource,
            tag = fragment.tag?.zHLRatesHubRateTagFragment?.let { tagFragment ->
                RatesHubRateTagStyle.values().firstOrNull { it.name == tagFragment.style.rawValue }?.let { style ->
                    RatesHubRateTag(
                        title = tagFragment.title,
                        style = style
                    )
                }
            },
            sampleLoanTermsText = toDomain(fragment.sampleLoanTermsCTA),
            tabAnalyticsMetadata = fragment.tabAnalyticsMetadata?.toDomain(),
            sampleLoanTermsAnalyticsMetadata = fragment.sampleLoanTermsAnalyticsMetadata?.toDomain()
        )

    private fun toDomain(fragment: ZHLRatesHubCtaFragment): RatesHubCta =
        RatesHubCta(
            text = fragment.zhlRatesHubCtaButton.zhlCtaButton.standardButtonFragment.text,
            navAction = toDomain(fragment.zhlRatesHubCtaButton.zhlCtaButton.standardButtonFragment.navAction),
            analyticsMetadata = fragment.zhlRatesHubCtaButton.analyticsMetadata.toDomain(),
            footerSegments = fragment.zhlCtaFooter?.mapNotNull { footer -> toDomain(footer) } ?: emptyList()
        )

    private fun toDomain(cta: ZHLRatesHubCtaFragment.ZhlCtaFooter): RatesHubCtaFooterSegment? {
        val textFooter = cta.zHLCTATextFooterComponentFragment
        val webLinkFooter = cta.zHLCTAWebLinkFooterComponentFragment
        return when {
            // A text footer takes precedence over a web-link footer when a segment has both.
            textFooter != null -> {
                RatesHubCtaFooterSegment.Text(
                    text = textFooter.displayText
                )
            }

            webLinkFooter != null -> {
                RatesHubCtaFooterSegment.WebLink(
                    text = webLinkFooter.displayText,
                    url = webLinkFooter.linkDestination,
                    analyticsMetadata = webLinkFooter.analyticsMetadata.toDomain()
                )
            }

            else -> null
        }
    }

    /**
     * Each generated fragment has its own AnalyticsMetadata type, so these four extensions copy
     * the same five fields separately.
     */
    private fun ZHLRatesHubCtaFragment.AnalyticsMetadata.toDomain(): RatesHubAnalyticsMetadata =
        RatesHubAnalyticsMetadata(
            surfaceName = surfaceName,
            elementName = elementName,
            elementType = elementType,
            elementText = elementText,
            elementDestination = elementDestination
        )

    private fun ZHLCTAWebLinkFooterComponentFragment.AnalyticsMetadata.toDomain(): RatesHubAnalyticsMetadata =
        RatesHubAnalyticsMetadata(
            surfaceName = surfaceName,
            elementName = elementName,
            elementType = elementType,
            elementText = elementText,
            elementDestination = elementDestination
        )

    private fun ZHLRatesHubRateCardFragment.TabAnalyticsMetadata.toDomain(): RatesHubAnalyticsMetadata =
        RatesHubAnalyticsMetadata(
            surfaceName = surfaceName,
            elementName = elementName,
            elementType = elementType,
            elementText = elementText,
            elementDestination = elementDestination
        )

    private fun ZHLRatesHubRateCardFragment.SampleLoanTermsAnalyticsMetadata.toDomain(): RatesHubAnalyticsMetadata =
        RatesHubAnalyticsMetadata(
            surfaceName = surfaceName,
            elementName = elementName,
            elementType = elementType,
            elementText = elementText,
            elementDestination = elementDestination
        )

    private fun toDomain(sampleLoanTermsCTA: ZHLRatesHubRateCardFragment.SampleLoanTermsCTA): RatesHubSampleLoanTerms? {
        // Sample loan terms exist only when the CTA opens a tooltip. Any other nav action gives
        // null, even if text is set.
        val tooltip = sampleLoanTermsCTA.navAction.onZHLTooltipNavAction?.tooltip ?: return null
        return RatesHubSampleLoanTerms(
            text = sampleLoanTermsCTA.text,
            title = tooltip.title,
            body = tooltip.onZHLStandardTooltip?.body
        )
    }

    private fun toDomain(navAction: StandardButtonFragment.NavAction): RatesHubNavAction? {
        val navActionFragment = navAction.navActionFragment
        val quickAppNavAction = navActionFragment.onZHLQuickAppNavAction
        val urlExperience = navActionFragment.onZHLUrlNavAction?.urlExperience

        return when {
            // A quick-app action takes precedence over a URL action when both are present.
            quickAppNavAction != null -> {
                RatesHubNavAction.QuickAppNavAction(quickAppNavAction.loanId)
            }

            urlExperience != null -> {
                // The first non-null URL wins in this order: web view, in-app browser, system
                // browser. The same order is used for pre-approval buttons.
                val ctaUrl = urlExperience.onZHLUrlNavWebViewExperience?.ctaUrl
                    ?: urlExperience.onZHLUrlNavInAppBrowserExperience?.ctaUrl
                    ?: urlExperience.onZHLUrlNavSystemBrowserExperience?.ctaUrl

                // A URL nav action without any ctaUrl yields no nav action at all, rather than one
                // with an empty URL.
                if (ctaUrl != null) {
                    RatesHubNavAction.UrlNavAction(
                        url = ctaUrl,
                        authAssuranceLevel = urlExperience.onZHLUrlNavSystemBrowserExperience?.authAssuranceLevel?.toDomain()
                            ?: RatesHubAuthAssuranceLevel.AAL0
                    )
                } else {
                    null
                }
            }

            else -> null
        }
    }

    private fun ZHLAuthAssuranceLevel.toDomain(): RatesHubAuthAssuranceLevel =
        when (this) {
            ZHLAuthAssuranceLevel.AAL0 -> RatesHubAuthAssuranceLevel.AAL0
            ZHLAuthAssuranceLevel.AAL1 -> RatesHubAuthAssuranceLevel.AAL1
            ZHLAuthAssuranceLevel.AAL2 -> RatesHubAuthAssuranceLevel.AAL2
            ZHLAuthAssuranceLevel.AAL3 -> RatesHubAuthAssuranceLevel.AAL3
            // UNKNOWN__ is the value Apollo uses for server enum values it does not recognize. It
            // is treated as the lowest level. This when has no else branch, so a constant added
            // to ZHLAuthAssuranceLevel must be mapped here.
            ZHLAuthAssuranceLevel.UNKNOWN__ -> RatesHubAuthAssuranceLevel.AAL0
        }
}
