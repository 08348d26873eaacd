/*
 * Supplies SavedSearchViewModel objects through Dagger's Factory interface by holding one Provider
 * for each of the view model's 22 dependencies. The constructor stores each Provider unchanged in
 * a field of the same name. get() passes all the fields, in constructor order, to the companion's
 * provide_SavedSearchViewModel. That method forwards them to
 * TangleViewModelScope_VMInject_Module.Companion.provide_SavedSearchViewModel and turns a null
 * result into an exception. The Providers are handed on unresolved: nothing in this class calls
 * get() on any of them, so when each dependency is created is up to the module method. The only
 * state is the set of read-only Provider fields, and the one required order is construction before
 * get().
 */
package com.galvedex.android.saved.search.screen.impl.viewmodel

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.savehomes.manager.HomeTrackerSaveHomesInterface
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.hiddenhomes.HiddenHomesUtil
import com.galvedex.android.propertycard.PropertyCardDomainBuilder
import com.galvedex.android.propertylist.ui.statebuilders.HomesListStateBuilder
import com.galvedex.android.propertypager.PropertyPagerViewModelInterface
import com.galvedex.android.propertysearch.PropertySearchApiController
import com.galvedex.android.re.ui.SaveSearchUtil
import com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals.BdpNavigationUseCase
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.saved.search.screen.impl.anlalytics.SavedSearchScreenAnalytics
import com.galvedex.android.shopping.analytics.ShoppingAnalytics
import com.galvedex.android.totalmonthlyprice.common.experiment.GetTotalMonthlyPriceFeatureUseCase
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.webservices.property.SchoolDetailsApi

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

