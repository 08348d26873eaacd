/*
 * Builds the ordered list of hub modules for a property detail screen that is not on the market.
 * It draws on the parts of a `PropertyDomain` plus feature flags, claim status and the upsell
 * type. `create` calls one private `add…` helper per section in a fixed sequence, and each helper
 * appends to the same mutable list. The order of those calls is therefore the order of the
 * finished `ModuleListState`. Each helper reads its own domain part through the two file-level
 * extensions at the end. It turns that part into UI state with an injected builder and into a
 * module with a factory, and it appends nothing when any step yields null.
 */
package com.galvedex.android.off.market.hdp.view.impl.hubandspoke

import com.galvedex.android.ai.module.enhancer.ui.askAi.AskAiHubModuleFactory
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.ataglance.domain.AtAGlanceDomain
import com.galvedex.android.hdp.collections.ui.CollectionsStateBuilder
import com.galvedex.android.hdp.descriptionhub.domain.DescriptionHubDomain
import com.galvedex.android.hdp.est.net.proc.feature.EstimatedNetProceedsFeatureFlag
import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.addWithSpace
import com.galvedex.android.hdp.framework.ui.module.hubify
import com.galvedex.android.hdp.framework.ui.module.Space
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.homecarousel.domain.HomeCarouselDomain
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.horizontalgallery.ui.module.PhotoGalleryModule
import com.galvedex.android.re.ui.compose.hdp.webview.HdpWebViewState
import com.galvedex.android.re.ui.compose.hdp.modules.WebViewModuleFactory
import com.galvedex.android.hdp.listingattribution.domain.ListingAttributionDomain
import com.galvedex.android.hdp.marketsnapshot.view.MarketInsightsV2ModuleFactory
import com.galvedex.android.hdp.marketsnapshot.view.MarketSnapshotModuleFactory
import com.galvedex.android.hdp.marketsnapshot.view.MarketSnapshotState
import com.galvedex.android.hdp.marketsnapshot.view.MarketSnapshotStateBuilder
import com.galvedex.android.hdp.marketvalue.domain.MarketValueDomain
import com.galvedex.android.hdp.marketvalue.ui.MarketValueStateBuilder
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
import com.galvedex.android.hdp.schools.domain.SchoolsDomain
import com.galvedex.android.hdp.schools.experiments.SchoolsExperiments
import com.galvedex.android.hdp.schools.ui.SchoolsModuleFactory
import com.galvedex.android.hdp.seller.demand.pub.SellabilityModuleFactory
import com.galvedex.android.hdp.seller.demand.pub.SellabilityStateBuilder
import com.galvedex.android.hdp.usertags.UserTagsDomain
import com.galvedex.android.hdp.waystosell.ui.WaysToSellModuleFactory
import com.galvedex.android.hdp.waystosell.ui.WaysToSellStateBuilder
import com.galvedex.android.listing.agent.shopping.experimentation.ListingAgentShoppingFeatureManager
import com.galvedex.android.listing.agent.shopping.view.ListingAgentShoppingStateBuilder
import com.galvedex.android.listing.agent.shopping.view.models.ListingAgentShoppingHdpState.ListingAgentSurfaceLocation
import com.galvedex.android.listing.agent.shopping.view.ListingAgentShoppingHdpModuleFactory
import com.galvedex.android.off.market.hdp.analytics.pub.OffMarketHdpAnalytics
import com.galvedex.android.off.market.hdp.android.pub.R
import com.galvedex.android.off.market.hdp.android.pub.hubandspoke.OffMarketDataChipStateBuilder
import com.galvedex.android.off.market.hdp.android.pub.hubandspoke.datachip.OffMarketDataChipDomain
import com.galvedex.android.off.market.hdp.view.ClaimStatus
import com.galvedex.android.off.market.hdp.domain.pub.HistoricalPhotoAttributionDomain
import com.galvedex.android.off.market.hdp.view.OffMarketClaimStatusProvider
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.OmpV2Domain
import com.galvedex.android.off.market.hdp.experimentation.OffMarketHdpFeatureManager
import com.galvedex.android.off.market.hdp.view.compose.datachip.OffMarketDataChipModule
import com.galvedex.android.off.market.hdp.view.impl.hubandspoke.resources.OwnerOptionsHubStateBuilder
import com.galvedex.android.off.market.hdp.view.impl.modules.DividerModule
import com.galvedex.android.off.market.hdp.view.impl.modules.HistoricalMlsAttributionTextModule
import com.galvedex.android.off.market.hdp.view.impl.modules.OffMarketOmpModule
import com.galvedex.android.off.market.hdp.view.impl.statebuilder.OffMarketPhotoGalleryStateBuilder
import com.galvedex.android.off.market.hdp.view.pub.hubandspoke.description.OffMarketDescriptionHubModuleFactory
import com.galvedex.android.off.market.hdp.view.pub.hubandspoke.description.OffMarketDescriptionHubStateBuilder
import com.galvedex.android.off.market.hdp.view.pub.hubandspoke.marketvalue.OmhdpMarketValueModuleFactory
import com.galvedex.android.owner.dashboard.experimentation.OwnerDashboardFeatureManager
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import javax.inject.Inject

