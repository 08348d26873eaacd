/*
 * Builds ForSaleHubAndSpokeDomainBuilderImpl for Dagger by holding one javax.inject Provider for
 * each of its 28 collaborators and resolving them only when an instance is asked for. Control
 * flows from create, which wraps the providers in a factory without touching them, to get, which
 * pulls one value from every provider and hands the lot to newInstance, which calls the real
 * constructor. No state is shared besides the providers themselves and nothing is cached here. The
 * order of the 28 dependencies is the same in the constructor, get, create and newInstance, and it
 * has to stay that way because every hand-off is positional.
 */
package com.galvedex.android.forsalehdp.data.domain.builder

import com.galvedex.android.forsalehdp.experiments.ForSaleHdpExperiments
import com.galvedex.android.hdp.affordability.data.AffordabilityDomainBuilder
import com.galvedex.android.hdp.affordability.data.BuyAbilityDomainBuilder
import com.galvedex.android.hdp.ataglance.data.AtAGlanceDomainBuilder
import com.galvedex.android.hdp.climatedata.data.ClimateDataDomainBuilder
import com.galvedex.android.hdp.collections.data.CollectionsDomainBuilder
import com.galvedex.android.hdp.commuter.data.CommuterDomainBuilder
import com.galvedex.android.hdp.contactform.data.builder.ContactFormDomainBuilder
import com.galvedex.android.hdp.contactform.data.builder.ContactFormRenderDataDomainBuilder
import com.galvedex.android.hdp.cta.data.builder.CtaButtonsDomainBuilder
import com.galvedex.android.hdp.datachip.data.builder.DataChipDomainBuilder
import com.galvedex.android.hdp.descriptionhub.data.DescriptionHubDomainBuilder
import com.galvedex.android.hdp.factsandfeatures.data.builder.FactsAndFeaturesDomainBuilder
import com.galvedex.android.hdp.homecarousel.data.HomeCarouselDomainBuilder
import com.galvedex.android.hdp.homemetrics.data.builder.HomeMetricsDomainBuilder
import com.galvedex.android.hdp.imx.data.ImxDomainBuilder
import com.galvedex.android.hdp.listingattribution.data.ListingAttributionDomainBuilder
import com.galvedex.android.hdp.marketvalue.data.MarketValueDomainBuilder
import com.galvedex.android.hdp.neighborhood.data.builder.NeighborhoodDomainBuilder
import com.galvedex.android.hdp.offeradvisor.data.OfferAdvisorDomainBuilder
import com.galvedex.android.hdp.openhouse.OpenHouseDomainBuilder
import com.galvedex.android.hdp.palsid.PalsIdDomainBuilder
import com.galvedex.android.hdp.pricehistory.data.builder.PriceAndTaxHistoryHubDomainBuilder
import com.galvedex.android.hdp.refiestimate.data.builder.RefiEstimateDomainBuilder
import com.galvedex.android.hdp.regioninfo.data.builder.RegionInfoDomainBuilder
import com.galvedex.android.hiddenhomes.HiddenHomesInterface

import dagger.internal.Factory

import javax.inject.Provider

/**
 * Each field keeps a Provider rather than a ready instance, so building this factory resolves
 * nothing and a dependency that is costly or not yet ready stays untouched until get runs. Adding,
 * removing or reordering a dependency means editing four matching lists: these fields, the get
 * call, create and newInstance. Two neighbouring entries of the same type could be swapped without
 * any compile error, but no two of the 28 types are the same here. A swap would therefore fail to
 * compile, so the constructor call in newInstance is the real guard on the order.
 */
