/*
 * Assembles the off-market page's domain and lets the caller refresh its user-editable parts.
 * convertToDomain starts from a baseline domain. It adds the rent estimate and a home part with a
 * recomputed refinance estimate, then patches on the parts built from the query's module
 * fragments. updateModifiableStatus works on an already built domain and changes only the favorite
 * flag and the user tags, so a save or tag change needs no rebuild.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket

import android.app.Application
import com.galvedex.android.forsalehdp.data.domain.builder.MediaStreamDomainBuilder
import com.galvedex.android.hdp.datachip.data.builder.DataChipDomainBuilder
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.copyWith
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.refiestimate.data.builder.AffordabilityEstimateDomainBuilder
import com.galvedex.android.hdp.usertags.UserTagsDomain
import com.galvedex.android.hdp.webviewdomain.WebViewDomainBuilder
import com.galvedex.android.imx.model.ImxDomainBuilder
import com.galvedex.android.off.market.hdp.zggraph.HdpOffMarketQuery
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.LegacyPropertyDomainBuilder
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/**
 * Turns the single off-market query's property into the page's [PropertyDomain]: the baseline from
 * the map item (or the domain already held), its home part enriched with the refinance estimate,
 * and the media stream, web view, data chip, home value, seller upsell and on-site message parts
 * patched on.
 */
class OffMarketDomainBuilder @Inject constructor(
    private val application: Application,
    private val mediaStreamDomainBuilder: MediaStreamDomainBuilder,
    private val dataChipDomainBuilder: DataChipDomainBuilder,
    private val affordabilityEstimateDomainBuilder: AffordabilityEstimateDomainBuilder,
    private val offMarketHomeValueDomainBuilder: OffMarketHomeValueDomainBuilder,
    private val webViewDomainBuilder: WebViewDomainBuilder,
    private val mortgageDataUseCase: MortgageDataUseCase,
    private val legacyPropertyDomainBuilder: LegacyPropertyDomainBuilder,
    private val misoUpsellDomainBuilder: MisoUpsellDomainBuilder,
    private val imxDomainBuilder: ImxDomainBuilder,
    private val ompV2DomainBuilder: OmpV2DomainBuilder,
) {

    /**
     * The web view part is built only when the query returned the web view module; the override
     * URL, when given, replaces the module's page.
     */
    fun convertToDomain(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        propertyData: HdpOffMarketQuery.Property,
        overriddenWebViewUrl: String?,
    ): PropertyDomain {
        // A missing refinance module or estimate makes the safe-call chain hand null to the
        // builder.
        val estimate = affordabilityEstimateDomainBuilder.convertToDomain(
            propertyData.hdpRefiModuleFragment?.affordabilityEstimate?.affordabilityEstimateFragment
        )

        // The fallback order is the caller's domain, then one built from the map item, then an
        // empty off-market domain. The result is never null.
        val current = propertyDomain
            ?: legacyPropertyDomainBuilder.convertToDomain(homeMapItem, HdpVariant.OffMarketHDP)
            ?: PropertyDomain(hdpVariant = HdpVariant.OffMarketHDP)

        // Only a successfully built home part is reused. A loading, failed or absent part gives
        // null, and then no enriched home is patched on.
        val homeDomain = when (val result = current.domainPartResults[HomeDomain::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> result.domainPart as? HomeDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }

        // The refinance estimate is derived from the current domain, the formatted total monthly
        // payment from the home's mortgage data, the Canadian flag and the estimate built above.
        val enrichedHome = homeDomain?.copy(
            refiEstimate = legacyPropertyDomainBuilder.refiEstimateFromDomain(
                current,
                mortgageDataUseCase.getMortgageData(homeMapItem.home).let { it.currencyFormatted(it.totalPayment) },
                homeMapItem.home.isCanadianProperty,
                estimate,
            )
        )

        // The rent estimate is set from the map item's home first, then each built part is patched
        // into the domain's part results.
        return current.copy(
            rentZestimate = homeMapItem.home.rentZestimate,
        ).copyWith(
            enrichedHome,
            mediaStreamDomainBuilder.convertToDomain(
                homeMapItem,
                propertyData.hdpMediaStreamModuleFragment,
                isPropertyRegalia = false,
            ),
            propertyData.hdpWebViewModuleFragment?.let {
                // The override URL, when non-null, replaces the page of the returned web view
                // module.
                webViewDomainBuilder.convertToDomain(it, homeMapItem, overriddenWebViewUrl)
            },
            dataChipDomainBuilder.convertToDomain(propertyData.hdpDataChipModuleFragment),
            propertyData.hdpOffMarketHomeValueModuleFragment?.let { offMarketHomeValueDomainBuilder.convertToDomain(it) },
            misoUpsellDomainBuilder.convertToDomain(propertyData.misoUpsellDataFragment),
            ompV2DomainBuilder.convertToDomain(propertyData.ompPropertyFragmentV2),
        )
    }

    /**
     * A null propertyDomain gives null back; otherwise the favorite flag and the user's tags are
     * replaced.
     */
    fun updateModifiableStatus(
        propertyDomain: PropertyDomain?,
        isFavorite: Boolean,
        tags: List<String>?,
    ): PropertyDomain? {
        // Tags may be null. They go into a new user-tags part that replaces the one held in the
        // part results.
        return propertyDomain?.copy(
            isFavorite = isFavorite,
            domainPartResults = propertyDomain.domainPartResults.copyWith(UserTagsDomain(tags = tags)),
        )
    }
}
