/*
 * Registers SavedSearchViewModel in the dependency graph of TangleViewModelScope so that it can be
 * looked up by its class. The @Binds entry puts the view model into a multibound map of ViewModel
 * values keyed by class. The companion @Provides method builds the instance that entry points to,
 * from 22 providers. Every provider except the pager one is resolved with get() while the view
 * model is constructed, so each of those dependencies must be available at that moment.
 */
package com.galvedex.android.saved.search.screen.impl.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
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
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(SavedSearchViewModel::class)
    fun multibind_SavedSearchViewModel(viewModel: SavedSearchViewModel): ViewModel

    companion object {
        /**
         * This method has no scope annotation, so Dagger runs it again for each request of
         * SavedSearchViewModel. Each run builds a new instance and calls get() on the eager
         * providers again. Each parameter matches a named constructor argument one for one. Adding
         * a constructor dependency means adding both a Provider parameter here and its argument
         * below, or this call no longer compiles.
         */
        @Provides
        fun provide_SavedSearchViewModel(favoriteHomeManager: Provider<FavoriteHomeManagerInterface>,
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
                                         stringProvider: Provider<StringProvider>): SavedSearchViewModel =
                SavedSearchViewModel(
                    favoriteHomeManager = favoriteHomeManager.get(),
                    homeTrackerSaveHomesManager = homeTrackerSaveHomesManager.get(),
                    propertySearch = propertySearch.get(),
                    bdpNavigationUseCase = bdpNavigationUseCase.get(),
                    loginManager = loginManager.get(),
                    saveSearchUtil = saveSearchUtil.get(),
                    hiddenHomesUtil = hiddenHomesUtil.get(),
                    hiddenHomesManager = hiddenHomesManager.get(),
                    reuiAnalyticsInterface = reuiAnalyticsInterface.get(),
                    schoolDetailsApi = schoolDetailsApi.get(),
                    telemetry = telemetry.get(),
                    savedSearchManager = savedSearchManager.get(),
                    shoppingAnalytics = shoppingAnalytics.get(),
                    activityProvider = activityProvider.get(),
                    savedSearchScreenAnalytics = savedSearchScreenAnalytics.get(),
                    // The pager view model is handed over lazily as its provider.
                    propertyPagerViewModelInterface = propertyPagerViewModelInterface,
                    getTotalMonthlyPriceFeatureUseCase = getTotalMonthlyPriceFeatureUseCase.get(),
                    featureFlagManager = featureFlagManager.get(),
                    propertyCardDomainBuilder = propertyCardDomainBuilder.get(),
                    homesListStateBuilder = homesListStateBuilder.get(),
                    sortOrderUtil = sortOrderUtil.get(),
                    stringProvider = stringProvider.get()
                )
    }
}