public class ForSaleHubAndSpokeDomainBuilderImpl_Factory(
  private val mediaStreamDomainBuilder: Provider<MediaStreamDomainBuilder>,
  private val dataChipDomainBuilder: Provider<DataChipDomainBuilder>,
  private val refiEstimateDomainBuilder: Provider<RefiEstimateDomainBuilder>,
  private val atAGlanceDomainBuilder: Provider<AtAGlanceDomainBuilder>,
  private val contactFormDomainBuilder: Provider<ContactFormDomainBuilder>,
  private val contactFormRenderDataDomainBuilder: Provider<ContactFormRenderDataDomainBuilder>,
  private val tourEligibilityDomainBuilder: Provider<LegacyTourEligibilityDomainBuilder>,
  private val factsAndFeaturesDomainBuilder: Provider<FactsAndFeaturesDomainBuilder>,
  private val listingAttributionDomainBuilder: Provider<ListingAttributionDomainBuilder>,
  private val ctaButtonsDomainBuilder: Provider<CtaButtonsDomainBuilder>,
  private val hiddenHomesInterface: Provider<HiddenHomesInterface>,
  private val openHouseDomainBuilder: Provider<OpenHouseDomainBuilder>,
  private val neighborhoodDomainBuilder: Provider<NeighborhoodDomainBuilder>,
  private val descriptionHubDomainBuilder: Provider<DescriptionHubDomainBuilder>,
  private val collectionsDomainBuilder: Provider<CollectionsDomainBuilder>,
  private val priceAndTaxHistoryHubDomainBuilder: Provider<PriceAndTaxHistoryHubDomainBuilder>,
  private val marketValueDomainBuilder: Provider<MarketValueDomainBuilder>,
  private val commuterDomainBuilder: Provider<CommuterDomainBuilder>,
  private val homeCarouselDomainBuilder: Provider<HomeCarouselDomainBuilder>,
  private val affordabilityDomainBuilder: Provider<AffordabilityDomainBuilder>,
  private val homeMetricsDomainBuilder: Provider<HomeMetricsDomainBuilder>,
  private val forSaleHdpExperiments: Provider<ForSaleHdpExperiments>,
  private val climateDataDomainBuilder: Provider<ClimateDataDomainBuilder>,
  private val offerAdvisorDomainBuilder: Provider<OfferAdvisorDomainBuilder>,
  private val imxDomainBuilder: Provider<ImxDomainBuilder>,
  private val buyAbilityDomainBuilder: Provider<BuyAbilityDomainBuilder>,
  private val regionInfoDomainBuilder: Provider<RegionInfoDomainBuilder>,
  private val palsIdDomainBuilder: Provider<PalsIdDomainBuilder>,
) : Factory<ForSaleHubAndSpokeDomainBuilderImpl> {
  // Each call asks every provider again and passes the results to newInstance, so one instance
  // costs 28 Provider.get calls. Whether two instances end up sharing, for example, the same
  // DataChipDomainBuilder depends only on how that provider is bound, since nothing here keeps an
  // earlier result. Kotlin evaluates the arguments left to right, so mediaStreamDomainBuilder is
  // resolved first and palsIdDomainBuilder last. If a provider throws, for instance the
  // eleventh one (hiddenHomesInterface), the seventeen providers after it are never called, no
  // instance is built and the exception reaches the caller. The first ten providers have
  // already run by then, along with any side effects of that resolution.
  override fun `get`(): ForSaleHubAndSpokeDomainBuilderImpl = newInstance(
      mediaStreamDomainBuilder.get(),
      dataChipDomainBuilder.get(),
      refiEstimateDomainBuilder.get(),
      atAGlanceDomainBuilder.get(),
      contactFormDomainBuilder.get(),
      contactFormRenderDataDomainBuilder.get(),
      tourEligibilityDomainBuilder.get(),
      factsAndFeaturesDomainBuilder.get(),
      listingAttributionDomainBuilder.get(),
      ctaButtonsDomainBuilder.get(),
      hiddenHomesInterface.get(),
      openHouseDomainBuilder.get(),
      neighborhoodDomainBuilder.get(),
      descriptionHubDomainBuilder.get(),
      collectionsDomainBuilder.get(),
      priceAndTaxHistoryHubDomainBuilder.get(),
      marketValueDomainBuilder.get(),
      commuterDomainBuilder.get(),
      homeCarouselDomainBuilder.get(),
      affordabilityDomainBuilder.get(),
      homeMetricsDomainBuilder.get(),
      forSaleHdpExperiments.get(),
      climateDataDomainBuilder.get(),
      offerAdvisorDomainBuilder.get(),
      imxDomainBuilder.get(),
      buyAbilityDomainBuilder.get(),
      regionInfoDomainBuilder.get(),
      palsIdDomainBuilder.get(),
    )

  // Holds the two static-style entry points. create only stores providers and defers all work.
  // newInstance takes values that are already resolved and builds the target at once. Having both
  // lets injection code use the lazy path while other code can build the target straight from
  // objects it already has.
  public companion object {
    // With JvmStatic, create is also compiled as a static method on
    // ForSaleHubAndSpokeDomainBuilderImpl_Factory. Java code can then call it on the class itself
    // instead of going through Companion. Removing the annotation would break any Java caller that
    // uses the static form.
    @JvmStatic
    public fun create(
      mediaStreamDomainBuilder: Provider<MediaStreamDomainBuilder>,
      dataChipDomainBuilder: Provider<DataChipDomainBuilder>,
      refiEstimateDomainBuilder: Provider<RefiEstimateDomainBuilder>,
      atAGlanceDomainBuilder: Provider<AtAGlanceDomainBuilder>,
      contactFormDomainBuilder: Provider<ContactFormDomainBuilder>,
      contactFormRenderDataDomainBuilder: Provider<ContactFormRenderDataDomainBuilder>,
      tourEligibilityDomainBuilder: Provider<LegacyTourEligibilityDomainBuilder>,
      factsAndFeaturesDomainBuilder: Provider<FactsAndFeaturesDomainBuilder>,
      listingAttributionDomainBuilder: Provider<ListingAttributionDomainBuilder>,
      ctaButtonsDomainBuilder: Provider<CtaButtonsDomainBuilder>,
      hiddenHomesInterface: Provider<HiddenHomesInterface>,
      openHouseDomainBuilder: Provider<OpenHouseDomainBuilder>,
      neighborhoodDomainBuilder: Provider<NeighborhoodDomainBuilder>,
      descriptionHubDomainBuilder: Provider<DescriptionHubDomainBuilder>,
      collectionsDomainBuilder: Provider<CollectionsDomainBuilder>,
      priceAndTaxHistoryHubDomainBuilder: Provider<PriceAndTaxHistoryHubDomainBuilder>,
      marketValueDomainBuilder: Provider<MarketValueDomainBuilder>,
      commuterDomainBuilder: Provider<CommuterDomainBuilder>,
      homeCarouselDomainBuilder: Provider<HomeCarouselDomainBuilder>,
      affordabilityDomainBuilder: Provider<AffordabilityDomainBuilder>,
      homeMetricsDomainBuilder: Provider<HomeMetricsDomainBuilder>,
      forSaleHdpExperiments: Provider<ForSaleHdpExperiments>,
      climateDataDomainBuilder: Provider<ClimateDataDomainBuilder>,
      offerAdvisorDomainBuilder: Provider<OfferAdvisorDomainBuilder>,
      imxDomainBuilder: Provider<ImxDomainBuilder>,
      buyAbilityDomainBuilder: Provider<BuyAbilityDomainBuilder>,
      regionInfoDomainBuilder: Provider<RegionInfoDomainBuilder>,
      palsIdDomainBuilder: Provider<PalsIdDomainBuilder>,
    ): ForSaleHubAndSpokeDomainBuilderImpl_Factory = ForSaleHubAndSpokeDomainBuilderImpl_Factory(
      mediaStreamDomainBuilder,
      dataChipDomainBuilder,
      refiEstimateDomainBuilder,
      atAGlanceDomainBuilder,
      contactFormDomainBuilder,
      contactFormRenderDataDomainBuilder,
      tourEligibilityDomainBuilder,
      factsAndFeaturesDomainBuilder,
      listingAttributionDomainBuilder,
      ctaButtonsDomainBuilder,
      hiddenHomesInterface,
      openHouseDomainBuilder,
      neighborhoodDomainBuilder,
      descriptionHubDomainBuilder,
      collectionsDomainBuilder,
      priceAndTaxHistoryHubDomainBuilder,
      marketValueDomainBuilder,
      commuterDomainBuilder,
      homeCarouselDomainBuilder,
      affordabilityDomainBuilder,
      homeMetricsDomainBuilder,
      forSaleHdpExperiments,
      climateDataDomainBuilder,
      offerAdvisorDomainBuilder,
      imxDomainBuilder,
      buyAbilityDomainBuilder,
      regionInfoDomainBuilder,
      palsIdDomainBuilder,
    )

    // Passes its 28 arguments straight through, by position, to the
    // ForSaleHubAndSpokeDomainBuilderImpl constructor. It does no checks, conversion or caching of
    // its own, so the result is exactly what that constructor produces from these values. All
    // parameters are non-null Kotlin types, so Kotlin callers cannot pass null. Because this is a
    // public function, a null coming from Java is rejected with a NullPointerException on entry,
    // before the constructor runs. Unlike create, this method carries no JvmStatic, so Java code
    // reaches it through the Companion object. get depends on this method, so renaming it or
    // changing its parameter list has to be done together with get.
    @JvmStatic
    public fun newInstance(
      mediaStreamDomainBuilder: MediaStreamDomainBuilder,
      dataChipDomainBuilder: DataChipDomainBuilder,
      refiEstimateDomainBuilder: RefiEstimateDomainBuilder,
      atAGlanceDomainBuilder: AtAGlanceDomainBuilder,
      contactFormDomainBuilder: ContactFormDomainBuilder,
      contactFormRenderDataDomainBuilder: ContactFormRenderDataDomainBuilder,
      tourEligibilityDomainBuilder: LegacyTourEligibilityDomainBuilder,
      factsAndFeaturesDomainBuilder: FactsAndFeaturesDomainBuilder,
      listingAttributionDomainBuilder: ListingAttributionDomainBuilder,
      ctaButtonsDomainBuilder: CtaButtonsDomainBuilder,
      hiddenHomesInterface: HiddenHomesInterface,
      openHouseDomainBuilder: OpenHouseDomainBuilder,
      neighborhoodDomainBuilder: NeighborhoodDomainBuilder,
      descriptionHubDomainBuilder: DescriptionHubDomainBuilder,
      collectionsDomainBuilder: CollectionsDomainBuilder,
      priceAndTaxHistoryHubDomainBuilder: PriceAndTaxHistoryHubDomainBuilder,
      marketValueDomainBuilder: MarketValueDomainBuilder,
      commuterDomainBuilder: CommuterDomainBuilder,
      homeCarouselDomainBuilder: HomeCarouselDomainBuilder,
      affordabilityDomainBuilder: AffordabilityDomainBuilder,
      homeMetricsDomainBuilder: HomeMetricsDomainBuilder,
      forSaleHdpExperiments: ForSaleHdpExperiments,
      climateDataDomainBuilder: ClimateDataDomainBuilder,
      offerAdvisorDomainBuilder: OfferAdvisorDomainBuilder,
      imxDomainBuilder: ImxDomainBuilder,
      buyAbilityDomainBuilder: BuyAbilityDomainBuilder,
      regionInfoDomainBuilder: RegionInfoDomainBuilder,
      palsIdDomainBuilder: PalsIdDomainBuilder,
    ): ForSaleHubAndSpokeDomainBuilderImpl = ForSaleHubAndSpokeDomainBuilderImpl(
      mediaStreamDomainBuilder,
      dataChipDomainBuilder,
      refiEstimateDomainBuilder,
      atAGlanceDomainBuilder,
      contactFormDomainBuilder,
      contactFormRenderDataDomainBuilder,
      tourEligibilityDomainBuilder,
      factsAndFeaturesDomainBuilder,
      listingAttributionDomainBuilder,
      ctaButtonsDomainBuilder,
      hiddenHomesInterface,
      openHouseDomainBuilder,
      neighborhoodDomainBuilder,
      descriptionHubDomainBuilder,
      collectionsDomainBuilder,
      priceAndTaxHistoryHubDomainBuilder,
      marketValueDomainBuilder,
      commuterDomainBuilder,
      homeCarouselDomainBuilder,
      affordabilityDomainBuilder,
      homeMetricsDomainBuilder,
      forSaleHdpExperiments,
      climateDataDomainBuilder,
      offerAdvisorDomainBuilder,
      imxDomainBuilder,
      buyAbilityDomainBuilder,
      regionInfoDomainBuilder,
      palsIdDomainBuilder,
    )
  }
}
