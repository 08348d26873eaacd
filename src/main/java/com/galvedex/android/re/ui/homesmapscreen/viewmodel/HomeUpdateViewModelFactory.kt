/*
 * Creates HomeUpdateViewModel instances for Android's ViewModelProvider. Dependency injection
 * supplies the sixteen collaborators through the constructor, and the factory keeps them as
 * private fields. Each create call passes all of them straight into a new view model, so every
 * view model this factory builds shares the same dependency instances.
 */
package com.galvedex.android.re.ui.homesmapscreen.viewmodel

import android.app.Application

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.hiddenhomes.HiddenHomesUtil
import com.galvedex.android.hiddenhomes.OnHideHomeUseCase
import com.galvedex.android.home.search.filter.pills.repository.SearchFilterPillsRepository
import com.galvedex.android.home.search.filter.util.SendToApptentiveUtil
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.maps.usecase.MoMapDotsUseCase
import com.galvedex.android.re.ui.homeslistscreen.usecase.HomesMapListFavoriteUseCaseFactory
import com.galvedex.android.searchbar.ui.state.FiltersButtonStateBuilder
import com.galvedex.android.shopping.analytics.ShoppingAnalytics
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.webservices.property.SchoolDetailsApi
import javax.inject.Inject

/**
 * The annotated constructor lets a javax.inject container build the factory. The factory holds no
 * state of its own beyond the injected references and does no work until create is called.
 */
@StabilityInferred(parameters = 0)
class HomeUpdateViewModelFactory @Inject constructor(
    private val homesMapListFavoriteUseCaseFactory: HomesMapListFavoriteUseCaseFactory,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val shoppingAnalytics: ShoppingAnalytics,
    private val analytics: REUIAnalyticsInterface,
    private val favoriteHomeManagerInterface: FavoriteHomeManagerInterface,
    private val hiddenHomesUtil: HiddenHomesUtil,
    private val hiddenHomesManager: HiddenHomesInterface,
    private val buildInfo: BuildInfo,
    private val searchFilterPillsRepository: SearchFilterPillsRepository,
    private val filtersButtonStateBuilder: FiltersButtonStateBuilder,
    private val schoolDetailsApi: SchoolDetailsApi,
    private val sendToApptentiveUtil: SendToApptentiveUtil,
    private val application: Application,
    private val moMapDotsUseCase: MoMapDotsUseCase,
    private val featureFlagManager: FeatureFlagManager,
    private val onHideHomeUseCase: OnHideHomeUseCase,
): ViewModelProvider.Factory {

    /**
     * modelClass is never read, so any requested class yields a HomeUpdateViewModel. Because of
     * type erasure the cast to T is unchecked: it succeeds here, and a mismatch would only appear
     * as a ClassCastException where the caller uses the result.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments go in by position, so this order must follow HomeUpdateViewModel's parameter
        // list. analytics comes before shoppingAnalytics here, the reverse of their order in this
        // factory's constructor.
        return HomeUpdateViewModel(
            homesMapListFavoriteUseCaseFactory,
            dispatcherProvider,
            analytics,
            shoppingAnalytics,
            favoriteHomeManagerInterface,
            hiddenHomesUtil,
            hiddenHomesManager,
            buildInfo,
            searchFilterPillsRepository,
            filtersButtonStateBuilder,
            schoolDetailsApi,
            sendToApptentiveUtil,
            application,
            moMapDotsUseCase,
            featureFlagManager,
            onHideHomeUseCase
        ) as T
    }
}