/**
 * Stateless apart from its injected collaborators. Every call to `create` starts from a fresh
 * list, so one instance can serve many properties.
 */
class OffMarketOrderedHubListStateBuilder @Inject constructor(
    private val dataChipStateBuilder: OffMarketDataChipStateBuilder,
    private val atGlanceStateBuilder: OffMarketAtGlanceStateBuilder,
    private val descriptionHubStateBuilder: OffMarketDescriptionHubStateBuilder,
    private val descriptionHubModuleFactory: OffMarketDescriptionHubModuleFactory,
    private val quickViewModuleFactory: QuickViewModuleFactory,
    private val factsAndFeaturesStateBuilder: FactsAndFeaturesStateBuilder,
    private val priceAndTaxHistoryModuleFactory: PriceAndTaxHistoryModuleFactory,
    private val priceAndTaxHistoryStateBuilder: PriceAndTaxHistoryStateBuilder,
    private val waysToSellModuleFactory: WaysToSellModuleFactory,
    private val waysToSellStateBuilder: WaysToSellStateBuilder,
    private val ownerOptionsHubStateBuilder: OwnerOptionsHubStateBuilder,
    private val neighborhoodStateBuilder: NeighborhoodStateBuilder,
    private val neighborhoodModuleFactory: NeighborhoodModuleFactory,
    private val photoGalleryStateBuilder: OffMarketPhotoGalleryStateBuilder,
    private val mlsAttributionHubStateBuilder: MlsAttributionHubStateBuilder,
    private val mlsAttributionModuleFactory: MlsAttributionModuleFactory,
    private val marketValueStateBuilder: MarketValueStateBuilder,
    private val marketValueModuleFactory: OmhdpMarketValueModuleFactory,
    private val marketSnapshotStateBuilder: MarketSnapshotStateBuilder,
    private val marketSnapshotModuleFactory: MarketSnapshotModuleFactory,
    private val marketInsightsV2ModuleFactory: MarketInsightsV2ModuleFactory,
    private val ownerDashboardFeatureManager: OwnerDashboardFeatureManager,
    private val webViewModuleFactory: WebViewModuleFactory,
    private val nearbyPropertiesHdpModuleFactory: NearbyPropertiesHdpModuleFactory,
    private val collectionsStateBuilder: CollectionsStateBuilder,
    private val listingAgentShoppingStateBuilder: ListingAgentShoppingStateBuilder,
    private val listingAgentShoppingHdpModuleFactory: ListingAgentShoppingHdpModuleFactory,
    private val stringProvider: StringProvider,
    private val featureFlagManager: OffMarketHdpFeatureManager,
    private val listingAgentShoppingFeatureManager: ListingAgentShoppingFeatureManager,
    private val estimatedNetProceedsFeatureFlag: EstimatedNetProceedsFeatureFlag,
    private val photoGalleryModuleFactory: PhotoGalleryModule.Factory,
    private val sellabilityModuleFactory: SellabilityModuleFactory,
    private val sellabilityStateBuilder: SellabilityStateBuilder,
    private val claimStatusProvider: OffMarketClaimStatusProvider,
    private val schoolsModuleFactory: SchoolsModuleFactory,
    private val schoolsExperiments: SchoolsExperiments,
    private val offMarketHdpAnalytics: OffMarketHdpAnalytics,
    private val askAiHubModuleFactory: AskAiHubModuleFactory,
) {
    // Runs every section helper in turn, each appending to `hubModules`. Moving a call moves that
    // section in the result. Several helpers return without adding anything when their flag is
    // off, their domain part is missing, or the property has no `zestimate`. A null `upsellType`
    // is passed unchanged to the sellability and ways-to-sell helpers. Only the market snapshot
    // resolves it to `UpsellType.None`.
    suspend fun create(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
        upsellType: UpsellType?,
        webViewState: HdpWebViewState?,
    ): ModuleListState {
        val hubModules = mutableListOf<HdpModuleType>()

        addPhotoGalleryModule(propertyDomain, hubModules)

        addDataChipModule(propertyDomain, hubModules)

        addUpsellModule(propertyDomain, hubModules)

        addAskAiHubModule(propertyDomain, hubModules)

        addMarketValueModule(propertyDomain, homeMapItem, hubModules)

        addSellabilityModule(propertyDomain, homeMapItem, upsellType, hubModules)

        // The snapshot helper needs a non-null upsell type to pick its call to action, so null is
        // resolved to `None` here.
        addMarketSnapshotModule(
            propertyDomain = propertyDomain,
            homeMapItem = homeMapItem,
            resolvedUpsellType = upsellType ?: UpsellType.None,
            hubModules = hubModules,
        )

        addListingAgentShoppingModule(propertyDomain, homeMapItem, hubModules)

        addComparableHomesModule(propertyDomain, hubModules)

        // The web view section exists only when the caller supplies a state; the helper then
        // applies its own further checks.
        if (webViewState != null) {
            addWebViewModule(propertyDomain, webViewState, hubModules)
        }

        addWaysToSaleModule(homeMapItem, hubModules, upsellType)

        addOwnerOptionsModule(propertyDomain, homeMapItem, hubModules)

        addDescriptionHubModule(propertyDomain, hubModules)

        addQuickViewModule(propertyDomain, homeMapItem, hubModules)

        addPriceAndTaxHistoryModule(propertyDomain, homeMapItem, hubModules)

        addNeighborhoodModule(propertyDomain, homeMapItem, hubModules)

        addSchoolsModule(propertyDomain, homeMapItem, hubModules)

        addNearbyHomesModule(propertyDomain, hubModules)

        addMlsAttributionModule(propertyDomain, hubModules)

        return ModuleListState(hubModules)
    }

    // Adds nothing when the gallery state builder returns null.
    private fun addPhotoGalleryModule(
        propertyDomain: PropertyDomain,
        hubModules: MutableList<HdpModuleType>,
    ) {
        val photoGalleryState = photoGalleryStateBuilder.create(domain = propertyDomain)
        photoGalleryState?.let {
            val photoGalleryModule = photoGalleryModuleFactory.create(photoGalleryState)
            // Reads the historical photo attribution only from a successful result. A blank string
            // is treated the same as a missing one, so `"  "` takes the `else` branch.
            val historicalAttribution =
                propertyDomain.domainPartResults[defaultIdentifier(HistoricalPhotoAttributionDomain::class)]
                    .domainPartOrNull<HistoricalPhotoAttributionDomain>()
                    ?.mlsAttribution
                    ?.takeIf { it.isNotBlank() }
            // With an attribution, the gallery is added with a plain `add`, so the attribution
            // text module comes directly after it. Without one, the gallery goes through
            // `addWithSpace`.
            if (historicalAttribution != null) {
                hubModules.add(photoGalleryModule)
                hubModules.add(HistoricalMlsAttributionTextModule(historicalAttribution))
            } else {
                photoGalleryModule.addWithSpace(hubModules)
            }
        }
    }

    // Returns early unless the data chip part loaded successfully with the expected type.
    private suspend fun addDataChipModule(
        propertyDomain: PropertyDomain,
        hubModules: MutableList<HdpModuleType>,
    ) {
        val offMarketDataChipDomain =
            propertyDomain.domainPartResults[defaultIdentifier(OffMarketDataChipDomain::class)]
                .domainPartOrNull<OffMarketDataChipDomain>() ?: return
        // The builder receives both the full property domain and the extracted chip part, with
        // abbreviated unit suffixes switched on.
        val dataChipState = dataChipStateBuilder.create(propertyDomain, offMarketDataChipDomain, unitStateAbbreviatedSuffixes = true)
        hubModules.add(OffMarketDataChipModule(dataChipState = dataChipState))
    }

    // Appends a divider followed by the OMP module, but only when the `OmpV2Domain` part is a
    // success. Loading and error results add nothing.
    private fun addUpsellModule(
        propertyDomain: PropertyDomain,
        hubModules: MutableList<HdpModuleType>,
    ) {
        val ompV2Domain = propertyDomain.domainPartResults[defaultIdentifier(OmpV2Domain::class)]
            .domainPartOrNull<OmpV2Domain>()
        ompV2Domain ?: return
        hubModules.add(DividerModule())
        OffMarketOmpModule(ompV2Domain).addWithSpace(hubModules)
    }

    // Looks the carousel part up under the literal key `"nearbyHomes"`, not a `defaultIdentifier`.
    // `addNeighborhoodModule` reads the same key, so both must change together.
    private fun addNearbyHomesModule(
        propertyDomain: PropertyDomain,
        hubModules: MutableList<HdpModuleType>,
    ) {
        val nearbyHomesDomain = propertyDomain.domainPartResults["nearbyHomes"]
            .domainPartOrNull<HomeCarouselDomain>()
        if (nearbyHomesDomain != null) {
            val collectionState = collectionsStateBuilder.build(
                nearbyHomesDomain,
                stringProvider.getString(R.string.omh_nearby_homes_title),
            )
            // The collections builder may return null, and in that case the section is skipped.
            collectionState?.let {
                val nearbyPropertiesModule = nearbyPropertiesHdpModuleFactory.create(collectionState)
                nearbyPropertiesModule.addWithSpace(hubModules)
            }
        }
    }

    // Unlike most sections, this one passes the raw `DomainPartResult` to the builder, so loading
    // and error results reach `neighborhoodStateBuilder` as well. Only the nearby-homes carousel
    // is narrowed to a successful part.
    private suspend fun addNeighborhoodModule(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
        hubModules: MutableList<HdpModuleType>,
    ) {
        val neighborhoodDomainResult = propertyDomain.domainPartResults[defaultIdentifier(NeighborhoodDomain::class)]
            .domainPartResult<NeighborhoodDomain>()
        // The module stays null when the neighborhood result is absent or the built state is null.
        // That nullable value is still handed to `addWithSpace`.
        val neighborhoodModule = neighborhoodDomainResult?.let { nonNullDomainResult ->
            val nearbyHomesCollectionStateForNeighborhood =
                propertyDomain.domainPartResults["nearbyHomes"]
                    .domainPartOrNull<HomeCarouselDomain>()
            val neighborhoodState = neighborhoodStateBuilder.build(
                domainPartResult = nonNullDomainResult,
                nearbyHomes = nearbyHomesCollectionStateForNeighborhood,
            )
            neighborhoodState?.let {
                neighborhoodModuleFactory.create(neighborhoodState, propertyDomain, homeMapItem)
            }
        }
        neighborhoodModule.addWithSpace(hubModules)
    }

    // comparable homes are read from the market value state
    private fun addComparableHomesModule(
        propertyDomain: PropertyDomain,
        hubModules: MutableList<HdpModuleType>,
    ) {
        // Properties without a zestimate get neither the market value section nor this one.
        if (propertyDomain.zestimateInfo?.zestimate == null) return
        propertyDomain.domainPartResults[defaultIdentifier(MarketValueDomain::class)]
            .domainPartResult<MarketValueDomain>()
            ?.let {
                val marketValueState =
                    marketValueStateBuilder.build(it) { Constellation.color.icon.express.insight.hero }
                // Only a `Success` state carries comparable homes. Any other result leaves
                // `comparableHomesState` null, so no module is built.
                val comparableHomesState = if (marketValueState is HdpUiStateResult.Success) {
                    marketValueState.uiState.comparableHomes
                } else {
                    null
                }
                // The comparable homes list is rendered with the nearby-properties factory and
                // then wrapped in `ComparableHomesModule`.
                val comparableHomesModule = comparableHomesState?.let { comparableHomes ->
                    ComparableHomesModule(nearbyPropertiesHdpModuleFactory.create(comparableHomes))
                }
                comparableHomesModule.addWithSpace(hubModules)
            }
    }

    // Both `let` steps run only on a matching result, so a missing part leaves `marketValueModule`
    // null. The whole result, not just a success, is passed to the state builder.
    private suspend fun addMarketValueModule(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
        hubModules: MutableList<HdpModuleType>,
    ) {
        if (propertyDomain.zestimateInfo?.zestimate == null) return
        val marketValueModule =
            propertyDomain.domainPartResults[defaultIdentifier(MarketValueDomain::class)]
                .domainPartResult<MarketValueDomain>()
                ?.let {
                    // The trailing lambda supplies the icon color from the design system theme at
                    // the point where the builder asks for it.
                    marketValueStateBuilder.build(it) { Constellation.color.icon.express.insight.hero }
                }?.let {
                    marketValueModuleFactory.create(it, propertyDomain, homeMapItem)
                }
        marketValueModule.addWithSpace(hubModules)
    }

    private suspend fun addAskAiHubModule(
        propertyDomain: PropertyDomain,
        hubModules: MutableList<HdpModuleType>,
    ) {
        // Requires a zestimate, like the market value sections.
        propertyDomain.zestimateInfo?.zestimate ?: return
        // True only when the home part is a success and its sale status equals `RECENTLY_SOLD`. A
        // missing or failed part counts as not recently sold.
        val isRecentlySold = propertyDomain.domainPartResults[
            defaultIdentifier(HomeDomain::class),
        ].domainPartOrNull<HomeDomain>()?.saleStatus == SaleStatus.RECENTLY_SOLD

        // The contextual ingress flag is evaluated with the recently-sold value, so the result may
        // differ between sold and unsold homes.
        val ingressContextualEnabled = featureFlagManager.isContextualIngressEnabled(isRecentlySold)
        if (!ingressContextualEnabled) return

        // The factory may return null, and then nothing is appended.
        askAiHubModuleFactory.create()?.let { it.addWithSpace(hubModules) }
    }

    // Builds the MLS attribution state from any `ListingAttributionDomain` result; each null along
    // the way skips the section.
    private fun addMlsAttributionModule(
        propertyDomain: PropertyDomain,
        hubModules: MutableList<HdpModuleType>,
    ) {
        val mlsAttributionState = propertyDomain
            .domainPartResults[defaultIdentifier(ListingAttributionDomain::class)]
            .domainPartResult<ListingAttributionDomain>()
            ?.let {
                mlsAttributionHubStateBuilder.build(it)
            }

        val mlsAttributionModule = mlsAttributionState?.let {
            mlsAttributionModuleFactory.create(mlsAttributionState)
        }
        mlsAttributionModule.addWithSpace(hubModules)
    }

    private fun addDescriptionHubModule(
        propertyDomain: PropertyDomain,
        hubModules: MutableList<HdpModuleType>,
    ) {
        // The recently-sold check is worked out the same way as in `addAskAiHubModule`: a missing
        // home part gives `false`.
        val isRecentlySoldModule =
            propertyDomain.domainPartResults[defaultIdentifier(HomeDomain::class)]
                .domainPartOrNull<HomeDomain>()?.saleStatus == SaleStatus.RECENTLY_SOLD
        val descriptionHubModule = propertyDomain
            .domainPartResults[defaultIdentifier(DescriptionHubDomain::class)]
            .domainPartResult<DescriptionHubDomain>()
            ?.let {
                val isFavorite = propertyDomain.isFavorite
                // User tags come only from a successful `UserTagsDomain`, so a failed tag load
                // passes `null`. The title is fixed to the overview string.
                val result = descriptionHubStateBuilder.build(
                    domainPartResult = it,
                    userTags = propertyDomain.domainPartResults[defaultIdentifier(UserTagsDomain::class)]
                        .domainPartOrNull<UserTagsDomain>()
                        ?.tags,
                    isFavorite = isFavorite,
                    titleStringResource = R.string.omh_overview,
                    isRecentlySold = isRecentlySoldModule,
                )
                // The description state builder may return null, which drops the section.
                result?.let {
                    descriptionHubModuleFactory.create(result)
                }
            }

        descriptionHubModule.addWithSpace(hubModules)
    }

    // Quick view needs the at-a-glance state. Facts and features are optional.
    private suspend fun addQuickViewModule(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
        hubModules: MutableList<HdpModuleType>,
    ) {
        val atGlanceState = propertyDomain
            .domainPartResults[defaultIdentifier(AtAGlanceDomain::class)]
            .domainPartResult<AtAGlanceDomain>()?.let {
                atGlanceStateBuilder.build(it)
            }

        val factsAndFeaturesState = propertyDomain
            .domainPartResults[defaultIdentifier(FactsAndFeaturesDomain::class)]
            .domainPartResult<FactsAndFeaturesDomain>()?.let {
            factsAndFeaturesStateBuilder.build(it)
        }

        // For example, if at-a-glance builds but facts and features is missing, the result is
        // `QuickViewState(atGlance, null)`. If at-a-glance is missing, no quick view is added even
        // when facts and features exist.
        val quickViewState = atGlanceState?.let {
            QuickViewState(atGlanceState, factsAndFeaturesState)
        }

        quickViewState?.let {
            val quickViewModule = quickViewModuleFactory.create(quickViewState, propertyDomain, homeMapItem)
            quickViewModule.addWithSpace(hubModules)
        }
    }

    // Follows the same chain as the other sections: result, then state, then module. Null at any
    // step means no section.
    private suspend fun addPriceAndTaxHistoryModule(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
        hubModules: MutableList<HdpModuleType>,
    ) {
        val priceAndTaxHistoryState = propertyDomain
            .domainPartResults[defaultIdentifier(PriceAndTaxHistoryHubDomain::class)]
            .domainPartResult<PriceAndTaxHistoryHubDomain>()?.let {
                priceAndTaxHistoryStateBuilder.build(it)
            }

        val priceAndTaxHistoryModule = priceAndTaxHistoryState?.let {
            priceAndTaxHistoryModuleFactory.create(priceAndTaxHistoryState, propertyDomain, homeMapItem)
        }
        priceAndTaxHistoryModule.addWithSpace(hubModules)
    }

    private suspend fun addSchoolsModule(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
        hubModules: MutableList<HdpModuleType>,
    ) {
        // When the schools experiment is off, neither the domain part nor the factory is touched.
        if (schoolsExperiments.isSchoolsDataEnabled()) {
            val schoolsModuleResult = propertyDomain
                .domainPartResults[defaultIdentifier(SchoolsDomain::class)]
                .domainPartResult<SchoolsDomain>()

            // The factory gets the raw `SchoolsDomain` result and the property; no separate state
            // builder is used here.
            val module = schoolsModuleResult?.let {
                schoolsModuleFactory.create(schoolsModuleResult, propertyDomain)
            }
            module.addWithSpace(hubModules)
        }
    }

    private suspend fun addWebViewModule(
        propertyDomain: PropertyDomain,
        webViewState: HdpWebViewState,
        hubModules: MutableList<HdpModuleType>,
    ) {
        // The web view is shown only for properties with a zestimate, and only while the native
        // estimated-net-proceeds flag is off.
        if (propertyDomain.zestimateInfo?.zestimate == null) return
        if (!estimatedNetProceedsFeatureFlag.isNativeEstimatedNetProceedsEnabled()) {
            // `copy` keeps every other field of the supplied state and only appends
            // `onlyHomeValue=true`. The leading `&` joins it to the query already present in
            // `url`.
            val homeValueWebViewState = webViewState
                .copy(url = webViewState.url + "&onlyHomeValue=true")
            // Added with a plain `add`, so no spacing helper runs after the web view.
            hubModules.add(
                webViewModuleFactory.create(
                    hdpWebViewState = homeValueWebViewState,
                ),
            )
        }
    }

    // This section has no null checks, so the ways-to-sell hub is appended on every call to
    // `create`.
    private suspend fun addWaysToSaleModule(
        homeMapItem: HomeMapItem,
        hubModules: MutableList<HdpModuleType>,
        upsellType: UpsellType?,
    ) {
        val isWaysToSellRevampedEnabled = featureFlagManager.isListingTransparencyEnabled()
        // The listing transparency flag is forwarded as the revamp switch. The experiments module
        // id is a fixed string, passed through as-is.
        val waysToSellState = waysToSellStateBuilder.buildWaysToSellHub(
            zpid = homeMapItem.zpid,
            isListingTransparencyEnabled = isWaysToSellRevampedEnabled,
            upsellType = upsellType,
            offMarketExperimentsModuleId = "omhdp_android_ways-to-sell_partner-agent-cta",
        )
        // `hubify` receives a title resolved from the resource id that the built state carries.
        val waysToSellModule = waysToSellModuleFactory.create(waysToSellState).hubify(
            title = stringProvider.getString(waysToSellState.titleResourceId),
        )
        waysToSellModule.addWithSpace(hubModules)
    }

    // Also unconditional. The owner options state is rendered through the same ways-to-sell
    // factory and hubified with its own title.
    private suspend fun addOwnerOptionsModule(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
        hubModules: MutableList<HdpModuleType>,
    ) {
        val ownerOptionsState = ownerOptionsHubStateBuilder.build(
            homeMapItem = homeMapItem,
            propertyDomain = propertyDomain,
        )
        val ownerOptionsModule = waysToSellModuleFactory.create(ownerOptionsState).hubify(
            title = stringProvider.getString(ownerOptionsState.titleResourceId),
        )
        ownerOptionsModule.addWithSpace(hubModules)
    }

    private suspend fun addMarketSnapshotModule(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
        resolvedUpsellType: UpsellType,
        hubModules: MutableList<HdpModuleType>,
    ) {
        // The claim status is queried here and again in `addSellabilityModule`, once per helper.
        val isClaimed = claimStatusProvider.getClaimStatus(homeMapItem) == ClaimStatus.Claimed
        // Both `Miso` and `MisoShowcase` count as Miso. A null upsell type arrives as `None`, so
        // it is never Miso.
        val isMiso = resolvedUpsellType is UpsellType.Miso ||
            resolvedUpsellType is UpsellType.MisoShowcase

        // Miso wins over claim status. For example, Miso with an unclaimed home still gives
        // `ExploreSellingOptions`. Without Miso, an unclaimed home gives `ClaimYourHome` and a
        // claimed one gives `ViewHomeownerTools`.
        val ctaType = when {
            isMiso -> MarketSnapshotState.CtaType.ExploreSellingOptions
            !isClaimed -> MarketSnapshotState.CtaType.ClaimYourHome
            else -> MarketSnapshotState.CtaType.ViewHomeownerTools
        }

        // The flag chooses between the insights V2 builder and factory and the older snapshot
        // pair. Both branches follow the same steps.
        if (ownerDashboardFeatureManager.isSellerMarketInsightsV2Enabled()) {
            // A null state ends the helper without adding anything.
            val marketInsightsV2State =
                marketSnapshotStateBuilder.buildMarketInsightsV2State(propertyDomain) ?: return
            // The call to action is overwritten only on success. Loading and error states reach
            // the factory unchanged.
            val updatedState = if (marketInsightsV2State is HdpUiStateResult.Success) {
                HdpUiStateResult.Success(
                    marketInsightsV2State.uiState.copy(ctaType = ctaType),
                )
            } else {
                marketInsightsV2State
            }
            val marketInsightsV2Module = marketInsightsV2ModuleFactory.create(
                marketInsightsV2State = updatedState,
            )
            // The factory may return null. Otherwise the hubified module is appended, followed by
            // an explicit `Space`.
            marketInsightsV2Module?.hubify()?.let {
                hubModules.add(it)
                hubModules.add(Space())
            }
        } else {
            val marketSnapshotState =
                marketSnapshotStateBuilder.buildMarketSnapshotState(propertyDomain) ?: return
            // This mirrors the V2 branch: only a successful snapshot state gets the computed call
            // to action.
            val updatedState = if (marketSnapshotState is HdpUiStateResult.Success) {
                HdpUiStateResult.Success(
                    marketSnapshotState.uiState.copy(ctaType = ctaType),
                )
            } else {
                marketSnapshotState
            }
            val marketSnapshotModule = marketSnapshotModuleFactory.create(
                marketSnapshotState = updatedState,
            )
            // As in the V2 branch, the module and a `Space` are appended together, or not at all.
            marketSnapshotModule?.hubify()?.let {
                hubModules.add(it)
                hubModules.add(Space())
            }
        }
    }

    private suspend fun addListingAgentShoppingModule(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
        hubModules: MutableList<HdpModuleType>,
    ) {
        // Gated by the listing-agent-shopping flag. The state is built from the map item for the
        // top-of-funnel surface.
        if (listingAgentShoppingFeatureManager.isOmhdpListingAgentShoppingEnabled()) {
            val state = listingAgentShoppingStateBuilder.build(
                homeMapItem = homeMapItem,
                surfaceLocation = ListingAgentSurfaceLocation.OMHDP_TOP_OF_FUNNEL,
            )
            // A null state from the builder leaves the module null, and nothing else is built.
            val listingAgentShoppingListingAgentModule = state?.let {
                listingAgentShoppingHdpModuleFactory.create(state = it)
            }
            listingAgentShoppingListingAgentModule.addWithSpace(hubModules)
        }
    }

    private suspend fun addSellabilityModule(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
        upsellType: UpsellType?,
        hubModules: MutableList<HdpModuleType>,
    ) {
        // When the sellability flag is off, the helper returns before the claim status is queried.
        if (!featureFlagManager.isSellabilityEnabled()) return
        val isClaimed = claimStatusProvider.getClaimStatus(homeMapItem) == ClaimStatus.Claimed
        val sellabilityState = sellabilityStateBuilder.build(propertyDomain, homeMapItem, isClaimed, upsellType)
        // A null state is not dropped silently. It is reported to analytics with the `zpid` as a
        // string, and no module is added.
        if (sellabilityState != null) {
            sellabilityModuleFactory.create(sellabilityState).addWithSpace(hubModules)
        } else {
            offMarketHdpAnalytics.trackSellabilityNullDataError(homeMapItem.zpid.toString())
        }
    }
}

// Only a successful result holding a part of the expected type yields that part.
private inline fun <reified T : DomainPart> DomainPartResult<*>?.domainPartOrNull(): T? =
    when (this) {
        is DomainPartResult.Success -> domainPart as? T
        is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
    }

/**
 * Checks only that the value is a `DomainPartResult`. Generics are erased at runtime, so `T` is
 * not verified, and a result of any state, including loading or error, is returned as-is. Callers
 * get null only when the map entry is missing or is not a `DomainPartResult`.
 */
@Suppress("UNCHECKED_CAST")
private inline fun <T : DomainPart> Any?.domainPartResult(): DomainPartResult<T>? =
    this as? DomainPartResult<T>
