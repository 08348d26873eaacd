/*
 * Builds BdpPropertyDomainBuilderImpl instances for Dagger by holding one javax.inject Provider
 * for each collaborator the builder needs. The constructor, or the static create method, only
 * stores the eighteen providers, and nothing is resolved until get() runs. Each get() call asks
 * every provider for an instance in a fixed order. It then passes the results by position to
 * newInstance, which calls the BdpPropertyDomainBuilderImpl constructor. The providers are set
 * once and never reassigned, so one factory can serve any number of get() calls.
 */
package com.galvedex.android.bdp.domainbuilder.impl

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.bdp.costsAndFees.domain.BdpCostsAndFeesDomainBuilder
import com.galvedex.android.bdp.domainbuilder.BuildingDomainBuilder
import com.galvedex.android.bdp.floorPlans.domain.builder.BuildingUnitInfoDomainBuilder
import com.galvedex.android.bdp.mediastream.data.BuildingMediaStreamDomainBuilder
import com.galvedex.android.bdp.officeHours.data.BdpOfficeHoursDomainBuilder
import com.galvedex.android.bdp.pinnacleListingAttribution.data.BdpPinnacleListingAttributionDomainBuilder
import com.galvedex.android.bdp.specialoffers.data.BdpSpecialOffersDomainBuilder
import com.galvedex.android.bdp.whatsSpecial.data.BdpDescriptionDomainBuilder
import com.galvedex.android.bdp.whatsSpecial.data.BdpInsightsDomainBuilder
import com.galvedex.android.bdp.whatsSpecial.data.BdpLandlordPreferencesDomainBuilder
import com.galvedex.android.hdp.rentals.domain.bdp.cta.builder.BuildingCtaDomainBuilder
import com.galvedex.android.hdp.rentals.domain.bdp.datachip.builder.BuildingDataChipDomainBuilder
import com.galvedex.android.hdp.rentals.domain.bdp.expirationbanner.builder.BuildingExpirationBannerDomainBuilder
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.builder.BuildingFactsAndFeaturesDomainBuilder
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.builder.BuildingKeyFeaturesDomainBuilder
import com.galvedex.android.hdp.rentals.domain.listingattribution.builder.BdpRentalListingAttributionDomainBuilder
import com.galvedex.android.rentalhdp.contactstatus.data.RentalContactStatusDomainBuilder
import com.galvedex.android.rentalhdp.housingconnector.data.HousingConnectorDomainBuilder

import dagger.internal.Factory

import javax.inject.Provider

/**
 * Implements Dagger's Factory so the dependency graph can request a fully wired
 * BdpPropertyDomainBuilderImpl through get(); apart from the providers below, the class keeps no
 * state.
 */
public class BdpPropertyDomainBuilderImpl_Factory : Factory<BdpPropertyDomainBuilderImpl> {
  /**
   * Each field holds the provider for one constructor argument of BdpPropertyDomainBuilderImpl;
   * all are read-only vals, assigned in the constructor and read only in get().
   */
  private val buildingDomainBuilder: Provider<BuildingDomainBuilder>

  private val bdpDataChipDomainBuilder: Provider<BuildingDataChipDomainBuilder>

  private val buildingExpirationBannerDomainBuilder:
      Provider<BuildingExpirationBannerDomainBuilder>

  private val housingConnectorDomainBuilder: Provider<HousingConnectorDomainBuilder>

  private val buildingInsightsDomainBuilder: Provider<BdpInsightsDomainBuilder>

  private val buildingDescriptionDomainBuilder: Provider<BdpDescriptionDomainBuilder>

  private val bdpOfficeHoursDomainBuilder: Provider<BdpOfficeHoursDomainBuilder>

  private val buildingLandlordPreferencesDomainBuilder: Provider<BdpLandlordPreferencesDomainBuilder>

  private val buildingKeyFeaturesDomainBuilder: Provider<BuildingKeyFeaturesDomainBuilder>

  private val buildingFactsAndFeaturesDomainBuilder: Provider<BuildingFactsAndFeaturesDomainBuilder>

  /**
   * This is the provider for the rental listing-attribution builder; the Pinnacle attribution
   * provider further down has a different type and fills a different constructor slot.
   */
  private val buildingListingAttributionDomainBuilder:
      Provider<BdpRentalListingAttributionDomainBuilder>

