/*
 * Supplies VowNoGateHubAndSpokeDomainBuilder objects to Dagger by holding one Provider for each of
 * the builder's eleven constructor dependencies. The constructor, or the static create, only
 * stores the providers and resolves none of them. get() calls each provider's get() in constructor
 * order and passes the results to newInstance, which is the only place that calls the
 * VowNoGateHubAndSpokeDomainBuilder constructor. Because the factory keeps providers rather than
 * their values, every get() call returns a new builder. Whether that builder's dependencies are
 * shared or fresh depends on how each Provider is scoped.
 */
package com.galvedex.android.vow.impl.state.builder.noGate

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.forsalehdp.data.domain.builder.MediaStreamDomainBuilder
import com.galvedex.android.hdp.ataglance.data.AtAGlanceDomainBuilder
import com.galvedex.android.hdp.factsandfeatures.data.builder.FactsAndFeaturesDomainBuilder
import com.galvedex.android.hdp.homecarousel.data.HomeCarouselDomainBuilder
import com.galvedex.android.hdp.imx.data.ImxDomainBuilder
import com.galvedex.android.hdp.listingattribution.data.ListingAttributionDomainBuilder
import com.galvedex.android.hdp.marketvalue.data.MarketValueDomainBuilder
import com.galvedex.android.hdp.neighborhood.data.builder.NeighborhoodDomainBuilder
import com.galvedex.android.hdp.pricehistory.data.builder.PriceAndTaxHistoryHubDomainBuilder
import com.galvedex.android.hdp.vowupsell.domain.vow.VowDomainBuilder
import com.galvedex.android.hiddenhomes.HiddenHomesInterface

import dagger.internal.Factory

import javax.inject.Provider

/**
 * Implements Dagger's Factory contract, so graph code can ask for a
 * VowNoGateHubAndSpokeDomainBuilder through get() without knowing its eleven dependencies.
 */
@StabilityInferred(parameters = 0)
public class VowNoGateHubAndSpokeDomainBuilder_Factory : Factory<VowNoGateHubAndSpokeDomainBuilder> {
  /**
   * Each field holds an unresolved Provider, which puts off creating the dependency until get()
   * runs and lets the graph decide on each call whether a shared or a new object comes back.
   */
  private val mediaStreamDomainBuilder: Provider<MediaStreamDomainBuilder>

  private val dataChipDomainBuilder: Provider<VowNoGateDataChipDomainBuilder>

  private val priceAndTaxHistoryHubDomainBuilder: Provider<PriceAndTaxHistoryHubDomainBuilder>

  private val atAGlanceDomainBuilder: Provider<AtAGlanceDomainBuilder>

  private val listingAttributionDomainBuilder: Provider<ListingAttributionDomainBuilder>

  private val neighborhoodDomainBuilder: Provider<NeighborhoodDomainBuilder>

  private val marketValueDomainBuilder: Provider<MarketValueDomainBuilder>

  private val factsAndFeaturesDomainBuilder: Provider<FactsAndFeaturesDomainBuilder>

  private val homeCarouselDomainBuilder: Provider<HomeCarouselDomainBuilder>

  private val hiddenHomesInterface: Provider<HiddenHomesInterface>

  private val imxDomainBuilder: Provider<ImxDomainBuilder>

  private val vowDomainBuilder: Provider<VowDomainBuilder>

  /**
   * The parameters here follow the same order in which create passes them and get() resolves them.
   */
  public constructor(
    mediaStreamDomainBuilder: Provider<MediaStreamDomainBuilder>,
    dataChipDomainBuilder: Provider<VowNoGateDataChipDomainBuilder>,
    priceAndTaxHistoryHubDomainBuilder: Provider<PriceAndTaxHistoryHubDomainBuilder>,
    atAGlanceDomainBuilder: Provider<AtAGlanceDomainBuilder>,
    listingAttributionDomainBuilder: Provider<ListingAttributionDomainBuilder>,
    neighborhoodDomainBuilder: Provider<NeighborhoodDomainBuilder>,
    marketValueDomainBuilder: Provider<MarketValueDomainBuilder>,
    factsAndFeaturesDomainBuilder: Provider<FactsAndFeaturesDomainBuilder>,
    homeCarouselDomainBuilder: Provider<HomeCarouselDomainBuilder>,
    hiddenHomesInterface: Provider<HiddenHomesInterface>,
    imxDomainBuilder: Provider<ImxDomainBuilder>,
    vowDomainBuilder: Provider<VowDomainBuilder>,
  ) {
    // These are plain assignments with no provider call, so building the factory never creates any
    // domain builder or the hidden-homes dependency.
    this.mediaStreamDomainBuilder = mediaStreamDomainBuilder
    this.dataChipDomainBuilder = dataChipDomainBuilder
    this.priceAndTaxHistoryHubDomainBuilder = priceAndTaxHistoryHubDomainBuilder
    this.atAGlanceDomainBuilder = atAGlanceDomainBuilder
    this.listingAttributionDomainBuilder = listingAttributionDomainBuilder
    this.neighborhoodDomainBuilder = neighborhoodDomainBuilder
    this.marketValueDomainBuilder = marketValueDomainBuilder
    this.factsAndFeaturesDomainBuilder = factsAndFeaturesDomainBuilder
    this.homeCarouselDomainBuilder = homeCarouselDomainBuilder
    this.hiddenHomesInterface = hiddenHomesInterface
    this.imxDomainBuilder = imxDomainBuilder
    this.vowDomainBuilder = vowDomainBuilder
  }

