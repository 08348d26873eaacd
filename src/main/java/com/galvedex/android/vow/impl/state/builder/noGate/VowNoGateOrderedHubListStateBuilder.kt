/*
 * Builds the ordered list of hub modules for a property detail screen under the NO_GATE variant.
 * create starts an empty list and passes it through seven helpers in a fixed sequence, so the list
 * order follows that call sequence. Each helper reads entries from
 * propertyDomain.domainPartResults by key, turns them into UI state with an injected builder,
 * wraps that state in a module with a factory, and appends the module through addWithSpace. A
 * helper that gets no usable domain or no state either skips the append or hands addWithSpace a
 * null module. The class keeps no state between calls; create is the only entry point.
 */
package com.galvedex.android.vow.impl.state.builder.noGate

import com.galvedex.android.vow.impl.state.builder.VowVariant
import com.galvedex.android.vow.impl.state.builder.VowVariantKey
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.forsalehdp.ui.builder.ForSaleAtAGlanceStateBuilder
import com.galvedex.android.forsalehdp.ui.builder.ForSaleDataChipStateBuilder
import com.galvedex.android.hdp.ataglance.domain.AtAGlanceDomain
import com.galvedex.android.hdp.collections.ui.CollectionsStateBuilder
import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.datachip.ui.modules.DataChipModule
import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesStateBuilder
import com.galvedex.android.vow.impl.R
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.addWithSpace
import com.galvedex.android.hdp.homecarousel.domain.HomeCarouselDomain
import com.galvedex.android.hdp.listingattribution.domain.ListingAttributionDomain
import com.galvedex.android.hdp.mlsattribution.ui.MlsAttributionHubStateBuilder
import com.galvedex.android.hdp.mlsattribution.ui.MlsAttributionModuleFactory
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesHdpModuleFactory
import com.galvedex.android.hdp.neighborhood.domain.NeighborhoodDomain
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodModuleFactory
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodStateBuilder
import com.galvedex.android.hdp.pricehistory.domain.PriceAndTaxHistoryHubDomain
import com.galvedex.android.hdp.pricehistory.ui.builder.PriceAndTaxHistoryStateBuilder
import com.galvedex.android.hdp.pricehistory.ui.factory.PriceAndTaxHistoryModuleFactory
import com.galvedex.android.hdp.quickview.ui.QuickViewModuleFactory
import com.galvedex.android.hdp.quickview.ui.QuickViewState
import com.galvedex.android.hdp.vowupsell.domain.vow.VowDomain
import com.galvedex.android.hdp.vowupsell.ui.builder.VowDetailsLayoutStateBuilder
import com.galvedex.android.hdp.vowupsell.ui.builder.VowDetailsModuleFactory
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.vow.state.builder.VowOrderedHubListStateBuilder
import javax.inject.Inject

/**
 * Anvil contributes this class into the map of VowOrderedHubListStateBuilder, under NO_GATE, in
 * AppScope.
 */
@ContributesMultibinding(
    boundType = VowOrderedHubListStateBuilder::class,
    scope = AppScope::class,
)
/**
 * Every constructor dependency is a private val and the class has no mutable fields, so concurrent
 * or repeated create calls share nothing but the injected builders and factories.
 */