  private val buildingMediaStreamDomainBuilder: Provider<BuildingMediaStreamDomainBuilder>

  private val buildingCtaDomainBuilder: Provider<BuildingCtaDomainBuilder>

  private val buildingUnitInfoDomainBuilder: Provider<BuildingUnitInfoDomainBuilder>

  private val bdpSpecialOffersDomainBuilder: Provider<BdpSpecialOffersDomainBuilder>

  private val bdpPinnacleListingAttributionDomainBuilder:
      Provider<BdpPinnacleListingAttributionDomainBuilder>

  private val bdpCostsAndFeesDomainBuilder: Provider<BdpCostsAndFeesDomainBuilder>

  /**
   * This is the last provider, matching the last parameter of the builder's constructor, so get()
   * resolves it after all the others.
   */
  private val contactStatusDomainBuilder: Provider<RentalContactStatusDomainBuilder>

  /**
   * The providers come in the same order as the builder's constructor takes its dependencies.
   * Adding a dependency means adding, at the same position, a field, a parameter here and in
   * create, a get() call and a newInstance parameter.
   */
  public constructor(
    buildingDomainBuilder: Provider<BuildingDomainBuilder>,
    bdpDataChipDomainBuilder: Provider<BuildingDataChipDomainBuilder>,
    buildingExpirationBannerDomainBuilder: Provider<BuildingExpirationBannerDomainBuilder>,
    housingConnectorDomainBuilder: Provider<HousingConnectorDomainBuilder>,
    buildingInsightsDomainBuilder: Provider<BdpInsightsDomainBuilder>,
    buildingDescriptionDomainBuilder: Provider<BdpDescriptionDomainBuilder>,
    bdpOfficeHoursDomainBuilder: Provider<BdpOfficeHoursDomainBuilder>,
    buildingLandlordPreferencesDomainBuilder: Provider<BdpLandlordPreferencesDomainBuilder>,
    buildingKeyFeaturesDomainBuilder: Provider<BuildingKeyFeaturesDomainBuilder>,
    buildingFactsAndFeaturesDomainBuilder: Provider<BuildingFactsAndFeaturesDomainBuilder>,
    buildingListingAttributionDomainBuilder: Provider<BdpRentalListingAttributionDomainBuilder>,
    buildingMediaStreamDomainBuilder: Provider<BuildingMediaStreamDomainBuilder>,
    buildingCtaDomainBuilder: Provider<BuildingCtaDomainBuilder>,
    buildingUnitInfoDomainBuilder: Provider<BuildingUnitInfoDomainBuilder>,
    bdpSpecialOffersDomainBuilder: Provider<BdpSpecialOffersDomainBuilder>,
    bdpPinnacleListingAttributionDomainBuilder: Provider<BdpPinnacleListingAttributionDomainBuilder>,
    bdpCostsAndFeesDomainBuilder: Provider<BdpCostsAndFeesDomainBuilder>,
    contactStatusDomainBuilder: Provider<RentalContactStatusDomainBuilder>,
  ) {
    // Logs entry into this constructor through ReaperInternal before any field is assigned; the
    // long argument is a fixed id that the companion initializer below passes as well.
    ReaperInternal.logMethodEntry(-1242445803138430657L)
    // These assignments only copy references and invoke no provider, so creating the factory never
    // builds a domain builder; any error a provider throws surfaces from get(), not from here.
    this.buildingDomainBuilder = buildingDomainBuilder
    this.bdpDataChipDomainBuilder = bdpDataChipDomainBuilder
    this.buildingExpirationBannerDomainBuilder = buildingExpirationBannerDomainBuilder
    this.housingConnectorDomainBuilder = housingConnectorDomainBuilder
    this.buildingInsightsDomainBuilder = buildingInsightsDomainBuilder
    this.buildingDescriptionDomainBuilder = buildingDescriptionDomainBuilder
    this.bdpOfficeHoursDomainBuilder = bdpOfficeHoursDomainBuilder
    this.buildingLandlordPreferencesDomainBuilder = buildingLandlordPreferencesDomainBuilder
    this.buildingKeyFeaturesDomainBuilder = buildingKeyFeaturesDomainBuilder
    this.buildingFactsAndFeaturesDomainBuilder = buildingFactsAndFeaturesDomainBuilder
    this.buildingListingAttributionDomainBuilder = buildingListingAttributionDomainBuilder
    this.buildingMediaStreamDomainBuilder = buildingMediaStreamDomainBuilder
    this.buildingCtaDomainBuilder = buildingCtaDomainBuilder
    this.buildingUnitInfoDomainBuilder = buildingUnitInfoDomainBuilder
    this.bdpSpecialOffersDomainBuilder = bdpSpecialOffersDomainBuilder
    this.bdpPinnacleListingAttributionDomainBuilder = bdpPinnacleListingAttributionDomainBuilder
    this.bdpCostsAndFeesDomainBuilder = bdpCostsAndFeesDomainBuilder
    this.contactStatusDomainBuilder = contactStatusDomainBuilder
  }

