/*
 * Creates PropertyDetailsRepository instances for Dagger from four providers: a home-lookup
 * utility, a feature-flag manager, a satellite-view filter utility and a home-details API
 * controller. The providers are fixed at construction. Each get() resolves all four afresh and
 * hands them to newInstance, which calls the repository constructor. Nothing is cached here, so
 * repeated get() calls build separate repositories.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.re.ui.util.HomeLookupApiV3Util;
import com.galvedex.android.re.ui.util.SatelliteViewFiltersUtil;
import com.galvedex.android.ui.base.homedetails.HomeDetailsApiController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PropertyDetailsRepository_Factory implements Factory<PropertyDetailsRepository> {
  private final Provider<HomeLookupApiV3Util> homeLookupApiV3UtilProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<SatelliteViewFiltersUtil> satelliteViewFiltersUtilProvider;

  private final Provider<HomeDetailsApiController> homeDetailsApiControllerProvider;

  public PropertyDetailsRepository_Factory(Provider<HomeLookupApiV3Util> homeLookupApiV3UtilProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<SatelliteViewFiltersUtil> satelliteViewFiltersUtilProvider,
      Provider<HomeDetailsApiController> homeDetailsApiControllerProvider) {
    // Runs before the fields are assigned, and it is the only work here besides storing the four
    // providers.
    ReaperInternal.logMethodEntry(8809591577116760389L);
    this.homeLookupApiV3UtilProvider = homeLookupApiV3UtilProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.satelliteViewFiltersUtilProvider = satelliteViewFiltersUtilProvider;
    this.homeDetailsApiControllerProvider = homeDetailsApiControllerProvider;
  }

  @Override
  public PropertyDetailsRepository get() {
    // Every call asks each provider again, so if a provider returns new objects, two repositories
    // built here will not share them.
    return newInstance(homeLookupApiV3UtilProvider.get(), featureFlagManagerProvider.get(), satelliteViewFiltersUtilProvider.get(), homeDetailsApiControllerProvider.get());
  }

  public static PropertyDetailsRepository_Factory create(
      Provider<HomeLookupApiV3Util> homeLookupApiV3UtilProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<SatelliteViewFiltersUtil> satelliteViewFiltersUtilProvider,
      Provider<HomeDetailsApiController> homeDetailsApiControllerProvider) {
    // Does nothing beyond the constructor, including its ReaperInternal call, so both paths give
    // identical factories.
    return new PropertyDetailsRepository_Factory(homeLookupApiV3UtilProvider, featureFlagManagerProvider, satelliteViewFiltersUtilProvider, homeDetailsApiControllerProvider);
  }

  public static PropertyDetailsRepository newInstance(HomeLookupApiV3Util homeLookupApiV3Util,
      FeatureFlagManager featureFlagManager, SatelliteViewFiltersUtil satelliteViewFiltersUtil,
      HomeDetailsApiController homeDetailsApiController) {
    // Passes the four values through unchanged and in the same order, including nulls, since no
    // check is made here.
    return new PropertyDetailsRepository(homeLookupApiV3Util, featureFlagManager, satelliteViewFiltersUtil, homeDetailsApiController);
  }
}
