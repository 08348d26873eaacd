/*
 * Gathers the analytics context of the home on screen from the HDP repositories into
 * AnalyticsData. resolveAnalyticsData first builds the property information from the mappable
 * item, the property domain and the IMX flags, and returns null if that fails. Only after that
 * does it look up the affordability estimate and the personalized payment parts through
 * loadedPart. It passes those parts, possibly null, to three small builders. The trigger location
 * provider is picked from an injected map keyed by the page variant.
 */
package com.galvedex.android.hdp.analytics

import com.galvedex.android.analytics.model.FinancingCtaLite
import com.galvedex.android.analytics.model.HdpMortgageRowDetailsLite
import com.galvedex.android.analytics.model.PersonalizedPaymentModalDetailsLite
import com.galvedex.android.analytics.model.PropertyInformationLite
import com.galvedex.android.hdp.analytics.data.FinancingCtaLiteBuilder
import com.galvedex.android.hdp.analytics.data.HdpMortgageRowDetailsLiteBuilder
import com.galvedex.android.hdp.analytics.data.PersonalizedPaymentModalDetailsLiteBuilder
import com.galvedex.android.hdp.analytics.data.PropertyInformationLiteBuilder
import com.galvedex.android.hdp.analytics.domain.TriggerLocationProvider
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.imx.domain.ImxDomain
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import javax.inject.Inject

/**
 * The property, trigger-location and financing context an HDP analytics event is tracked with.
 */
data class AnalyticsData(
    val propertyInformationLite: PropertyInformationLite,
    val triggerLocationProvider: TriggerLocationProvider?,
    val hdpMortgageRowDetails: HdpMortgageRowDetailsLite,
    val financingCta: FinancingCtaLite,
    val personalizedPaymentModalDetailsLite: PersonalizedPaymentModalDetailsLite,
)

/**
 * Reads the current home's analytics context from the HDP repositories. Null when no property
 * information can be built (no home item loaded yet), in which case callers skip tracking.
 */
class AnalyticsDataResolver @Inject constructor(
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val propertyInfoLiteBuilder: PropertyInformationLiteBuilder,
    private val triggerLocationProviders: Map<HdpVariant, @JvmSuppressWildcards TriggerLocationProvider>,
) {
    fun resolveAnalyticsData(): AnalyticsData? {
        val propertyDomain = hdpRepository.propertyDomain
        // A missing, loading or failed IMX part passes null for both IMX flags, not false.
        val imxDomain = loadedPart<ImxDomain>()
        // The early return keeps the estimate and payment lookups from running when there is no
        // property information, so a null result never carries partial data.
        val propertyInformationLite = propertyInfoLiteBuilder.build(
            mappableItemRepository.mappableItem,
            propertyDomain,
            imxDomain?.isImx(),
            imxDomain?.isImx2()
        ) ?: return null
        // Each part is null while loading, after an error, when absent or when the stored part is
        // of another type; the builders below receive it as it is.
        val affordabilityEstimate = loadedPart<AffordabilityEstimate>()
        val personalizedPaymentDomain = loadedPart<PersonalizedPaymentDomain>()

        // triggerLocationProvider is null when there is no property domain, no variant, or no
        // provider bound for that variant. The three builders are created afresh on every call.
        return AnalyticsData(
            propertyInformationLite = propertyInformationLite,
            triggerLocationProvider = propertyDomain?.hdpVariant?.let { triggerLocationProviders[it] },
            hdpMortgageRowDetails = HdpMortgageRowDetailsLiteBuilder()
                .build(personalizedPaymentDomain, affordabilityEstimate),
            financingCta = FinancingCtaLiteBuilder().build(affordabilityEstimate),
            personalizedPaymentModalDetailsLite = PersonalizedPaymentModalDetailsLiteBuilder()
                .build(personalizedPaymentDomain, affordabilityEstimate),
        )
    }

    /**
     * The domain part of type T under its default identifier, when it has loaded successfully.
     */
    private inline fun <reified T : DomainPart> loadedPart(): T? =
        when (val result = hdpRepository.propertyDomain?.domainPartResults?.get(defaultIdentifier<T>())) {
            is DomainPartResult.Success -> result.domainPart as? T
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
}