  /**
   * Resolves all eighteen providers left to right, in argument order, and hands the results to
   * newInstance. Because newInstance calls the constructor directly, every get() returns a new
   * BdpPropertyDomainBuilderImpl. Whether the collaborators inside it are fresh or shared depends
   * on how each provider is bound. If a provider throws, the providers before it have already been
   * called, and no builder is returned.
   */
  override fun `get`(): BdpPropertyDomainBuilderImpl = newInstance(buildingDomainBuilder.get(),
      bdpDataChipDomainBuilder.get(), buildingExpirationBannerDomainBuilder.get(),
      housingConnectorDomainBuilder.get(), buildingInsightsDomainBuilder.get(),
      buildingDescriptionDomainBuilder.get(), bdpOfficeHoursDomainBuilder.get(),
      buildingLandlordPreferencesDomainBuilder.get(), buildingKeyFeaturesDomainBuilder.get(),
      buildingFactsAndFeaturesDomainBuilder.get(), buildingListingAttributionDomainBuilder.get(),
      buildingMediaStreamDomainBuilder.get(), buildingCtaDomainBuilder.get(),
      buildingUnitInfoDomainBuilder.get(), bdpSpecialOffersDomainBuilder.get(),
      bdpPinnacleListingAttributionDomainBuilder.get(), bdpCostsAndFeesDomainBuilder.get(),
      contactStatusDomainBuilder.get())

