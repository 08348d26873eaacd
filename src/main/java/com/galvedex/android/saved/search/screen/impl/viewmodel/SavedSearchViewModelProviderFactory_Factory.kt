/*
 * Builds SavedSearchViewModelProviderFactory instances for Dagger by implementing its Factory
 * interface over 22 injected providers, one for each constructor dependency. The companion's
 * create wraps the providers in a factory object without resolving any of them. Each later call to
 * get resolves 21 of those providers and forwards the values, together with the still-unresolved
 * pager provider, to newInstance. newInstance is the only place that calls the target constructor,
 * so both get and direct callers take that path. Beyond the providers, the only side effects are
 * the ReaperInternal entry logs in the two init blocks.
 */
package com.galvedex.android.saved.search.screen.impl.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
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
import javax.inject.Provider

/**
 * Holds one Provider per dependency, in the same order as the target constructor's parameters, and
 * no other state. A factory can therefore serve any number of get calls. Each type is distinct, so
 * a swapped argument in get, create or newInstance fails to compile rather than silently
 * miswiring.
 */
@StabilityInferred(parameters = 0)
public class SavedSearchViewModelProviderFactory_Factory public constructor(
  private val favoriteHomeManager: Provider<FavoriteHomeManagerInterface>,
  private val homeTrackerSaveHomesManager: Provider<HomeTrackerSaveHomesInterface>,
  private val propertySearch: Provider<PropertySearchApiController>,
  private val bdpNavigationUseCase: Provider<BdpNavigationUseCase>,
  private val loginManager: Provider<LoginManagerInterface>,
  private val saveSearchUtil: Provider<SaveSearchUtil>,
  private val hiddenHomesUtil: Provider<HiddenHomesUtil>,
  private val hiddenHomesInterface: Provider<HiddenHomesInterface>,
  private val reuiAnalyticsInterface: Provider<REUIAnalyticsInterface>,
  private val schoolDetailsApi: Provider<SchoolDetailsApi>,
  private val telemetry: Provider<Telemetry>,
  private val savedSearchManager: Provider<SaveSearchManagerInterface>,
  private val shoppingAnalytics: Provider<ShoppingAnalytics>,
  private val activityProvider: Provider<ActivityProvider>,
  private val savedSearchScreenAnalytics: Provider<SavedSearchScreenAnalytics>,
  private val propertyPagerViewModelInterface: Provider<PropertyPagerViewModelInterface>,
  private val getTotalMonthlyPriceFeatureUseCase: Provider<GetTotalMonthlyPriceFeatureUseCase>,
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val propertyCardDomainBuilder: Provider<PropertyCardDomainBuilder>,
  private val homesListStateBuilder: Provider<HomesListStateBuilder>,
  private val sortOrderUtil: Provider<SortOrderUtil>,
  private val stringProvider: Provider<StringProvider>
) : Factory<SavedSearchViewModelProviderFactory> {
  // Runs on every construction of this factory, whether through create or a direct constructor
  // call. It logs the same fixed id that the companion's init logs first.
  init {
    // The id is a fixed constant passed straight to ReaperInternal and is not computed from any
    // constructor argument.
    ReaperInternal.logMethodEntry(-2187923618937683615L)
  }

  // The pager view model is handed on as a provider, not resolved here.
  override fun get(): SavedSearchViewModelProviderFactory = newInstance(favoriteHomeManager.get(),
      homeTrackerSaveHomesManager.get(), propertySearch.get(), bdpNavigationUseCase.get(),
      loginManager.get(), saveSearchUtil.get(), hiddenHomesUtil.get(), hiddenHomesInterface.get(),
      reuiAnalyticsInterface.get(), schoolDetailsApi.get(), telemetry.get(), savedSearchManager.get(),
      shoppingAnalytics.get(), activityProvider.get(), savedSearchScreenAnalytics.get(),
      propertyPagerViewModelInterface, getTotalMonthlyPriceFeatureUseCase.get(),
      featureFlagManager.get(), propertyCardDomainBuilder.get(), homesListStateBuilder.get(),
      sortOrderUtil.get(), stringProvider.get())

  // Exposes the static entry points that wiring code uses, namely create to build the factory from
  // providers and newInstance to build the target from ready values.
  public companion object {
    // Runs once, when the companion is first initialized, and not per factory or per get call.
    init {
      // This is the same id as the instance init, so a single factory construction can log it
      // twice: once here on first use of the companion and once in the instance init.
      ReaperInternal.logMethodEntry(-2187923618937683615L)
      // This second id is logged only from the companion's init.
      ReaperInternal.logMethodEntry(-8358151339936172900L)
    }

    // Stores the providers unchanged and calls get on none of them, so no dependency is created
    // until the factory's own get runs. JvmStatic lets Java callers invoke it without going
    // through Companion.
    @JvmStatic
    public fun create(favoriteHomeManager: Provider<FavoriteHomeManagerInterface>,
        homeTrackerSaveHomesManager: Provider<HomeTrackerSaveHomesInterface>,
        propertySearch: Provider<PropertySearchApiController>,
        bdpNavigationUseCase: Provider<BdpNavigationUseCase>,
        loginManager: Provider<LoginManagerInterface>, saveSearchUtil: Provider<SaveSearchUtil>,
        hiddenHomesUtil: Provider<HiddenHomesUtil>,
        hiddenHomesInterface: Provider<HiddenHomesInterface>,
        reuiAnalyticsInterface: Provider<REUIAnalyticsInterface>,
        schoolDetailsApi: Provider<SchoolDetailsApi>, telemetry: Provider<Telemetry>,
        savedSearchManager: Provider<SaveSearchManagerInterface>,
        shoppingAnalytics: Provider<ShoppingAnalytics>,
        activityProvider: Provider<ActivityProvider>,
        savedSearchScreenAnalytics: Provider<SavedSearchScreenAnalytics>,
        propertyPagerViewModelInterface: Provider<PropertyPagerViewModelInterface>,
        getTotalMonthlyPriceFeatureUseCase: Provider<GetTotalMonthlyPriceFeatureUseCase>,
        featureFlagManager: Provider<FeatureFlagManager>,
        propertyCardDomainBuilder: Provider<PropertyCardDomainBuilder>,
        homesListStateBuilder: Provider<HomesListStateBuilder>,
        sortOrderUtil: Provider<SortOrderUtil>, stringProvider: Provider<StringProvider>):
        SavedSearchViewModelProviderFactory_Factory = SavedSearchViewModelProviderFactory_Factory(
        favoriteHomeManager, homeTrackerSaveHomesManager, propertySearch, bdpNavigationUseCase,
        loginManager, saveSearchUtil, hiddenHomesUtil, hiddenHomesInterface, reuiAnalyticsInterface,
        schoolDetailsApi, telemetry, savedSearchManager, shoppingAnalytics, activityProvider,
        savedSearchScreenAnalytics, propertyPagerViewModelInterface,
        getTotalMonthlyPriceFeatureUseCase, featureFlagManager, propertyCardDomainBuilder,
        homesListStateBuilder, sortOrderUtil, stringProvider)

    // Takes every dependency already resolved except PropertyPagerViewModelInterface, which stays
    // a Provider so the target can decide when to obtain it. It passes the arguments positionally
    // to the constructor. Adding, removing or reordering a constructor parameter means updating
    // this list, the one in get and the one in create together. Whether repeated get calls produce
    // fresh dependency objects depends on how each provider is bound, not on this method.
    @JvmStatic
    public fun newInstance(favoriteHomeManager: FavoriteHomeManagerInterface,
        homeTrackerSaveHomesManager: HomeTrackerSaveHomesInterface,
        propertySearch: PropertySearchApiController,
        bdpNavigationUseCase: BdpNavigationUseCase, loginManager: LoginManagerInterface,
        saveSearchUtil: SaveSearchUtil, hiddenHomesUtil: HiddenHomesUtil,
        hiddenHomesInterface: HiddenHomesInterface,
        reuiAnalyticsInterface: REUIAnalyticsInterface, schoolDetailsApi: SchoolDetailsApi,
        telemetry: Telemetry, savedSearchManager: SaveSearchManagerInterface,
        shoppingAnalytics: ShoppingAnalytics, activityProvider: ActivityProvider,
        savedSearchScreenAnalytics: SavedSearchScreenAnalytics,
        propertyPagerViewModelInterface: Provider<PropertyPagerViewModelInterface>,
        getTotalMonthlyPriceFeatureUseCase: GetTotalMonthlyPriceFeatureUseCase,
        featureFlagManager: FeatureFlagManager,
        propertyCardDomainBuilder: PropertyCardDomainBuilder,
        homesListStateBuilder: HomesListStateBuilder, sortOrderUtil: SortOrderUtil,
        stringProvider: StringProvider): SavedSearchViewModelProviderFactory =
        SavedSearchViewModelProviderFactory(favoriteHomeManager, homeTrackerSaveHomesManager,
        propertySearch, bdpNavigationUseCase, loginManager, saveSearchUtil, hiddenHomesUtil,
        hiddenHomesInterface, reuiAnalyticsInterface, schoolDetailsApi, telemetry,
        savedSearchManager, shoppingAnalytics, activityProvider, savedSearchScreenAnalytics,
        propertyPagerViewModelInterface, getTotalMonthlyPriceFeatureUseCase, featureFlagManager,
        propertyCardDomainBuilder, homesListStateBuilder, sortOrderUtil, stringProvider)
  }
}