  /**
   * Resolves all twelve providers on every call, then hands the results to newInstance. If any
   * provider throws, no builder is returned. Calling get() twice yields two distinct
   * VowNoGateHubAndSpokeDomainBuilder objects.
   */
  public override fun `get`(): VowNoGateHubAndSpokeDomainBuilder =
      newInstance(mediaStreamDomainBuilder.`get`(), dataChipDomainBuilder.`get`(),
      priceAndTaxHistoryHubDomainBuilder.`get`(), atAGlanceDomainBuilder.`get`(),
      listingAttributionDomainBuilder.`get`(), neighborhoodDomainBuilder.`get`(),
      marketValueDomainBuilder.`get`(), factsAndFeaturesDomainBuilder.`get`(),
      homeCarouselDomainBuilder.`get`(), hiddenHomesInterface.`get`(), imxDomainBuilder.`get`(),
      vowDomainBuilder.`get`())

  public companion object {
    // @JvmStatic exposes this as a static method to Java callers. It only wraps the given
    // providers in a new factory and resolves none of them.
    @JvmStatic
    public fun create(mediaStreamDomainBuilder: Provider<MediaStreamDomainBuilder>,
        dataChipDomainBuilder: Provider<VowNoGateDataChipDomainBuilder>,
        priceAndTaxHistoryHubDomainBuilder: Provider<PriceAndTaxHistoryHubDomainBuilder>,
        atAGlanceDomainBuilder: Provider<AtAGlanceDomainBuilder>,
        listingAttributionDomainBuilder: Provider<ListingAttributionDomainBuilder>,
        neighborhoodDomainBuilder: Provider<NeighborhoodDomainBuilder>,
        marketValueDomainBuilder: Provider<MarketValueDomainBuilder>,
        factsAndFeaturesDomainBuilder: Provider<FactsAndFeaturesDomainBuilder>,
        homeCarouselDomainBuilder: Provider<HomeCarouselDomainBuilder>,
        hiddenHomesInterface: Provider<HiddenHomesInterface>, imxDomainBuilder: Provider<ImxDomainBuilder>,
        vowDomainBuilder: Provider<VowDomainBuilder>):
        VowNoGateHubAndSpokeDomainBuilder_Factory =
        VowNoGateHubAndSpokeDomainBuilder_Factory(mediaStreamDomainBuilder,
        dataChipDomainBuilder, priceAndTaxHistoryHubDomainBuilder, atAGlanceDomainBuilder,
        listingAttributionDomainBuilder, neighborhoodDomainBuilder, marketValueDomainBuilder,
        factsAndFeaturesDomainBuilder, homeCarouselDomainBuilder, hiddenHomesInterface,
        imxDomainBuilder, vowDomainBuilder)

    // Takes dependencies that are already resolved, so callers holding instances can skip the
    // providers. Arguments must follow the constructor's parameter order. Every parameter has a
    // distinct type, so a reordered argument fails to compile rather than silently swapping two
    // dependencies.
    @JvmStatic
    public fun newInstance(mediaStreamDomainBuilder: MediaStreamDomainBuilder,
        dataChipDomainBuilder: VowNoGateDataChipDomainBuilder,
        priceAndTaxHistoryHubDomainBuilder: PriceAndTaxHistoryHubDomainBuilder,
        atAGlanceDomainBuilder: AtAGlanceDomainBuilder,
        listingAttributionDomainBuilder: ListingAttributionDomainBuilder,
        neighborhoodDomainBuilder: NeighborhoodDomainBuilder,
        marketValueDomainBuilder: MarketValueDomainBuilder,
        factsAndFeaturesDomainBuilder: FactsAndFeaturesDomainBuilder,
        homeCarouselDomainBuilder: HomeCarouselDomainBuilder,
        hiddenHomesInterface: HiddenHomesInterface, imxDomainBuilder: ImxDomainBuilder,
        vowDomainBuilder: VowDomainBuilder):
        VowNoGateHubAndSpokeDomainBuilder =
        VowNoGateHubAndSpokeDomainBuilder(mediaStreamDomainBuilder, dataChipDomainBuilder,
        priceAndTaxHistoryHubDomainBuilder, atAGlanceDomainBuilder,
        listingAttributionDomainBuilder, neighborhoodDomainBuilder, marketValueDomainBuilder,
        factsAndFeaturesDomainBuilder, homeCarouselDomainBuilder, hiddenHomesInterface,
        imxDomainBuilder, vowDomainBuilder)
  }
}