@VowVariantKey(VowVariant.NO_GATE)
class VowNoGateOrderedHubListStateBuilder @Inject constructor(
    private val dataChipStateBuilder: ForSaleDataChipStateBuilder,
    private val vowDetailsLayoutStateBuilder: VowDetailsLayoutStateBuilder,
    private val vowDetailsModuleFactory: VowDetailsModuleFactory,
    private val atAGlanceStateBuilder: ForSaleAtAGlanceStateBuilder,
    private val factsAndFeaturesStateBuilder: FactsAndFeaturesStateBuilder,
    private val quickViewModuleFactory: QuickViewModuleFactory,
    private val neighborhoodStateBuilder: NeighborhoodStateBuilder,
    private val neighborhoodModuleFactory: NeighborhoodModuleFactory,
    private val priceAndTaxHistoryModuleFactory: PriceAndTaxHistoryModuleFactory,
    private val priceAndTaxHistoryStateBuilder: PriceAndTaxHistoryStateBuilder,
    private val collectionsStateBuilder: CollectionsStateBuilder,
    private val stringProvider: StringProvider,
    private val nearbyPropertiesHdpModuleFactory: NearbyPropertiesHdpModuleFactory,
    private val mlsAttributionHubStateBuilder: MlsAttributionHubStateBuilder,
    private val mlsAttributionModuleFactory: MlsAttributionModuleFactory
) : VowOrderedHubListStateBuilder {
    /**
     * Only a Success whose domainPart is actually a DataChipDomain yields a domain. Loading,
     * Error, a missing key or a domain part of another type all give null, and then nothing is
     * appended.
     */
    private fun addDataChipModule(propertyDomain: PropertyDomain, hubModules: MutableList<HdpModuleType>) {
        val dataChipDomain: DataChipDomain? = when (val dataChipResult = propertyDomain.domainPartResults[DataChipDomain::class.defaultIdentifier()]) {
            is DomainPartResult.Success<*> -> dataChipResult.domainPart as? DataChipDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }

        dataChipDomain?.let {
            // The second and third arguments are fixed at null and false for this variant.
            val dataChipState = dataChipStateBuilder.create(dataChipDomain, null, false)
            DataChipModule(dataChipState).addWithSpace(hubModules)
        }
    }

    /**
     * This uses the same unwrapping as the data chip, but here the layout builder can also return
     * null, which adds a second point where the module drops out.
     */
    private fun addVowHubModule(propertyDomain: PropertyDomain, hubModules: MutableList<HdpModuleType>) {
        val vowDomain: VowDomain? = when (val vowResult = propertyDomain.domainPartResults[VowDomain::class.defaultIdentifier()]) {
            is DomainPartResult.Success<*> -> vowResult.domainPart as? VowDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }

        vowDomain?.let {
            val vowDetailsState = vowDetailsLayoutStateBuilder.build(vowDomain)
            // vowDetailsModule is null when the layout builder returned null. The next line still
            // calls addWithSpace on it, which compiles only because that extension accepts a
            // nullable receiver.
            val vowDetailsModule = vowDetailsState?.let { vowDetailsModuleFactory.create(vowDetailsState) }
            vowDetailsModule.addWithSpace(hubModules)
        }
    }

    /**
     * This looks up the literal key "nearbyHomes" instead of a defaultIdentifier.
     * addNeighborhoodModule reads the same key, so one HomeCarouselDomain feeds both modules.
     */
    private fun addNearbyHomesModule(propertyDomain: PropertyDomain, hubModules: MutableList<HdpModuleType>) {
        val nearbyHomesDomain: HomeCarouselDomain? = when (val nearbyHomesResult = propertyDomain.domainPartResults["nearbyHomes"]) {
            is DomainPartResult.Success<*> -> nearbyHomesResult.domainPart as? HomeCarouselDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }

        nearbyHomesDomain?.let {
            // The collection state can come back null, for example when the builder rejects the
            // domain, and in that case no nearby-homes module is added.
            val nearbyPropertiesCollectionState = collectionsStateBuilder.build(
                domain = nearbyHomesDomain,
                title = stringProvider.getString(R.string.nearby_homes_title)
            )
            nearbyPropertiesCollectionState?.let {
                nearbyPropertiesHdpModuleFactory.create(nearbyPropertiesCollectionState).addWithSpace(hubModules)
            }
        }
    }

    /**
     * Unlike the data chip and VOW helpers, this passes the whole DomainPartResult, including
     * Loading or Error, to the state builder. That builder decides what each case produces.
     */
    private suspend fun addNeighborhoodModule(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
        hubModules: MutableList<HdpModuleType>
    ) {
        val neighborhoodDomainPartResult = propertyDomain.domainPartResults[NeighborhoodDomain::class.defaultIdentifier()]
        // Because of type erasure, this as? only checks that the value is a DomainPartResult. The
        // NeighborhoodDomain type argument is not verified at runtime. A missing key makes this
        // null and skips the whole block.
        val neighborhoodDomainResult = neighborhoodDomainPartResult as? DomainPartResult<NeighborhoodDomain>

        val neighborhoodModule = neighborhoodDomainResult?.let {
            val nearbyHomesDomain: HomeCarouselDomain? = when (val nearbyHomesResult = propertyDomain.domainPartResults["nearbyHomes"]) {
                is DomainPartResult.Success<*> -> nearbyHomesResult.domainPart as? HomeCarouselDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
            // nearbyHomesDomain may be null here. The neighborhood state is still built from the
            // neighborhood result alone.
            val neighborhoodStateResult = neighborhoodStateBuilder.build(neighborhoodDomainResult, nearbyHomesDomain)
            neighborhoodStateResult?.let {
                neighborhoodModuleFactory.create(
                    stateResult = neighborhoodStateResult,
                    propertyDomain = propertyDomain,
                    homeMapItem = homeMapItem
                )
            }
        }
        // This is reached even when neighborhoodModule is null, relying on addWithSpace handling a
        // null receiver.
        neighborhoodModule.addWithSpace(hubModules)
    }

    /**
     * Module order on screen is the order of the calls below. For example, if only the data chip
     * and listing attribution parts produce state, the list holds the data chip module first and
     * the MLS attribution module after it. The suspend helpers run one after another, not
     * concurrently.
     */
    override suspend fun create(propertyDomain: PropertyDomain, homeMapItem: HomeMapItem): ModuleListState {
        // A fresh list per call keeps successive create calls from accumulating modules.
        val hubModules = mutableListOf<HdpModuleType>()

        addDataChipModule(propertyDomain, hubModules)
        addVowHubModule(propertyDomain, hubModules)
        addQuickViewModule(propertyDomain, homeMapItem, hubModules)
        addPriceAndTaxHistoryModule(propertyDomain, homeMapItem, hubModules)
        addNeighborhoodModule(propertyDomain, homeMapItem, hubModules)
        addNearbyHomesModule(propertyDomain, hubModules)
        addMlsAttributionModule(propertyDomain, hubModules)

        return ModuleListState(hubModules)
    }

    private fun addMlsAttributionModule(
        propertyDomain: PropertyDomain,
        hubModules: MutableList<HdpModuleType>
    ) {
        // The cast to DomainPartResult<DomainPart> is unchecked, so any DomainPartResult passes.
        // The full result, not just a Success payload, goes to mlsAttributionHubStateBuilder.
        val listingAttributionDomainResult =
            propertyDomain.domainPartResults[ListingAttributionDomain::class.defaultIdentifier()] as? DomainPartResult<DomainPart>

        val mlsAttributionModule = listingAttributionDomainResult?.let {
            val mlsAttributionState = mlsAttributionHubStateBuilder.build(listingAttributionDomainResult)
            mlsAttributionState?.let {
                mlsAttributionModuleFactory.create(mlsAttributionState)
            }
        }
        // As with the VOW and neighborhood helpers, addWithSpace receives a possibly null module.
        mlsAttributionModule.addWithSpace(hubModules)
    }

    private suspend fun addPriceAndTaxHistoryModule(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
        hubModules: MutableList<HdpModuleType>
    ) {
        val priceAndTaxHistoryDomainPartResult = propertyDomain.domainPartResults[PriceAndTaxHistoryHubDomain::class.defaultIdentifier()]
        // This follows the neighborhood pattern: an erased cast, the whole result passed to the
        // builder, then a factory call that also receives propertyDomain and homeMapItem.
        val priceAndTaxHistoryDomainResult = priceAndTaxHistoryDomainPartResult as? DomainPartResult<PriceAndTaxHistoryHubDomain>

        val priceAndTaxHistoryModule = priceAndTaxHistoryDomainResult?.let {
            val priceAndTaxHistoryStateResult = priceAndTaxHistoryStateBuilder.build(priceAndTaxHistoryDomainResult)
            priceAndTaxHistoryStateResult?.let {
                priceAndTaxHistoryModuleFactory.create(
                    stateResult = priceAndTaxHistoryStateResult,
                    propertyDomain = propertyDomain,
                    homeMapItem = homeMapItem
                )
            }
        }
        // This is called even when the state builder or the cast produced nothing, so a null
        // module reaches addWithSpace.
        priceAndTaxHistoryModule.addWithSpace(hubModules)
    }

    private suspend fun addQuickViewModule(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
        hubModules: MutableList<HdpModuleType>
    ) {
        // At-a-glance state is required for the quick view module, while facts-and-features state
        // is optional.
        val atAGlanceDomainResult = propertyDomain.domainPartResults[AtAGlanceDomain::class.defaultIdentifier()] as? DomainPartResult<DomainPart>
        val atAGlanceState = atAGlanceDomainResult?.let {
            atAGlanceStateBuilder.build(domainResult = atAGlanceDomainResult)
        }

        // A missing or non-DomainPartResult entry leaves factsAndFeaturesState null without
        // blocking the module. If this key is absent but at-a-glance builds, the quick view is
        // still added with null facts and features.
        val factsAndFeaturesDomainResult =
            propertyDomain.domainPartResults[FactsAndFeaturesDomain::class.defaultIdentifier()] as? DomainPartResult<FactsAndFeaturesDomain>
        val factsAndFeaturesState = factsAndFeaturesDomainResult?.let {
            factsAndFeaturesStateBuilder.build(factsAndFeaturesDomainResult)
        }

        // If atAGlanceState is null, nothing is appended, even when facts and features succeeded.
        // Here addWithSpace is only ever called on a non-null module.
        atAGlanceState?.let {
            quickViewModuleFactory.create(
                state = QuickViewState(
                    atAGlanceState = atAGlanceState,
                    factsAndFeaturesState = factsAndFeaturesState
                ),
                propertyDomain = propertyDomain,
                homeMapItem = homeMapItem
            ).addWithSpace(hubModules)
        }
    }
}
