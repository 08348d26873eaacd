package com.galvedex.android.paidbuilderhdp.ui.impl.builder

import com.galvedex.android.hdp.affordability.ui.AffordabilityStateBuilder
import com.galvedex.android.hdp.affordability.ui.BuyAbilityModuleFactory
import com.galvedex.android.hdp.collections.ui.CollectionsStateBuilder
import com.galvedex.android.hdp.commuter.ui.CommuterModuleFactory
import com.galvedex.android.hdp.commuter.ui.CommuterStateBuilder
import com.galvedex.android.hdp.descriptionhub.ui.DescriptionHubModuleFactory
import com.galvedex.android.hdp.descriptionhub.ui.DescriptionHubStateBuilder
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesStateBuilder
import com.galvedex.android.hdp.homemetrics.ui.HomeMetricsHubModuleFactory
import com.galvedex.android.hdp.homemetrics.ui.HomeMetricsHubStateBuilder
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionHubModuleFactory
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionHubStateBuilder
import com.galvedex.android.hdp.marketvalue.ui.MarketValueModuleFactory
import com.galvedex.android.hdp.marketvalue.ui.MarketValueStateBuilder
import com.galvedex.android.hdp.mlsattribution.ui.MlsAttributionHubStateBuilder
import com.galvedex.android.hdp.mlsattribution.ui.MlsAttributionModuleFactory
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesHdpModuleFactory
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodModuleFactory
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodStateBuilder
import com.galvedex.android.hdp.newconcommunityhub.ui.CommunityInfoModuleFactory
import com.galvedex.android.hdp.newconcommunityhub.ui.CommunityInfoStateBuilder
import com.galvedex.android.hdp.openhouse.OpenHouseHubModuleFactory
import com.galvedex.android.hdp.openhouse.OpenHouseStateBuilder
import com.galvedex.android.hdp.quickview.ui.QuickViewModuleFactory
import com.galvedex.android.hdp.refiestimate.ui.RefiDataChipModuleFactory
import com.galvedex.android.hdp.refiestimate.ui.builder.RefiInfoStateBuilder
import com.galvedex.android.paidbuilderhdp.ui.builder.PaidBuilderHdpAtAGlanceStateBuilder
import com.galvedex.android.paidbuilderhdp.ui.builder.PaidBuilderHdpDataChipStateBuilder
import com.galvedex.android.resource.provider.StringProvider

import dagger.internal.Factory

import javax.inject.Provider

/**
 * These suppressions silence lint warnings about the explicit public modifiers and the qualified
 * names in this file. RedundantSuppression stops the IDE from flagging entries in this list that
 * do not apply.
 */
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "RedundantVisibilityModifier",
    "RedundantSuppression",
    "RemoveRedundantQualifierName"
)
/**
 * Dependencies are held as Providers, not instances, so creating this factory resolves nothing;
 * resolution waits until get(). The constructor parameters are positional and must stay in the
 * same order as create() and newInstance().
 */
