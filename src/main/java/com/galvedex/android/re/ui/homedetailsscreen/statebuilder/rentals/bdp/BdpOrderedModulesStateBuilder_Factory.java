/*
 * Builds a BdpOrderedModulesStateBuilder from twenty-nine dependencies by keeping one Provider for
 * each and resolving them only when get() runs. The constructor, or the static create that
 * forwards to it, stores the providers. get() then calls every provider once, in a fixed order,
 * and hands the results to the static newInstance, which passes them straight to the
 * BdpOrderedModulesStateBuilder constructor. The providers are the only state and are never
 * reassigned, so each get() call builds a fresh builder from whatever the providers return at that
 * moment. Most dependencies come in pairs: a state builder and a module factory for the same
 * section.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.bdp.costsAndFees.ui.BdpCostsAndFeesModuleFactory;
import com.galvedex.android.bdp.costsAndFees.ui.state.statebuilder.BdpCostsAndFeesStateBuilder;
import com.galvedex.android.bdp.officeHours.ui.BuildingOfficeHoursModuleFactory;
import com.galvedex.android.bdp.officeHours.ui.BuildingOfficeHoursStateBuilder;
import com.galvedex.android.bdp.pinnacleListingAttribution.ui.BdpPinnacleListingAttributionModuleFactory;
import com.galvedex.android.bdp.pinnacleListingAttribution.ui.BdpPinnacleListingAttributionStateBuilder;
import com.galvedex.android.bdp.studenthousing.ui.BdpStudentHousingBannerModuleFactory;
import com.galvedex.android.bdp.udp.ui.BdpUdpModuleFactory;
import com.galvedex.android.bdp.udp.ui.state.statebuilder.BdpUdpStateBuilder;
import com.galvedex.android.bdp.webview.ui.BdpWebViewModuleStateBuilder;
import com.galvedex.android.hdp.description.ui.PropertyDescriptionModuleFactory;
import com.galvedex.android.hdp.description.ui.PropertyDescriptionStateBuilder;
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesHdpModuleFactory;
import com.galvedex.android.hdp.homeinsights.ui.HomeInsightsHdpModuleFactory;
import com.galvedex.android.hdp.rentals.ui.bdp.datachip.BdpDataChipModuleFactory;
import com.galvedex.android.hdp.rentals.ui.bdp.datachip.BdpDataChipStateBuilder;
import com.galvedex.android.hdp.rentals.ui.bdp.expirationbanner.BuildingExpirationBannerModuleFactory;
import com.galvedex.android.hdp.rentals.ui.bdp.expirationbanner.BuildingExpirationBannerStateBuilder;
import com.galvedex.android.hdp.rentals.ui.factsandfeatures.RentalFactsAndFeaturesStateBuilder;
import com.galvedex.android.hdp.rentals.ui.keyfeatures.BdpKeyFeaturesStateBuilder;
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeaturesModuleFactory;
import com.galvedex.android.hdp.rentals.ui.specialoffers.SpecialOffersHdpModuleTypeFactory;
import com.galvedex.android.hdp.rentals.ui.specialoffers.SpecialOffersStateBuilder;
import com.galvedex.android.rentalhdp.housingconnector.ui.HousingConnectorModuleFactory;
import com.galvedex.android.rentalhdp.housingconnector.ui.HousingConnectorStateBuilder;
import com.galvedex.android.rentalhdp.listingattribution.ui.BdpListingAttributionHdpModuleTypeFactory;
import com.galvedex.android.rentalhdp.listingattribution.ui.RentalListingAttributionStateBuilder;
import com.galvedex.android.rentalhdp.whatsspecial.ui.LandlordPreferencesHdpModuleTypeFactory;
import com.galvedex.android.rentalhdp.whatsspecial.ui.LandlordPreferencesStateBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory, so the graph can ask for a BdpOrderedModulesStateBuilder without
 * knowing its long constructor. The class is final and holds nothing except the final provider
 * fields below.
 */
public final class BdpOrderedModulesStateBuilder_Factory implements Factory<BdpOrderedModulesStateBuilder> {
  /**
   * Providers are kept instead of resolved values, so nothing is built until get() is called. Each
   * field is set once in the constructor with no null check, so a null provider shows up only as a
   * NullPointerException inside get().
   */
  private final Provider<BdpDataChipStateBuilder> bdpDataChipStateBuilderProvider;

  private final Provider<BdpDataChipModuleFactory> bdpDataChipModuleFactoryProvider;

