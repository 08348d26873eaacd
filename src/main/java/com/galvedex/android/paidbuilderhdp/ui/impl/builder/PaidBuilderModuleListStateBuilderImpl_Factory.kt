/*
 * Builds PaidBuilderModuleListStateBuilderImpl for Dagger's dependency graph. It holds one
 * javax.inject Provider for each of its 44 dependencies and resolves them only when an instance is
 * requested. The graph first gets this factory from the companion's create, which stores the
 * providers without calling any of them. Each later get() call pulls one value from every provider
 * and hands the results to newInstance, which runs the constructor. The providers are fixed at
 * construction and are the only state, so one factory serves any number of get() calls.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.builder

import com.galvedex.android.ai.module.enhancer.ui.askAi.AskAiHubModuleFactory
import com.galvedex.android.hdp.affordability.ui.AffordabilityStateBuilder
import com.galvedex.android.hdp.commuter.ui.CommuterModuleFactory
import com.galvedex.android.hdp.commuter.ui.CommuterStateBuilder
import com.galvedex.android.hdp.descriptionhub.ui.DescriptionHubModuleFactory
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesStateBuilder
import com.galvedex.android.hdp.homemetrics.ui.HomeMetricsHubModuleFactory
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionHubModuleFactory
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionHubStateBuilder
import com.galvedex.android.hdp.marketvalue.ui.MarketValueStateBuilder
import com.galvedex.android.hdp.mlsattribution.ui.MlsAttributionHubStateBuilder
import com.galvedex.android.hdp.mlsattribution.ui.MlsAttributionModuleFactory
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesHdpModuleFactory
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodStateBuilder
import com.galvedex.android.hdp.newconcommunityhub.ui.CommunityInfoModuleFactory
import com.galvedex.android.hdp.newconcommunityhub.ui.CommunityInfoStateBuilder
import com.galvedex.android.hdp.openhouse.OpenHouseHubModuleFactory
import com.galvedex.android.hdp.openhouse.OpenHouseStateBuilder
import com.galvedex.android.hdp.refiestimate.ui.RefiDataChipModuleFactory
import com.galvedex.android.hdp.refiestimate.ui.builder.RefiInfoStateBuilder
import com.galvedex.android.hdp.schools.experiments.SchoolsExperiments
import com.galvedex.android.hdp.schools.ui.SchoolsModuleFactory
import com.galvedex.android.newcon.tourform.ui.TourFormHdpHubModuleFactory
import com.galvedex.android.newcon.tourform.ui.builders.TourFormHdpWidgetStateBuilder
import com.galvedex.android.paidbuilderhdp.ai.module.enhancer.experiments.PbHdpAiModuleEnhancerExperiments
import com.galvedex.android.paidbuilderhdp.ui.HomesInCommunityModuleFactory
import com.galvedex.android.paidbuilderhdp.ui.HomesInCommunityStateBuilder
import com.galvedex.android.paidbuilderhdp.ui.PaidBuilderAttributionContactModuleFactory
import com.galvedex.android.paidbuilderhdp.ui.builder.PaidBuilderAttributionContactStateBuilder
import com.galvedex.android.paidbuilderhdp.ui.builder.PaidBuilderContactFormStateBuilder
import com.galvedex.android.paidbuilderhdp.ui.builder.PaidBuilderHdpAtAGlanceStateBuilder
import com.galvedex.android.paidbuilderhdp.ui.builder.PaidBuilderHdpDataChipStateBuilder
import com.galvedex.android.paidbuilderhdp.ui.cache.BuilderContactFormStateCache
import com.galvedex.android.paidbuilderhdp.ui.module.PaidBuilderAffordabilityModuleFactory
import com.galvedex.android.paidbuilderhdp.ui.module.PaidBuilderMarketValueModuleFactory
import com.galvedex.android.paidbuilderhdp.ui.module.PaidBuilderNeighborhoodModuleFactory
import com.galvedex.android.paidbuilderhdp.ui.module.PaidBuilderQuickViewModuleFactory
import com.galvedex.android.paidbuilderhdp.ui.viewmodel.PaidBuilderContactFormModuleFactory
import com.galvedex.android.resource.provider.StringProvider

import dagger.internal.Factory

import javax.inject.Provider

/**
 * Silences IDE and lint inspections that would flag the class's style: the explicit public
 * modifiers, fully qualified names, Kotlin-internal usage, and the suppression itself being judged
 * unneeded. Suppression affects only what the tools report, so entries can be added or removed
 * without changing how the factory behaves at runtime.
 */
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "RedundantVisibilityModifier",
    "RedundantSuppression",
    "RemoveRedundantQualifierName"
)
/**
 * Implements Dagger's Factory interface, through which the graph obtains a
 * PaidBuilderModuleListStateBuilderImpl by calling get(). Each constructor parameter is a Provider
 * wrapping a dependency, not the dependency itself, so none of the 44 collaborators is resolved
 * while the graph is being wired. Each provider's own binding decides what it hands back when
 * get() finally asks. The same parameter order is repeated in create, in get() and in newInstance.
 * Adding, removing or reordering a dependency therefore means editing all four lists in step.
 */