  /**
   * Holds the static entry points: create wraps providers in a new factory, and newInstance builds
   * the target directly from ready instances, which is also what get() delegates to.
   */
  public companion object {
    // JvmStatic exposes create as a static method on the factory class for Java callers;
    // newInstance below lacks this annotation, so Java code reaches it through the Companion
    // instance.
    @JvmStatic
    public fun create(
      buildingDomainBuilder: Provider<BuildingDomainBuilder>,
      bdpDataChipDomainBuilder: Provider<BuildingDataChipDomainBuilder>,
      buildingExpirationBannerDomainBuilder: Provider<BuildingExpirationBannerDomainBuilder>,
      housingConnectorDomainBuilder: Provider<HousingConnectorDomainBuilder>,
      buildingInsightsDomainBuilder: Provider<BdpInsightsDomainBuilder>,
      buildingDescriptionDomainBuilder: Provider<BdpDescriptionDomainBuilder>,
      bdpOfficeHoursDomainBuilder: Provider<BdpOfficeHoursDomainBuilder>,
      buildingLandlordPreferencesDomainBuilder: Provider<BdpLandlordPreferencesDomainBuilder>,
      buildingKeyFeaturesDomainBuilder: Provider<BuildingKeyFeaturesDomainBuilder>,
      buildingFactsAndFeaturesDomainBuilder: Provider<BuildingFactsAndFeaturesDomainBuilder>,
      buildingListingAttributionDomainBuilder: Provider<BdpRentalListingAttributionDomainBuilder>,
      buildingMediaStreamDomainBuilder: Provider<BuildingMediaStreamDomainBuilder>,
      buildingCtaDomainBuilder: Provider<BuildingCtaDomainBuilder>,
      buildingUnitInfoDomainBuilder: Provider<BuildingUnitInfoDomainBuilder>,
      bdpSpecialOffersDomainBuilder: Provider<BdpSpecialOffersDomainBuilder>,
      bdpPinnacleListingAttributionDomainBuilder: Provider<BdpPinnacleListingAttributionDomainBuilder>,
      bdpCostsAndFeesDomainBuilder: Provider<BdpCostsAndFeesDomainBuilder>,
      contactStatusDomainBuilder: Provider<RentalContactStatusDomainBuilder>,
    ): BdpPropertyDomainBuilderImpl_Factory = BdpPropertyDomainBuilderImpl_Factory(buildingDomainBuilder,
        bdpDataChipDomainBuilder, buildingExpirationBannerDomainBuilder,
        housingConnectorDomainBuilder, buildingInsightsDomainBuilder,
        buildingDescriptionDomainBuilder, bdpOfficeHoursDomainBuilder,
        buildingLandlordPreferencesDomainBuilder, buildingKeyFeaturesDomainBuilder,
        buildingFactsAndFeaturesDomainBuilder, buildingListingAttributionDomainBuilder,
        buildingMediaStreamDomainBuilder, buildingCtaDomainBuilder, buildingUnitInfoDomainBuilder,
        bdpSpecialOffersDomainBuilder, bdpPinnacleListingAttributionDomainBuilder,
        bdpCostsAndFeesDomainBuilder, contactStatusDomainBuilder)

    // Passes its arguments straight to the BdpPropertyDomainBuilderImpl constructor without any
    // checks, so it builds the target from already-resolved instances and bypasses the providers
    // entirely. The parameter order is positional and must match that constructor, just as the
    // argument order in get() must match this method.
    @JvmStatic
    public fun newInstance(
      buildingDomainBuilder: BuildingDomainBuilder,
      bdpDataChipDomainBuilder: BuildingDataChipDomainBuilder,
      buildingExpirationBannerDomainBuilder: BuildingExpirationBannerDomainBuilder,
      housingConnectorDomainBuilder: HousingConnectorDomainBuilder,
      buildingInsightsDomainBuilder: BdpInsightsDomainBuilder,
      buildingDescriptionDomainBuilder: BdpDescriptionDomainBuilder,
      bdpOfficeHoursDomainBuilder: BdpOfficeHoursDomainBuilder,
      buildingLandlordPreferencesDomainBuilder: BdpLandlordPreferencesDomainBuilder,
      buildingKeyFeaturesDomainBuilder: BuildingKeyFeaturesDomainBuilder,
      buildingFactsAndFeaturesDomainBuilder: BuildingFactsAndFeaturesDomainBuilder,
      buildingListingAttributionDomainBuilder: BdpRentalListingAttributionDomainBuilder,
      buildingMediaStreamDomainBuilder: BuildingMediaStreamDomainBuilder,
      buildingCtaDomainBuilder: BuildingCtaDomainBuilder,
      buildingUnitInfoDomainBuilder: BuildingUnitInfoDomainBuilder,
      bdpSpecialOffersDomainBuilder: BdpSpecialOffersDomainBuilder,
      bdpPinnacleListingAttributionDomainBuilder: BdpPinnacleListingAttributionDomainBuilder,
      bdpCostsAndFeesDomainBuilder: BdpCostsAndFeesDomainBuilder,
      contactStatusDomainBuilder: RentalContactStatusDomainBuilder,
    ): BdpPropertyDomainBuilderImpl = BdpPropertyDomainBuilderImpl(buildingDomainBuilder,
        bdpDataChipDomainBuilder, buildingExpirationBannerDomainBuilder,
        housingConnectorDomainBuilder, buildingInsightsDomainBuilder,
        buildingDescriptionDomainBuilder, bdpOfficeHoursDomainBuilder,
        buildingLandlordPreferencesDomainBuilder, buildingKeyFeaturesDomainBuilder,
        buildingFactsAndFeaturesDomainBuilder, buildingListingAttributionDomainBuilder,
        buildingMediaStreamDomainBuilder, buildingCtaDomainBuilder, buildingUnitInfoDomainBuilder,
        bdpSpecialOffersDomainBuilder, bdpPinnacleListingAttributionDomainBuilder,
        bdpCostsAndFeesDomainBuilder, contactStatusDomainBuilder)

    // Runs once, when the companion object is first initialized, which happens before create or
    // newInstance can be called; it logs with the same id as the constructor, so those two entries
    // share that id.
    init {
      ReaperInternal.logMethodEntry(-1242445803138430657L)
    }
  }
}