  private final Provider<SpecialOffersStateBuilder> specialOffersStateBuilderProvider;

  private final Provider<SpecialOffersHdpModuleTypeFactory> specialOffersHdpModuleTypeFactoryProvider;

  /**
   * The web-view section is the only one here that has a state builder provider and no matching
   * module factory provider.
   */
  private final Provider<BdpWebViewModuleStateBuilder> webViewModuleStateBuilderProvider;

  private final Provider<BuildingExpirationBannerStateBuilder> buildingExpirationBannerStateBuilderProvider;

  private final Provider<BuildingExpirationBannerModuleFactory> buildingExpirationBannerModuleFactoryProvider;

  private final Provider<HousingConnectorStateBuilder> housingConnectorStateBuilderProvider;

  private final Provider<HousingConnectorModuleFactory> housingConnectorModuleFactoryProvider;

  private final Provider<PropertyDescriptionStateBuilder> propertyDescriptionStateBuilderProvider;

  private final Provider<PropertyDescriptionModuleFactory> propertyDescriptionModuleFactoryProvider;

  private final Provider<BuildingOfficeHoursStateBuilder> buildingOfficeHoursStateBuilderProvider;

  private final Provider<BuildingOfficeHoursModuleFactory> buildingOfficeHoursModuleFactoryProvider;

  private final Provider<LandlordPreferencesStateBuilder> landlordPreferencesStateBuilderProvider;

  private final Provider<LandlordPreferencesHdpModuleTypeFactory> landlordPreferencesHdpModuleTypeFactoryProvider;

  /**
   * From here the key-features pair is listed factory first and state builder second, the reverse
   * of the earlier pairs. The pinnacle-attribution and udp pairs below use the same factory-first
   * order. get(), create and newInstance all keep this order, so a new dependency must be inserted
   * at the matching position in every one of them.
   */
  private final Provider<KeyFeaturesModuleFactory> keyFeaturesModuleFactoryProvider;

  private final Provider<BdpKeyFeaturesStateBuilder> keyFeaturesStateBuilderProvider;

  /**
   * Facts and features pairs a rental-specific state builder with a module factory from the
   * general hdp package, as the imports show. The two field names drop the Rental prefix that the
   * state builder type carries.
   */
  private final Provider<RentalFactsAndFeaturesStateBuilder> factsAndFeaturesStateBuilderProvider;

  private final Provider<FactsAndFeaturesHdpModuleFactory> factsAndFeaturesHdpModuleFactoryProvider;

  /**
   * Listing attribution likewise pairs a rental state builder with a BDP module type factory. The
   * next field's name says ModuleFactory, but its type is
   * BdpListingAttributionHdpModuleTypeFactory.
   */
  private final Provider<RentalListingAttributionStateBuilder> listingAttributionStateBuilderProvider;

  private final Provider<BdpListingAttributionHdpModuleTypeFactory> listingAttributionHdpModuleFactoryProvider;

  /**
   * Home insights contributes only a module factory; there is no state builder provider for it.
   */
  private final Provider<HomeInsightsHdpModuleFactory> homeInsightsHdpModuleFactoryProvider;

  private final Provider<BdpPinnacleListingAttributionModuleFactory> bdpPinnacleListingAttributionModuleFactoryProvider;

  private final Provider<BdpPinnacleListingAttributionStateBuilder> bdpPinnacleListingAttributionStateBuilderProvider;

  private final Provider<BdpCostsAndFeesStateBuilder> bdpCostsAndFeesStateBuilderProvider;

  private final Provider<BdpCostsAndFeesModuleFactory> bdpCostsAndFeesModuleFactoryProvider;

  /**
   * The student-housing banner also has only a module factory provider, with no separate state
   * builder.
   */
  private final Provider<BdpStudentHousingBannerModuleFactory> bdpStudentHousingBannerModuleFactoryProvider;

  private final Provider<BdpUdpModuleFactory> bdpUdpModuleFactoryProvider;

  private final Provider<BdpUdpStateBuilder> bdpUdpStateBuilderProvider;