public class PaidBuilderModuleListStateBuilderImpl_Factory(
  private val affordabilityStateBuilder: Provider<AffordabilityStateBuilder>,
  private val atAGlanceStateBuilder: Provider<PaidBuilderHdpAtAGlanceStateBuilder>,
  private val paidBuilderAffordabilityModuleFactory: Provider<PaidBuilderAffordabilityModuleFactory>,
  private val paidBuilderCollectionsStateBuilder: Provider<PaidBuilderCollectionsStateBuilder>,
  private val commuterModuleFactory: Provider<CommuterModuleFactory>,
  private val commuterStateBuilder: Provider<CommuterStateBuilder>,
  private val communityInfoModuleFactory: Provider<CommunityInfoModuleFactory>,
  private val communityInfoStateBuilder: Provider<CommunityInfoStateBuilder>,
  private val paidBuilderContactFormStateBuilder: Provider<PaidBuilderContactFormStateBuilder>,
  private val paidBuilderContactFormModuleTypeBuilder: Provider<PaidBuilderContactFormModuleFactory>,
  private val descriptionHubModuleFactory: Provider<DescriptionHubModuleFactory>,
  private val descriptionHubStateBuilder: Provider<PaidBuilderDescriptionHubStateBuilder>,
  private val factsAndFeaturesStateBuilder: Provider<FactsAndFeaturesStateBuilder>,
  private val homeMetricsHubModuleFactory: Provider<HomeMetricsHubModuleFactory>,
  private val homesInCommunityModuleFactory: Provider<HomesInCommunityModuleFactory>,
  private val homesInCommunityStateBuilder: Provider<HomesInCommunityStateBuilder>,
  private val paidBuilderHomeMetricsStateBuilder: Provider<PaidBuilderHomeMetricsHubStateBuilder>,
  private val listingAttributionHubModuleFactory: Provider<ListingAttributionHubModuleFactory>,
  private val listingAttributionHubStateBuilder: Provider<ListingAttributionHubStateBuilder>,
  private val paidBuilderMarketValueModuleFactory: Provider<PaidBuilderMarketValueModuleFactory>,
  private val marketValueStateBuilder: Provider<MarketValueStateBuilder>,
  private val mlsAttributionModuleFactory: Provider<MlsAttributionModuleFactory>,
  private val mlsAttributionHubStateBuilder: Provider<MlsAttributionHubStateBuilder>,
  private val nearbyPropertiesHdpModuleFactory: Provider<NearbyPropertiesHdpModuleFactory>,
  private val paidBuilderNeighborhoodModuleFactory: Provider<PaidBuilderNeighborhoodModuleFactory>,
  private val neighborhoodStateBuilder: Provider<NeighborhoodStateBuilder>,
  private val openHouseHubModuleFactory: Provider<OpenHouseHubModuleFactory>,
  private val openHouseStateBuilder: Provider<OpenHouseStateBuilder>,
  private val paidBuilderAttributionContactStateBuilder: Provider<PaidBuilderAttributionContactStateBuilder>,
  private val paidBuilderAttributionContactModuleFactory: Provider<PaidBuilderAttributionContactModuleFactory>,
  private val paidBuilderEducationBannerStateBuilder: Provider<PaidBuilderEducationBannerStateBuilderImpl>,
  private val paidBuilderHdpDataChipStateBuilder: Provider<PaidBuilderHdpDataChipStateBuilder>,
  private val paidBuilderPromotionStateBuilder: Provider<PaidBuilderPromotionModuleFactory>,
  private val paidBuilderQuickViewModuleFactory: Provider<PaidBuilderQuickViewModuleFactory>,
  private val refiInfoStateBuilder: Provider<RefiInfoStateBuilder>,
  private val refinanceDataChipModuleFactory: Provider<RefiDataChipModuleFactory>,
  private val builderContactFormStateCache: Provider<BuilderContactFormStateCache>,
  private val stringProvider: Provider<StringProvider>,
  private val schoolsModuleFactory: Provider<SchoolsModuleFactory>,
  private val schoolsExperiments: Provider<SchoolsExperiments>,
  private val pbHdpAiModuleEnhancerExperiments: Provider<PbHdpAiModuleEnhancerExperiments>,
  private val askAiHubModuleFactory: Provider<AskAiHubModuleFactory>,
  private val tourFormHdpWidgetStateBuilder: Provider<TourFormHdpWidgetStateBuilder>,
  private val tourFormHdpHubModuleFactory: Provider<TourFormHdpHubModuleFactory>,
) : Factory<PaidBuilderModuleListStateBuilderImpl> {
  // Calls get() once on every provider, left to right in declaration order, and passes the results
  // positionally to newInstance. The argument order must therefore line up exactly with
  // newInstance's parameter list. No result is cached here: calling get() twice runs every
  // provider twice and constructs two separate PaidBuilderModuleListStateBuilderImpl objects, even
  // if some providers return shared instances. If a provider throws, the exception propagates and
  // no instance is built, although providers earlier in the list have already been called by that
  // point.
  public override fun `get`(): PaidBuilderModuleListStateBuilderImpl =
      newInstance(
          affordabilityStateBuilder.get(),
          atAGlanceStateBuilder.get(),
          paidBuilderAffordabilityModuleFactory.get(),
          paidBuilderCollectionsStateBuilder.get(),
          commuterModuleFactory.get(),
          commuterStateBuilder.get(),
          communityInfoModuleFactory.get(),
          communityInfoStateBuilder.get(),
          paidBuilderContactFormStateBuilder.get(),
          paidBuilderContactFormModuleTypeBuilder.get(),
          descriptionHubModuleFactory.get(),
          descriptionHubStateBuilder.get(),
          factsAndFeaturesStateBuilder.get(),
          homeMetricsHubModuleFactory.get(),
          homesInCommunityModuleFactory.get(),
          homesInCommunityStateBuilder.get(),
          paidBuilderHomeMetricsStateBuilder.get(),
          listingAttributionHubModuleFactory.get(),
          listingAttributionHubStateBuilder.get(),
          paidBuilderMarketValueModuleFactory.get(),
          marketValueStateBuilder.get(),
          mlsAttributionModuleFactory.get(),
          mlsAttributionHubStateBuilder.get(),
          nearbyPropertiesHdpModuleFactory.get(),
          paidBuilderNeighborhoodModuleFactory.get(),
          neighborhoodStateBuilder.get(),
          openHouseHubModuleFactory.get(),
          openHouseStateBuilder.get(),
          paidBuilderAttributionContactStateBuilder.get(),
          paidBuilderAttributionContactModuleFactory.get(),
          paidBuilderEducationBannerStateBuilder.get(),
          paidBuilderHdpDataChipStateBuilder.get(),
          paidBuilderPromotionStateBuilder.get(),
          paidBuilderQuickViewModuleFactory.get(),
          refiInfoStateBuilder.get(),
          refinanceDataChipModuleFactory.get(),
          builderContactFormStateCache.get(),
          stringProvider.get(),
          schoolsModuleFactory.get(),
          schoolsExperiments.get(),
          pbHdpAiModuleEnhancerExperiments.get(),
          askAiHubModuleFactory.get(),
          tourFormHdpWidgetStateBuilder.get(),
          tourFormHdpHubModuleFactory.get()
      )

  // Groups the two entry points that Dagger's wiring uses. create turns providers into a factory,
  // and newInstance turns already-resolved values into the built object. Neither function reads or
  // writes any state between calls. Each one simply forwards its parameters, unchanged and in the
  // same order, to a constructor.
  public companion object {
    // @JvmStatic exposes create as a static method on the factory class, so Java callers can
    // invoke it without going through Companion. create only stores the 44 providers in a new
    // factory and never calls any of them. Building the factory therefore never triggers
    // construction of the dependencies. A provider that would fail is first noticed when get() is
    // called.
    @JvmStatic
    public fun create(
      affordabilityStateBuilder: Provider<AffordabilityStateBuilder>,
      atAGlanceStateBuilder: Provider<PaidBuilderHdpAtAGlanceStateBuilder>,
      paidBuilderAffordabilityModuleFactory: Provider<PaidBuilderAffordabilityModuleFactory>,
      paidBuilderCollectionsStateBuilder: Provider<PaidBuilderCollectionsStateBuilder>,
      commuterModuleFactory: Provider<CommuterModuleFactory>,
      commuterStateBuilder: Provider<CommuterStateBuilder>,
      communityInfoModuleFactory: Provider<CommunityInfoModuleFactory>,
      communityInfoStateBuilder: Provider<CommunityInfoStateBuilder>,
      paidBuilderContactFormStateBuilder: Provider<PaidBuilderContactFormStateBuilder>,
      paidBuilderContactFormModuleTypeBuilder: Provider<PaidBuilderContactFormModuleFactory>,
      descriptionHubModuleFactory: Provider<DescriptionHubModuleFactory>,
      descriptionHubStateBuilder: Provider<PaidBuilderDescriptionHubStateBuilder>,
      factsAndFeaturesStateBuilder: Provider<FactsAndFeaturesStateBuilder>,
      homeMetricsHubModuleFactory: Provider<HomeMetricsHubModuleFactory>,
      homesInCommunityModuleFactory: Provider<HomesInCommunityModuleFactory>,
      homesInCommunityStateBuilder: Provider<HomesInCommunityStateBuilder>,
      paidBuilderHomeMetricsStateBuilder: Provider<PaidBuilderHomeMetricsHubStateBuilder>,
      listingAttributionHubModuleFactory: Provider<ListingAttributionHubModuleFactory>,
      listingAttributionHubStateBuilder: Provider<ListingAttributionHubStateBuilder>,
      paidBuilderMarketValueModuleFactory: Provider<PaidBuilderMarketValueModuleFactory>,
      marketValueStateBuilder: Provider<MarketValueStateBuilder>,
      mlsAttributionModuleFactory: Provider<MlsAttributionModuleFactory>,
      mlsAttributionHubStateBuilder: Provider<MlsAttributionHubStateBuilder>,
      nearbyPropertiesHdpModuleFactory: Provider<NearbyPropertiesHdpModuleFactory>,
      paidBuilderNeighborhoodModuleFactory: Provider<PaidBuilderNeighborhoodModuleFactory>,
      neighborhoodStateBuilder: Provider<NeighborhoodStateBuilder>,
      openHouseHubModuleFactory: Provider<OpenHouseHubModuleFactory>,
      openHouseStateBuilder: Provider<OpenHouseStateBuilder>,
      paidBuilderAttributionContactStateBuilder: Provider<PaidBuilderAttributionContactStateBuilder>,
      paidBuilderAttributionContactModuleFactory: Provider<PaidBuilderAttributionContactModuleFactory>,
      paidBuilderEducationBannerStateBuilder: Provider<PaidBuilderEducationBannerStateBuilderImpl>,
      paidBuilderHdpDataChipStateBuilder: Provider<PaidBuilderHdpDataChipStateBuilder>,
      paidBuilderPromotionStateBuilder: Provider<PaidBuilderPromotionModuleFactory>,
      paidBuilderQuickViewModuleFactory: Provider<PaidBuilderQuickViewModuleFactory>,
      refiInfoStateBuilder: Provider<RefiInfoStateBuilder>,
      refinanceDataChipModuleFactory: Provider<RefiDataChipModuleFactory>,
      builderContactFormStateCache: Provider<BuilderContactFormStateCache>,
      stringProvider: Provider<StringProvider>,
      schoolsModuleFactory: Provider<SchoolsModuleFactory>,
      schoolsExperiments: Provider<SchoolsExperiments>,
      pbHdpAiModuleEnhancerExperiments: Provider<PbHdpAiModuleEnhancerExperiments>,
      askAiHubModuleFactory: Provider<AskAiHubModuleFactory>,
      tourFormHdpWidgetStateBuilder: Provider<TourFormHdpWidgetStateBuilder>,
      tourFormHdpHubModuleFactory: Provider<TourFormHdpHubModuleFactory>,
    ): PaidBuilderModuleListStateBuilderImpl_Factory = PaidBuilderModuleListStateBuilderImpl_Factory(
        affordabilityStateBuilder,
        atAGlanceStateBuilder,
        paidBuilderAffordabilityModuleFactory,
        paidBuilderCollectionsStateBuilder,
        commuterModuleFactory,
        commuterStateBuilder,
        communityInfoModuleFactory,
        communityInfoStateBuilder,
        paidBuilderContactFormStateBuilder,
        paidBuilderContactFormModuleTypeBuilder,
        descriptionHubModuleFactory,
        descriptionHubStateBuilder,
        factsAndFeaturesStateBuilder,
        homeMetricsHubModuleFactory,
        homesInCommunityModuleFactory,
        homesInCommunityStateBuilder,
        paidBuilderHomeMetricsStateBuilder,
        listingAttributionHubModuleFactory,
        listingAttributionHubStateBuilder,
        paidBuilderMarketValueModuleFactory,
        marketValueStateBuilder,
        mlsAttributionModuleFactory,
        mlsAttributionHubStateBuilder,
        nearbyPropertiesHdpModuleFactory,
        paidBuilderNeighborhoodModuleFactory,
        neighborhoodStateBuilder,
        openHouseHubModuleFactory,
        openHouseStateBuilder,
        paidBuilderAttributionContactStateBuilder,
        paidBuilderAttributionContactModuleFactory,
        paidBuilderEducationBannerStateBuilder,
        paidBuilderHdpDataChipStateBuilder,
        paidBuilderPromotionStateBuilder,
        paidBuilderQuickViewModuleFactory,
        refiInfoStateBuilder,
        refinanceDataChipModuleFactory,
        builderContactFormStateCache,
        stringProvider,
        schoolsModuleFactory,
        schoolsExperiments,
        pbHdpAiModuleEnhancerExperiments,
        askAiHubModuleFactory,
        tourFormHdpWidgetStateBuilder,
        tourFormHdpHubModuleFactory
    )

    // The only path in this class that calls the PaidBuilderModuleListStateBuilderImpl
    // constructor. Every argument is passed straight through in the position it arrived. get()
    // routes through here after resolving its providers. Code that already holds resolved
    // dependencies can call it directly and skip providers entirely. Because the arguments are
    // positional, a change to the constructor's parameter order has to be reflected here, and then
    // in get() and create, so that each value still reaches the parameter meant for it.
    @JvmStatic
    public fun newInstance(
      affordabilityStateBuilder: AffordabilityStateBuilder,
      atAGlanceStateBuilder: PaidBuilderHdpAtAGlanceStateBuilder,
      paidBuilderAffordabilityModuleFactory: PaidBuilderAffordabilityModuleFactory,
      paidBuilderCollectionsStateBuilder: PaidBuilderCollectionsStateBuilder,
      commuterModuleFactory: CommuterModuleFactory,
      commuterStateBuilder: CommuterStateBuilder,
      communityInfoModuleFactory: CommunityInfoModuleFactory,
      communityInfoStateBuilder: CommunityInfoStateBuilder,
      paidBuilderContactFormStateBuilder: PaidBuilderContactFormStateBuilder,
      paidBuilderContactFormModuleTypeBuilder: PaidBuilderContactFormModuleFactory,
      descriptionHubModuleFactory: DescriptionHubModuleFactory,
      descriptionHubStateBuilder: PaidBuilderDescriptionHubStateBuilder,
      factsAndFeaturesStateBuilder: FactsAndFeaturesStateBuilder,
      homeMetricsHubModuleFactory: HomeMetricsHubModuleFactory,
      homesInCommunityModuleFactory: HomesInCommunityModuleFactory,
      homesInCommunityStateBuilder: HomesInCommunityStateBuilder,
      paidBuilderHomeMetricsStateBuilder: PaidBuilderHomeMetricsHubStateBuilder,
      listingAttributionHubModuleFactory: ListingAttributionHubModuleFactory,
      listingAttributionHubStateBuilder: ListingAttributionHubStateBuilder,
      paidBuilderMarketValueModuleFactory: PaidBuilderMarketValueModuleFactory,
      marketValueStateBuilder: MarketValueStateBuilder,
      mlsAttributionModuleFactory: MlsAttributionModuleFactory,
      mlsAttributionHubStateBuilder: MlsAttributionHubStateBuilder,
      nearbyPropertiesHdpModuleFactory: NearbyPropertiesHdpModuleFactory,
      paidBuilderNeighborhoodModuleFactory: PaidBuilderNeighborhoodModuleFactory,
      neighborhoodStateBuilder: NeighborhoodStateBuilder,
      openHouseHubModuleFactory: OpenHouseHubModuleFactory,
      openHouseStateBuilder: OpenHouseStateBuilder,
      paidBuilderAttributionContactStateBuilder: PaidBuilderAttributionContactStateBuilder,
      paidBuilderAttributionContactModuleFactory: PaidBuilderAttributionContactModuleFactory,
      paidBuilderEducationBannerStateBuilder: PaidBuilderEducationBannerStateBuilderImpl,
      paidBuilderHdpDataChipStateBuilder: PaidBuilderHdpDataChipStateBuilder,
      paidBuilderPromotionStateBuilder: PaidBuilderPromotionModuleFactory,
      paidBuilderQuickViewModuleFactory: PaidBuilderQuickViewModuleFactory,
      refiInfoStateBuilder: RefiInfoStateBuilder,
      refinanceDataChipModuleFactory: RefiDataChipModuleFactory,
      builderContactFormStateCache: BuilderContactFormStateCache,
      stringProvider: StringProvider,
      schoolsModuleFactory: SchoolsModuleFactory,
      schoolsExperiments: SchoolsExperiments,
      pbHdpAiModuleEnhancerExperiments: PbHdpAiModuleEnhancerExperiments,
      askAiHubModuleFactory: AskAiHubModuleFactory,
      tourFormHdpWidgetStateBuilder: TourFormHdpWidgetStateBuilder,
      tourFormHdpHubModuleFactory: TourFormHdpHubModuleFactory,
    ): PaidBuilderModuleListStateBuilderImpl =
        PaidBuilderModuleListStateBuilderImpl(
            affordabilityStateBuilder,
            atAGlanceStateBuilder,
            paidBuilderAffordabilityModuleFactory,
            paidBuilderCollectionsStateBuilder,
            commuterModuleFactory,
            commuterStateBuilder,
            communityInfoModuleFactory,
            communityInfoStateBuilder,
            paidBuilderContactFormStateBuilder,
            paidBuilderContactFormModuleTypeBuilder,
            descriptionHubModuleFactory,
            descriptionHubStateBuilder,
            factsAndFeaturesStateBuilder,
            homeMetricsHubModuleFactory,
            homesInCommunityModuleFactory,
            homesInCommunityStateBuilder,
            paidBuilderHomeMetricsStateBuilder,
            listingAttributionHubModuleFactory,
            listingAttributionHubStateBuilder,
            paidBuilderMarketValueModuleFactory,
            marketValueStateBuilder,
            mlsAttributionModuleFactory,
            mlsAttributionHubStateBuilder,
            nearbyPropertiesHdpModuleFactory,
            paidBuilderNeighborhoodModuleFactory,
            neighborhoodStateBuilder,
            openHouseHubModuleFactory,
            openHouseStateBuilder,
            paidBuilderAttributionContactStateBuilder,
            paidBuilderAttributionContactModuleFactory,
            paidBuilderEducationBannerStateBuilder,
            paidBuilderHdpDataChipStateBuilder,
            paidBuilderPromotionStateBuilder,
            paidBuilderQuickViewModuleFactory,
            refiInfoStateBuilder,
            refinanceDataChipModuleFactory,
            builderContactFormStateCache,
            stringProvider,
            schoolsModuleFactory,
            schoolsExperiments,
            pbHdpAiModuleEnhancerExperiments,
            askAiHubModuleFactory,
            tourFormHdpWidgetStateBuilder,
            tourFormHdpHubModuleFactory
        )
  }
}