/**
 * The 22 parameters keep one fixed order, and get(), create and provide_SavedSearchViewModel all
 * repeat it argument by argument. Every Provider has a different type argument, so putting two of
 * them in the wrong order fails to compile rather than passing the wrong object. Adding, removing
 * or reordering a dependency therefore means changing the constructor, the fields, get(), create
 * and provide_SavedSearchViewModel together. The module method's own parameter order has to match
 * as well.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_SavedSearchViewModelFactory(
  favoriteHomeManager: Provider<FavoriteHomeManagerInterface>,
  homeTrackerSaveHomesManager: Provider<HomeTrackerSaveHomesInterface>,
  propertySearch: Provider<PropertySearchApiController>,
  bdpNavigationUseCase: Provider<BdpNavigationUseCase>,
  loginManager: Provider<LoginManagerInterface>,
  saveSearchUtil: Provider<SaveSearchUtil>,
  hiddenHomesUtil: Provider<HiddenHomesUtil>,
  hiddenHomesManager: Provider<HiddenHomesInterface>,
  reuiAnalyticsInterface: Provider<REUIAnalyticsInterface>,
  schoolDetailsApi: Provider<SchoolDetailsApi>,
  telemetry: Provider<Telemetry>,
  savedSearchManager: Provider<SaveSearchManagerInterface>,
  shoppingAnalytics: Provider<ShoppingAnalytics>,
  activityProvider: Provider<ActivityProvider>,
  savedSearchScreenAnalytics: Provider<SavedSearchScreenAnalytics>,
  propertyPagerViewModelInterface: Provider<PropertyPagerViewModelInterface>,
  getTotalMonthlyPriceFeatureUseCase: Provider<GetTotalMonthlyPriceFeatureUseCase>,
  featureFlagManager: Provider<FeatureFlagManager>,
  propertyCardDomainBuilder: Provider<PropertyCardDomainBuilder>,
  homesListStateBuilder: Provider<HomesListStateBuilder>,
  sortOrderUtil: Provider<SortOrderUtil>,
  stringProvider: Provider<StringProvider>,
) : Factory<SavedSearchViewModel> {
  /**
   * Each field is a plain copy of the same-named constructor parameter and is never reassigned. It
   * is kept as a Provider rather than a resolved instance, because this class never calls get() on
   * it and hands it on unresolved.
   */
  private val favoriteHomeManager: Provider<FavoriteHomeManagerInterface> = favoriteHomeManager

  private val homeTrackerSaveHomesManager: Provider<HomeTrackerSaveHomesInterface> = homeTrackerSaveHomesManager

  private val propertySearch: Provider<PropertySearchApiController> = propertySearch

  private val bdpNavigationUseCase: Provider<BdpNavigationUseCase> = bdpNavigationUseCase

  private val loginManager: Provider<LoginManagerInterface> = loginManager

  private val saveSearchUtil: Provider<SaveSearchUtil> = saveSearchUtil

  private val hiddenHomesUtil: Provider<HiddenHomesUtil> = hiddenHomesUtil

  private val hiddenHomesManager: Provider<HiddenHomesInterface> = hiddenHomesManager

  private val reuiAnalyticsInterface: Provider<REUIAnalyticsInterface> = reuiAnalyticsInterface

  private val schoolDetailsApi: Provider<SchoolDetailsApi> = schoolDetailsApi

  private val telemetry: Provider<Telemetry> = telemetry

  private val savedSearchManager: Provider<SaveSearchManagerInterface> = savedSearchManager

  private val shoppingAnalytics: Provider<ShoppingAnalytics> = shoppingAnalytics

  private val activityProvider: Provider<ActivityProvider> = activityProvider

  private val savedSearchScreenAnalytics: Provider<SavedSearchScreenAnalytics> = savedSearchScreenAnalytics

  private val propertyPagerViewModelInterface: Provider<PropertyPagerViewModelInterface> = propertyPagerViewModelInterface

  private val getTotalMonthlyPriceFeatureUseCase: Provider<GetTotalMonthlyPriceFeatureUseCase> = getTotalMonthlyPriceFeatureUseCase

  private val featureFlagManager: Provider<FeatureFlagManager> = featureFlagManager

  private val propertyCardDomainBuilder: Provider<PropertyCardDomainBuilder> = propertyCardDomainBuilder

  private val homesListStateBuilder: Provider<HomesListStateBuilder> = homesListStateBuilder

  private val sortOrderUtil: Provider<SortOrderUtil> = sortOrderUtil

  private val stringProvider: Provider<StringProvider> = stringProvider

  /**
   * Each call runs the whole chain again and caches nothing, so whether two calls yield the same
   * view model depends only on the module method. The fields are only read here, so calls from
   * several threads share nothing but the read-only Providers. If the module method returns null,
   * the NullPointerException raised by checkNotNull in provide_SavedSearchViewModel propagates out
   * of this call. As a result, a Factory<SavedSearchViewModel> caller never receives null.
   */
  public override fun get(): SavedSearchViewModel = provide_SavedSearchViewModel(favoriteHomeManager
      ,
      homeTrackerSaveHomesManager
      ,
      propertySearch
      ,
      bdpNavigationUseCase
      ,
      loginManager
      ,
      saveSearchUtil
      ,
      hiddenHomesUtil
      ,
      hiddenHomesManager
      ,
      reuiAnalyticsInterface
      ,
      schoolDetailsApi
      ,
      telemetry
      ,
      savedSearchManager
      ,
      shoppingAnalytics
      ,
      activityProvider
      ,
      savedSearchScreenAnalytics
      ,
      propertyPagerViewModelInterface
      ,
      getTotalMonthlyPriceFeatureUseCase
      ,
      featureFlagManager
      ,
      propertyCardDomainBuilder
      ,
      homesListStateBuilder
      ,
      sortOrderUtil
      ,
      stringProvider)

  public companion object {
    // This only forwards its arguments, unchanged and in the same order, to the constructor, so it
    // behaves exactly like a direct constructor call. Through @JvmStatic it is also exposed as a
    // static method on the outer class for Java callers. It does no null or argument checks of its
    // own.
    @JvmStatic
    public fun create(
      favoriteHomeManager: Provider<FavoriteHomeManagerInterface>,
      homeTrackerSaveHomesManager: Provider<HomeTrackerSaveHomesInterface>,
      propertySearch: Provider<PropertySearchApiController>,
      bdpNavigationUseCase: Provider<BdpNavigationUseCase>,
      loginManager: Provider<LoginManagerInterface>,
      saveSearchUtil: Provider<SaveSearchUtil>,
      hiddenHomesUtil: Provider<HiddenHomesUtil>,
      hiddenHomesManager: Provider<HiddenHomesInterface>,
      reuiAnalyticsInterface: Provider<REUIAnalyticsInterface>,
      schoolDetailsApi: Provider<SchoolDetailsApi>,
      telemetry: Provider<Telemetry>,
      savedSearchManager: Provider<SaveSearchManagerInterface>,
      shoppingAnalytics: Provider<ShoppingAnalytics>,
      activityProvider: Provider<ActivityProvider>,
      savedSearchScreenAnalytics: Provider<SavedSearchScreenAnalytics>,
      propertyPagerViewModelInterface: Provider<PropertyPagerViewModelInterface>,
      getTotalMonthlyPriceFeatureUseCase: Provider<GetTotalMonthlyPriceFeatureUseCase>,
      featureFlagManager: Provider<FeatureFlagManager>,
      propertyCardDomainBuilder: Provider<PropertyCardDomainBuilder>,
      homesListStateBuilder: Provider<HomesListStateBuilder>,
      sortOrderUtil: Provider<SortOrderUtil>,
      stringProvider: Provider<StringProvider>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_SavedSearchViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_SavedSearchViewModelFactory(favoriteHomeManager,
        homeTrackerSaveHomesManager, propertySearch, bdpNavigationUseCase, loginManager,
        saveSearchUtil, hiddenHomesUtil, hiddenHomesManager, reuiAnalyticsInterface,
        schoolDetailsApi, telemetry, savedSearchManager, shoppingAnalytics, activityProvider,
        savedSearchScreenAnalytics, propertyPagerViewModelInterface,
        getTotalMonthlyPriceFeatureUseCase, featureFlagManager, propertyCardDomainBuilder,
        homesListStateBuilder, sortOrderUtil, stringProvider)

    // get() delegates here, and this method can also be called without a factory by passing
    // Providers directly. The result of the module method goes through Preconditions.checkNotNull.
    // A null result makes checkNotNull throw a NullPointerException with the given message, so
    // this method either returns a SavedSearchViewModel or throws. The Providers pass through
    // untouched, so any failure while resolving a dependency surfaces from inside the module
    // method, not here.
    @JvmStatic
    public fun provide_SavedSearchViewModel(
      favoriteHomeManager: Provider<FavoriteHomeManagerInterface>,
      homeTrackerSaveHomesManager: Provider<HomeTrackerSaveHomesInterface>,
      propertySearch: Provider<PropertySearchApiController>,
      bdpNavigationUseCase: Provider<BdpNavigationUseCase>,
      loginManager: Provider<LoginManagerInterface>,
      saveSearchUtil: Provider<SaveSearchUtil>,
      hiddenHomesUtil: Provider<HiddenHomesUtil>,
      hiddenHomesManager: Provider<HiddenHomesInterface>,
      reuiAnalyticsInterface: Provider<REUIAnalyticsInterface>,
      schoolDetailsApi: Provider<SchoolDetailsApi>,
      telemetry: Provider<Telemetry>,
      savedSearchManager: Provider<SaveSearchManagerInterface>,
      shoppingAnalytics: Provider<ShoppingAnalytics>,
      activityProvider: Provider<ActivityProvider>,
      savedSearchScreenAnalytics: Provider<SavedSearchScreenAnalytics>,
      propertyPagerViewModelInterface: Provider<PropertyPagerViewModelInterface>,
      getTotalMonthlyPriceFeatureUseCase: Provider<GetTotalMonthlyPriceFeatureUseCase>,
      featureFlagManager: Provider<FeatureFlagManager>,
      propertyCardDomainBuilder: Provider<PropertyCardDomainBuilder>,
      homesListStateBuilder: Provider<HomesListStateBuilder>,
      sortOrderUtil: Provider<SortOrderUtil>,
      stringProvider: Provider<StringProvider>,
    ): SavedSearchViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_SavedSearchViewModel(favoriteHomeManager,
        homeTrackerSaveHomesManager, propertySearch, bdpNavigationUseCase, loginManager,
        saveSearchUtil, hiddenHomesUtil, hiddenHomesManager, reuiAnalyticsInterface,
        schoolDetailsApi, telemetry, savedSearchManager, shoppingAnalytics, activityProvider,
        savedSearchScreenAnalytics, propertyPagerViewModelInterface,
        getTotalMonthlyPriceFeatureUseCase, featureFlagManager, propertyCardDomainBuilder,
        homesListStateBuilder, sortOrderUtil, stringProvider),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