  /**
   * Callers pass the twenty-nine providers by position, and create forwards its arguments in
   * exactly this order. Inserting or moving a parameter here therefore means changing create in
   * the same way.
   */
  public BdpOrderedModulesStateBuilder_Factory(
      Provider<BdpDataChipStateBuilder> bdpDataChipStateBuilderProvider,
      Provider<BdpDataChipModuleFactory> bdpDataChipModuleFactoryProvider,
      Provider<SpecialOffersStateBuilder> specialOffersStateBuilderProvider,
      Provider<SpecialOffersHdpModuleTypeFactory> specialOffersHdpModuleTypeFactoryProvider,
      Provider<BdpWebViewModuleStateBuilder> webViewModuleStateBuilderProvider,
      Provider<BuildingExpirationBannerStateBuilder> buildingExpirationBannerStateBuilderProvider,
      Provider<BuildingExpirationBannerModuleFactory> buildingExpirationBannerModuleFactoryProvider,
      Provider<HousingConnectorStateBuilder> housingConnectorStateBuilderProvider,
      Provider<HousingConnectorModuleFactory> housingConnectorModuleFactoryProvider,
      Provider<PropertyDescriptionStateBuilder> propertyDescriptionStateBuilderProvider,
      Provider<PropertyDescriptionModuleFactory> propertyDescriptionModuleFactoryProvider,
      Provider<BuildingOfficeHoursStateBuilder> buildingOfficeHoursStateBuilderProvider,
      Provider<BuildingOfficeHoursModuleFactory> buildingOfficeHoursModuleFactoryProvider,
      Provider<LandlordPreferencesStateBuilder> landlordPreferencesStateBuilderProvider,
      Provider<LandlordPreferencesHdpModuleTypeFactory> landlordPreferencesHdpModuleTypeFactoryProvider,
      Provider<KeyFeaturesModuleFactory> keyFeaturesModuleFactoryProvider,
      Provider<BdpKeyFeaturesStateBuilder> keyFeaturesStateBuilderProvider,
      Provider<RentalFactsAndFeaturesStateBuilder> factsAndFeaturesStateBuilderProvider,
      Provider<FactsAndFeaturesHdpModuleFactory> factsAndFeaturesHdpModuleFactoryProvider,
      Provider<RentalListingAttributionStateBuilder> listingAttributionStateBuilderProvider,
      Provider<BdpListingAttributionHdpModuleTypeFactory> listingAttributionHdpModuleFactoryProvider,
      Provider<HomeInsightsHdpModuleFactory> homeInsightsHdpModuleFactoryProvider,
      Provider<BdpPinnacleListingAttributionModuleFactory> bdpPinnacleListingAttributionModuleFactoryProvider,
      Provider<BdpPinnacleListingAttributionStateBuilder> bdpPinnacleListingAttributionStateBuilderProvider,
      Provider<BdpCostsAndFeesStateBuilder> bdpCostsAndFeesStateBuilderProvider,
      Provider<BdpCostsAndFeesModuleFactory> bdpCostsAndFeesModuleFactoryProvider,
      Provider<BdpStudentHousingBannerModuleFactory> bdpStudentHousingBannerModuleFactoryProvider,
      Provider<BdpUdpModuleFactory> bdpUdpModuleFactoryProvider,
      Provider<BdpUdpStateBuilder> bdpUdpStateBuilderProvider) {
    // Records entry into the constructor through ReaperInternal, passing a fixed constant, before
    // any field is set. It runs for every factory built, whether through create or directly.
    ReaperInternal.logMethodEntry(3758833979064369499L);
    // Each assignment only copies a reference and no provider is called during construction. A
    // dependency that would fail to build therefore does not fail here but later, in get().
    this.bdpDataChipStateBuilderProvider = bdpDataChipStateBuilderProvider;
    this.bdpDataChipModuleFactoryProvider = bdpDataChipModuleFactoryProvider;
    this.specialOffersStateBuilderProvider = specialOffersStateBuilderProvider;
    this.specialOffersHdpModuleTypeFactoryProvider = specialOffersHdpModuleTypeFactoryProvider;
    this.webViewModuleStateBuilderProvider = webViewModuleStateBuilderProvider;
    this.buildingExpirationBannerStateBuilderProvider = buildingExpirationBannerStateBuilderProvider;
    this.buildingExpirationBannerModuleFactoryProvider = buildingExpirationBannerModuleFactoryProvider;
    this.housingConnectorStateBuilderProvider = housingConnectorStateBuilderProvider;
    this.housingConnectorModuleFactoryProvider = housingConnectorModuleFactoryProvider;
    this.propertyDescriptionStateBuilderProvider = propertyDescriptionStateBuilderProvider;
    this.propertyDescriptionModuleFactoryProvider = propertyDescriptionModuleFactoryProvider;
    this.buildingOfficeHoursStateBuilderProvider = buildingOfficeHoursStateBuilderProvider;
    this.buildingOfficeHoursModuleFactoryProvider = buildingOfficeHoursModuleFactoryProvider;
    this.landlordPreferencesStateBuilderProvider = landlordPreferencesStateBuilderProvider;
    this.landlordPreferencesHdpModuleTypeFactoryProvider = landlordPreferencesHdpModuleTypeFactoryProvider;
    this.keyFeaturesModuleFactoryProvider = keyFeaturesModuleFactoryProvider;
    this.keyFeaturesStateBuilderProvider = keyFeaturesStateBuilderProvider;
    this.factsAndFeaturesStateBuilderProvider = factsAndFeaturesStateBuilderProvider;
    this.factsAndFeaturesHdpModuleFactoryProvider = factsAndFeaturesHdpModuleFactoryProvider;
    this.listingAttributionStateBuilderProvider = listingAttributionStateBuilderProvider;
    this.listingAttributionHdpModuleFactoryProvider = listingAttributionHdpModuleFactoryProvider;
    this.homeInsightsHdpModuleFactoryProvider = homeInsightsHdpModuleFactoryProvider;
    this.bdpPinnacleListingAttributionModuleFactoryProvider = bdpPinnacleListingAttributionModuleFactoryProvider;
    this.bdpPinnacleListingAttributionStateBuilderProvider = bdpPinnacleListingAttributionStateBuilderProvider;
    this.bdpCostsAndFeesStateBuilderProvider = bdpCostsAndFeesStateBuilderProvider;
    this.bdpCostsAndFeesModuleFactoryProvider = bdpCostsAndFeesModuleFactoryProvider;
    this.bdpStudentHousingBannerModuleFactoryProvider = bdpStudentHousingBannerModuleFactoryProvider;
    this.bdpUdpModuleFactoryProvider = bdpUdpModuleFactoryProvider;
    // After the last assignment every field is final and set, so the factory does not change
    // again.
    this.bdpUdpStateBuilderProvider = bdpUdpStateBuilderProvider;
  }

