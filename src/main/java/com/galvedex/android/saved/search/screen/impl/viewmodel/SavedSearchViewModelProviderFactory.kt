/*
 * Builds the saved-search screen's view model through the ViewModelProvider.Factory contract. The
 * dependencies arrive once, by constructor injection, and are kept as fields. Each call to create
 * passes all twenty-two of them to a new SavedSearchViewModel. The factory holds no other state,
 * so every create call returns a fresh instance that shares these injected collaborators. The
 * property-pager dependency is the one exception: it is kept as a javax.inject.Provider rather
 * than an instance, so the view model decides when, and how often, to obtain a pager view model.
 */
package com.galvedex.android.saved.search.screen.impl.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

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
import javax.inject.Inject

import javax.inject.Provider

@StabilityInferred(parameters = 0)
class SavedSearchViewModelProviderFactory @Inject constructor(
    private val favoriteHomeManager: FavoriteHomeManagerInterface,
    private val homeTrackerSaveHomesManager: HomeTrackerSaveHomesInterface,
    private val propertySearch: PropertySearchApiController,
    private val bdpNavigationUseCase: BdpNavigationUseCase,
    private val loginManager: LoginManagerInterface,
    private val saveSearchUtil: SaveSearchUtil,
    private val hiddenHomesUtil: HiddenHomesUtil,
    private val hiddenHomesInterface: HiddenHomesInterface,
    private val reuiAnalyticsInterface: REUIAnalyticsInterface,
    private val schoolDetailsApi: SchoolDetailsApi,
    private val telemetry: Telemetry,
    private val savedSearchManager : SaveSearchManagerInterface,
    private val shoppingAnalytics: ShoppingAnalytics,
    private val activityProvider: ActivityProvider,
    private val savedSearchScreenAnalytics: SavedSearchScreenAnalytics,
    private val propertyPagerViewModelInterface: Provider<PropertyPagerViewModelInterface>,
    private val getTotalMonthlyPriceFeatureUseCase: GetTotalMonthlyPriceFeatureUseCase,
    private val featureFlagManager: FeatureFlagManager,
    private val propertyCardDomainBuilder: PropertyCardDomainBuilder,
    private val homesListStateBuilder: HomesListStateBuilder,
    private val sortOrderUtil: SortOrderUtil,
    private val stringProvider: StringProvider
) : ViewModelProvider.Factory {

    /**
     * The requested modelClass is never inspected, and the result is always a
     * SavedSearchViewModel. Casting it to the erased type T cannot be checked at run time, so
     * asking this factory for any other class fails only later, at the caller's use site, with a
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The arguments are positional, so their order must match SavedSearchViewModel's
        // constructor exactly. Two parameters of the same type that swap places would still
        // compile but would wire the wrong collaborators.
        return SavedSearchViewModel(
            favoriteHomeManager,
            homeTrackerSaveHomesManager,
            propertySearch,
            bdpNavigationUseCase,
            loginManager,
            saveSearchUtil,
            hiddenHomesUtil,
            hiddenHomesInterface,
            reuiAnalyticsInterface,
            schoolDetailsApi,
            telemetry,
            savedSearchManager,
            shoppingAnalytics,
            activityProvider,
            savedSearchScreenAnalytics,
            propertyPagerViewModelInterface,
            getTotalMonthlyPriceFeatureUseCase,
            featureFlagManager,
            propertyCardDomainBuilder,
            homesListStateBuilder,
            sortOrderUtil,
            stringProvider
        ) as T
    }
}