public class PaidBuilderModuleListStateBuilderImpl_Factory(
  private val affordabilityStateBuilder: Provider<AffordabilityStateBuilder>,
  private val atAGlanceStateBuilder: Provider<PaidBuilderHdpAtAGlanceStateBuilder>,
  private val buyAbilityModuleFactory: Provider<BuyAbilityModuleFactory>,
  private val collectionsStateBuilder: Provider<CollectionsStateBuilder>,
  private val commuterModuleFactory: Provider<CommuterModuleFactory>,
  private val commuterStateBuilder: Provider<CommuterStateBuilder>,
  private val communityInfoModuleFactory: Provider<CommunityInfoModuleFactory>,
  private val communityInfoStateBuilder: Provider<CommunityInfoStateBuilder>,
  private val descriptionHubModuleFactory: Provider<DescriptionHubModuleFactory>,
  private val descriptionHubStateBuilder: Provider<DescriptionHubStateBuilder>,
  private val factsAndFeaturesStateBuilder: Provider<FactsAndFeaturesStateBuilder>,
  private val homeMetricsHubModuleFactory: Provider<HomeMetricsHubModuleFactory>,
  private val homeMetricsStateBuilder: Provider<HomeMetricsHubStateBuilder>,
  private val listingAttributionHubModuleFactory: Provider<ListingAttributionHubModuleFactory>,
  private val listingAttributionHubStateBuilder: Provider<ListingAttributionHubStateBuilder>,
  private val marketValueModuleFactory: Provider<MarketValueModuleFactory>,
  private val marketValueStateBuilder: Provider<MarketValueStateBuilder>,
  private val mlsAttributionModuleFactory: Provider<MlsAttributionModuleFactory>,
  private val mlsAttributionHubStateBuilder: Provider<MlsAttributionHubStateBuilder>,
  private val nearbyPropertiesHdpModuleFactory: Provider<NearbyPropertiesHdpModuleFactory>,
  private val neighborhoodModuleFactory: Provider<NeighborhoodModuleFactory>,
  private val neighborhoodStateBuilder: Provider<NeighborhoodStateBuilder>,
  private val openHouseHubModuleFactory: Provider<OpenHouseHubModuleFactory>,
  private val openHouseStateBuilder: Provider<OpenHouseStateBuilder>,
  private val paidBuilderEducationBannerStateBuilder:
      Provider<PaidBuilderEducationBannerStateBuilderImpl>,
  private val paidBuilderHdpDataChipStateBuilder: Provider<PaidBuilderHdpDataChipStateBuilder>,
  private val quickViewModuleFactory: Provider<QuickViewModuleFactory>,
  private val refiInfoStateBuilder: Provider<RefiInfoStateBuilder>,
  private val refinanceDataChipModuleFactory: Provider<RefiDataChipModuleFactory>,
  private val stringProvider: Provider<StringProvider>,
) : Factory<PaidBuilderModuleListStateBuilderImpl> {
  // Each call resolves every Provider again and builds a new
  // PaidBuilderModuleListStateBuilderImpl, so nothing is cached here; any sharing depends on how
  // each Provider is scoped. The arguments are resolved in the listed order, and if any
  // Provider.get() throws, no instance is created.
  public override fun `get`(): PaidBuilderModuleListStateBuilderImpl =
      newInstance(
          affordabilityStateBuilder.get(),
          atAGlanceStateBuilder.get(),
          buyAbilityModuleFactory.get(),
          collectionsStateBuilder.get(),
          commuterModuleFactory.get(),
          commuterStateBuilder.get(),
          communityInfoModuleFactory.get(),
          communityInfoStateBuilder.get(),
          descriptionHubModuleFactory.get(),
          descriptionHubStateBuilder.get(),
          factsAndFeaturesStateBuilder.get(),
          homeMetricsHubModuleFactory.get(),
          homeMetricsStateBuilder.get(),
          listingAttributionHubModuleFactory.get(),
          listingAttributionHubStateBuilder.get(),
          marketValueModuleFactory.get(),
          marketValueStateBuilder.get(),
          mlsAttributionModuleFactory.get(),
          mlsAttributionHubStateBuilder.get(),
          nearbyPropertiesHdpModuleFactory.get(),
          neighborhoodModuleFactory.get(),
          neighborhoodStateBuilder.get(),
          openHouseHubModuleFactory.get(),
          openHouseStateBuilder.get(),
          paidBuilderEducationBannerStateBuilder.get(),
          paidBuilderHdpDataChipStateBuilder.get(),
          quickViewModuleFactory.get(),
          refiInfoStateBuilder.get(),
          refinanceDataChipModuleFactory.get(),
          stringProvider.get()
      )

  // The companion object holds the static entry points, so callers never need an instance of the
  // factory to reach them.
  public companion object {
    // With @JvmStatic, Java callers can use
    // PaidBuilderModuleListStateBuilderImpl_Factory.create(...) directly instead of going through
    // Companion.
    @JvmStatic
    public fun create(
      affordabilityStateBuilder: Provider<AffordabilityStateBuilder>,
      atAGlanceStateBuilder: Provider<PaidBuilderHdpAtAGlanceStateBuilder>,
      buyAbilityModuleFactory: Provider<BuyAbilityModuleFactory>,
      collectionsStateBuilder: Provider<CollectionsStateBuilder>,
      commuterModuleFactory: Provider<CommuterModuleFactory>,
      commuterStateBuilder: Provider<CommuterStateBuilder>,
      communityInfoModuleFactory: Provider<CommunityInfoModuleFactory>,
      communityInfoStateBuilder: Provider<CommunityInfoStateBuilder>,
      descriptionHubModuleFactory: Provider<DescriptionHubModuleFactory>,
      descriptionHubStateBuilder: Provider<DescriptionHubStateBuilder>,
      factsAndFeaturesStateBuilder: Provider<FactsAndFeaturesStateBuilder>,
      homeMetricsHubModuleFactory: Provider<HomeMetricsHubModuleFactory>,
      homeMetricsStateBuilder: Provider<HomeMetricsHubStateBuilder>,
      listingAttributionHubModuleFactory: Provider<ListingAttributionHubModuleFactory>,
      listingAttributionHubStateBuilder: Provider<ListingAttributionHubStateBuilder>,
      marketValueModuleFactory: Provider<MarketValueModuleFactory>,
      marketValueStateBuilder: Provider<MarketValueStateBuilder>,
      mlsAttributionModuleFactory: Provider<MlsAttributionModuleFactory>,
      mlsAttributionHubStateBuilder: Provider<MlsAttributionHubStateBuilder>,
      nearbyPropertiesHdpModuleFactory: Provider<NearbyPropertiesHdpModuleFactory>,
      neighborhoodModuleFactory: Provider<NeighborhoodModuleFactory>,
      neighborhoodStateBuilder: Provider<NeighborhoodStateBuilder>,
      openHouseHubModuleFactory: Provider<OpenHouseHubModuleFactory>,
      openHouseStateBuilder: Provider<OpenHouseStateBuilder>,
      paidBuilderEducationBannerStateBuilder:
          Provider<PaidBuilderEducationBannerStateBuilderImpl>,
      paidBuilderHdpDataChipStateBuilder: Provider<PaidBuilderHdpDataChipStateBuilder>,
      quickViewModuleFactory: Provider<QuickViewModuleFactory>,
      refiInfoStateBuilder: Provider<RefiInfoStateBuilder>,
      refinanceDataChipModuleFactory: Provider<RefiDataChipModuleFactory>,
      stringProvider: Provider<StringProvider>,
    ): PaidBuilderModuleListStateBuilderImpl_Factory = PaidBuilderModuleListStateBuilderImpl_Factory(
        affordabilityStateBuilder,
        atAGlanceStateBuilder,
        buyAbilityModuleFactory,
        collectionsStateBuilder,
        commuterModuleFactory,
        commuterStateBuilder,
        communityInfoModuleFactory,
        communityInfoStateBuilder,
        descriptionHubModuleFactory,
        descriptionHubStateBuilder,
        factsAndFeaturesStateBuilder,
        homeMetricsHubModuleFactory,
        homeMetricsStateBuilder,
        listingAttributionHubModuleFactory,
        listingAttributionHubStateBuilder,
        marketValueModuleFactory,
        marketValueStateBuilder,
        mlsAttributionModuleFactory,
        mlsAttributionHubStateBuilder,
        nearbyPropertiesHdpModuleFactory,
        neighborhoodModuleFactory,
        neighborhoodStateBuilder,
        openHouseHubModuleFactory,
        openHouseStateBuilder,
        paidBuilderEducationBannerStateBuilder,
        paidBuilderHdpDataChipStateBuilder,
        quickViewModuleFactory,
        refiInfoStateBuilder,
        refinanceDataChipModuleFactory,
        stringProvider
    )

    // newInstance takes instances that are already resolved, which lets callers build the Impl
    // without Providers. get() delegates here, so the constructor call exists in only one place.
    @JvmStatic
    public fun newInstance(
      affordabilityStateBuilder: AffordabilityStateBuilder,
      atAGlanceStateBuilder: PaidBuilderHdpAtAGlanceStateBuilder,
      buyAbilityModuleFactory: BuyAbilityModuleFactory,
      collectionsStateBuilder: CollectionsStateBuilder,
      commuterModuleFactory: CommuterModuleFactory,
      commuterStateBuilder: CommuterStateBuilder,
      communityInfoModuleFactory: CommunityInfoModuleFactory,
      communityInfoStateBuilder: CommunityInfoStateBuilder,
      descriptionHubModuleFactory: DescriptionHubModuleFactory,
      descriptionHubStateBuilder: DescriptionHubStateBuilder,
      factsAndFeaturesStateBuilder: FactsAndFeaturesStateBuilder,
      homeMetricsHubModuleFactory: HomeMetricsHubModuleFactory,
      homeMetricsStateBuilder: HomeMetricsHubStateBuilder,
      listingAttributionHubModuleFactory: ListingAttributionHubModuleFactory,
      listingAttributionHubStateBuilder: ListingAttributionHubStateBuilder,
      marketValueModuleFactory: MarketValueModuleFactory,
      marketValueStateBuilder: MarketValueStateBuilder,
      mlsAttributionModuleFactory: MlsAttributionModuleFactory,
      mlsAttributionHubStateBuilder: MlsAttributionHubStateBuilder,
      nearbyPropertiesHdpModuleFactory: NearbyPropertiesHdpModuleFactory,
      neighborhoodModuleFactory: NeighborhoodModuleFactory,
      neighborhoodStateBuilder: NeighborhoodStateBuilder,
      openHouseHubModuleFactory: OpenHouseHubModuleFactory,
      openHouseStateBuilder: OpenHouseStateBuilder,
      paidBuilderEducationBannerStateBuilder: PaidBuilderEducationBannerStateBuilderImpl,
      paidBuilderHdpDataChipStateBuilder: PaidBuilderHdpDataChipStateBuilder,
      quickViewModuleFactory: QuickViewModuleFactory,
      refiInfoStateBuilder: RefiInfoStateBuilder,
      refinanceDataChipModuleFactory: RefiDataChipModuleFactory,
      stringProvider: StringProvider,
    ): PaidBuilderModuleListStateBuilderImpl =
        PaidBuilderModuleListStateBuilderImpl(
            affordabilityStateBuilder,
            atAGlanceStateBuilder,
            buyAbilityModuleFactory,
            collectionsStateBuilder,
            commuterModuleFactory,
            commuterStateBuilder,
            communityInfoModuleFactory,
            communityInfoStateBuilder,
            descriptionHubModuleFactory,
            descriptionHubStateBuilder,
            factsAndFeaturesStateBuilder,
            homeMetricsHubModuleFactory,
            homeMetricsStateBuilder,
            listingAttributionHubModuleFactory,
            listingAttributionHubStateBuilder,
            marketValueModuleFactory,
            marketValueStateBuilder,
            mlsAttributionModuleFactory,
            mlsAttributionHubStateBuilder,
            nearbyPropertiesHdpModuleFactory,
            neighborhoodModuleFactory,
            neighborhoodStateBuilder,
            openHouseHubModuleFactory,
            openHouseStateBuilder,
            paidBuilderEducationBannerStateBuilder,
            paidBuilderHdpDataChipStateBuilder,
            quickViewModuleFactory,
            refiInfoStateBuilder,
            refinanceDataChipModuleFactory,
            stringProvider
        )
  }
}