  /**
   * Called once per requested instance. Nothing is cached, so two calls give two distinct
   * BdpOrderedModulesStateBuilder objects, though they can share dependencies if a provider
   * returns the same object each time.
   */
  @Override
  public BdpOrderedModulesStateBuilder get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order,
    // starting with the data-chip state builder. If one throws, the providers after it are never
    // called and no builder is created. For example, if the tenth provider (property description
    // state builder) throws, the nine values already obtained are simply dropped.
    return newInstance(bdpDataChipStateBuilderProvider.get(), bdpDataChipModuleFactoryProvider.get(), specialOffersStateBuilderProvider.get(), specialOffersHdpModuleTypeFactoryProvider.get(), webViewModuleStateBuilderProvider.get(), buildingExpirationBannerStateBuilderProvider.get(), buildingExpirationBannerModuleFactoryProvider.get(), housingConnectorStateBuilderProvider.get(), housingConnectorModuleFactoryProvider.get(), propertyDescriptionStateBuilderProvider.get(), propertyDescriptionModuleFactoryProvider.get(), buildingOfficeHoursStateBuilderProvider.get(), buildingOfficeHoursModuleFactoryProvider.get(), landlordPreferencesStateBuilderProvider.get(), landlordPreferencesHdpModuleTypeFactoryProvider.get(), keyFeaturesModuleFactoryProvider.get(), keyFeaturesStateBuilderProvider.get(), factsAndFeaturesStateBuilderProvider.get(), factsAndFeaturesHdpModuleFactoryProvider.get(), listingAttributionStateBuilderProvider.get(), listingAttributionHdpModuleFactoryProvider.get(), homeInsightsHdpModuleFactoryProvider.get(), bdpPinnacleListingAttributionModuleFactoryProvider.get(), bdpPinnacleListingAttributionStateBuilderProvider.get(), bdpCostsAndFeesStateBuilderProvider.get(), bdpCostsAndFeesModuleFactoryProvider.get(), bdpStudentHousingBannerModuleFactoryProvider.get(), bdpUdpModuleFactoryProvider.get(), bdpUdpStateBuilderProvider.get());
  }

  /**
   * Static entry point that forwards all twenty-nine providers to the constructor. It keeps no
   * shared instance, so every call allocates a new factory and runs the constructor's entry
   * logging again.
   */
  public static BdpOrderedModulesStateBuilder_Factory create(
      Provider<BdpDataChipStateBuilder> bdpDataChipStateBuilderProvider,
      Provider<BdpDataChipModuleFactory> bdpDataChipModuleFactoryProvider,
      Provider<SpecialOffersStateBuilder> specialOffersStateBuilderProvider,
      Provider<SpecialOffersHdpModuleTypeFactory> specialOffersHdpModuleTypeFactoryProvider,
      Provider<BdpWebViewModuleStateBuilder> webViewModuleStateBuilderProvider,
      Provider<BuildingExpirationBannerStateBuilder> buildingExpirationBannerStateBuilderProvider,
      Provider<BuildingExpirationBannerModuleFactory> buildingExpirationBannerModuleFactoryProvider,
      Provider<HousingConnectorStateBuilder> housingConnectorStateBuilderProvider,
      Provider<HousingConnectorModuleFactory> housingConnectorModuleFactoryProvider,
      Provider<PropertyDescriptionStateBuilder> propertyDescriptionStateBuilderProvider,
      Provider<PropertyDescriptionModuleFactory> propertyDescriptionModuleFactoryProvider,
      Provider<BuildingOfficeHoursStateBuilder> buildingOfficeHoursStateBuilderProvider,
      Provider<BuildingOfficeHoursModuleFactory> buildingOfficeHoursModuleFactoryProvider,
      Provider<LandlordPreferencesStateBuilder> landlordPreferencesStateBuilderProvider,
      Provider<LandlordPreferencesHdpModuleTypeFactory> landlordPreferencesHdpModuleTypeFactoryProvider,
      Provider<KeyFeaturesModuleFactory> keyFeaturesModuleFactoryProvider,
      Provider<BdpKeyFeaturesStateBuilder> keyFeaturesStateBuilderProvider,
      Provider<RentalFactsAndFeaturesStateBuilder> factsAndFeaturesStateBuilderProvider,
      Provider<FactsAndFeaturesHdpModuleFactory> factsAndFeaturesHdpModuleFactoryProvider,
      Provider<RentalListingAttributionStateBuilder> listingAttributionStateBuilderProvider,
      Provider<BdpListingAttributionHdpModuleTypeFactory> listingAttributionHdpModuleFactoryProvider,
      Provider<HomeInsightsHdpModuleFactory> homeInsightsHdpModuleFactoryProvider,
      Provider<BdpPinnacleListingAttributionModuleFactory> bdpPinnacleListingAttributionModuleFactoryProvider,
      Provider<BdpPinnacleListingAttributionStateBuilder> bdpPinnacleListingAttributionStateBuilderProvider,
      Provider<BdpCostsAndFeesStateBuilder> bdpCostsAndFeesStateBuilderProvider,
      Provider<BdpCostsAndFeesModuleFactory> bdpCostsAndFeesModuleFactoryProvider,
      Provider<BdpStudentHousingBannerModuleFactory> bdpStudentHousingBannerModuleFactoryProvider,
      Provider<BdpUdpModuleFactory> bdpUdpModuleFactoryProvider,
      Provider<BdpUdpStateBuilder> bdpUdpStateBuilderProvider) {
    // Arguments are passed by position, so this list must stay aligned with the constructor's
    // parameter list. A swap between two parameters of different declared types stops compilation.
    return new BdpOrderedModulesStateBuilder_Factory(bdpDataChipStateBuilderProvider, bdpDataChipModuleFactoryProvider, specialOffersStateBuilderProvider, specialOffersHdpModuleTypeFactoryProvider, webViewModuleStateBuilderProvider, buildingExpirationBannerStateBuilderProvider, buildingExpirationBannerModuleFactoryProvider, housingConnectorStateBuilderProvider, housingConnectorModuleFactoryProvider, propertyDescriptionStateBuilderProvider, propertyDescriptionModuleFactoryProvider, buildingOfficeHoursStateBuilderProvider, buildingOfficeHoursModuleFactoryProvider, landlordPreferencesStateBuilderProvider, landlordPreferencesHdpModuleTypeFactoryProvider, keyFeaturesModuleFactoryProvider, keyFeaturesStateBuilderProvider, factsAndFeaturesStateBuilderProvider, factsAndFeaturesHdpModuleFactoryProvider, listingAttributionStateBuilderProvider, listingAttributionHdpModuleFactoryProvider, homeInsightsHdpModuleFactoryProvider, bdpPinnacleListingAttributionModuleFactoryProvider, bdpPinnacleListingAttributionStateBuilderProvider, bdpCostsAndFeesStateBuilderProvider, bdpCostsAndFeesModuleFactoryProvider, bdpStudentHousingBannerModuleFactoryProvider, bdpUdpModuleFactoryProvider, bdpUdpStateBuilderProvider);
  }

  /**
   * Builds the target directly from already-resolved values, bypassing the providers; get()
   * funnels through here. No argument is checked, so any null is passed straight on to the
   * BdpOrderedModulesStateBuilder constructor.
   */
  public static BdpOrderedModulesStateBuilder newInstance(
      BdpDataChipStateBuilder bdpDataChipStateBuilder, BdpDataChipModuleFactory bdpDataChipModuleFactory,
      SpecialOffersStateBuilder specialOffersStateBuilder,
      SpecialOffersHdpModuleTypeFactory specialOffersHdpModuleTypeFactory,
      BdpWebViewModuleStateBuilder webViewModuleStateBuilder,
      BuildingExpirationBannerStateBuilder buildingExpirationBannerStateBuilder,
      BuildingExpirationBannerModuleFactory buildingExpirationBannerModuleFactory,
      HousingConnectorStateBuilder housingConnectorStateBuilder,
      HousingConnectorModuleFactory housingConnectorModuleFactory,
      PropertyDescriptionStateBuilder propertyDescriptionStateBuilder,
      PropertyDescriptionModuleFactory propertyDescriptionModuleFactory,
      BuildingOfficeHoursStateBuilder buildingOfficeHoursStateBuilder,
      BuildingOfficeHoursModuleFactory buildingOfficeHoursModuleFactory,
      LandlordPreferencesStateBuilder landlordPreferencesStateBuilder,
      LandlordPreferencesHdpModuleTypeFactory landlordPreferencesHdpModuleTypeFactory,
      KeyFeaturesModuleFactory keyFeaturesModuleFactory,
      BdpKeyFeaturesStateBuilder keyFeaturesStateBuilder,
      RentalFactsAndFeaturesStateBuilder factsAndFeaturesStateBuilder,
      FactsAndFeaturesHdpModuleFactory factsAndFeaturesHdpModuleFactory,
      RentalListingAttributionStateBuilder listingAttributionStateBuilder,
      BdpListingAttributionHdpModuleTypeFactory listingAttributionHdpModuleFactory,
      HomeInsightsHdpModuleFactory homeInsightsHdpModuleFactory,
      BdpPinnacleListingAttributionModuleFactory bdpPinnacleListingAttributionModuleFactory,
      BdpPinnacleListingAttributionStateBuilder bdpPinnacleListingAttributionStateBuilder,
      BdpCostsAndFeesStateBuilder bdpCostsAndFeesStateBuilder,
      BdpCostsAndFeesModuleFactory bdpCostsAndFeesModuleFactory,
      BdpStudentHousingBannerModuleFactory bdpStudentHousingBannerModuleFactory,
      BdpUdpModuleFactory bdpUdpModuleFactory, BdpUdpStateBuilder bdpUdpStateBuilder) {
    // The argument order mirrors the parameter list one to one, including the
    // factory-before-state-builder order of the key-features, pinnacle-attribution and udp pairs.
    return new BdpOrderedModulesStateBuilder(bdpDataChipStateBuilder, bdpDataChipModuleFactory, specialOffersStateBuilder, specialOffersHdpModuleTypeFactory, webViewModuleStateBuilder, buildingExpirationBannerStateBuilder, buildingExpirationBannerModuleFactory, housingConnectorStateBuilder, housingConnectorModuleFactory, propertyDescriptionStateBuilder, propertyDescriptionModuleFactory, buildingOfficeHoursStateBuilder, buildingOfficeHoursModuleFactory, landlordPreferencesStateBuilder, landlordPreferencesHdpModuleTypeFactory, keyFeaturesModuleFactory, keyFeaturesStateBuilder, factsAndFeaturesStateBuilder, factsAndFeaturesHdpModuleFactory, listingAttributionStateBuilder, listingAttributionHdpModuleFactory, homeInsightsHdpModuleFactory, bdpPinnacleListingAttributionModuleFactory, bdpPinnacleListingAttributionStateBuilder, bdpCostsAndFeesStateBuilder, bdpCostsAndFeesModuleFactory, bdpStudentHousingBannerModuleFactory, bdpUdpModuleFactory, bdpUdpStateBuilder);
  }
}
