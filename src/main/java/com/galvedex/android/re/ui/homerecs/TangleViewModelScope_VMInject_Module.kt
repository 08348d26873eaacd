/*
 * Registers HomeRecsListViewModel with Dagger so it can be created inside the Tangle view-model
 * scope. Anvil merges this module into the component for TangleViewModelScope. The @Binds method
 * adds the view model to a ViewModel map keyed by class. That map entry is filled by the
 * companion's @Provides method, which builds the view model from its injected dependencies.
 */
package com.galvedex.android.re.ui.homerecs

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.homerecs.HomeRecommendationsManager
import com.galvedex.android.homerecs.HomeRecsListRepository
import com.galvedex.android.homerecs.HomeRecsListUseCase
import com.galvedex.android.homerecs.analytics.HomeRecommendationsAnalytics
import com.galvedex.android.propertylist.ui.statebuilders.HomesListScreenContentStateBuilder
import com.galvedex.android.re.ui.homeslistscreen.usecase.HomesMapListFavoriteUseCaseFactory
import com.galvedex.android.re.ui.updates.repository.UpdatesTabRepository
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * This contribution is what makes both bindings below visible in the view-model scope's component;
 * without it, neither the map entry nor the provider would exist there.
 */
@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    /**
     * A lookup for HomeRecsListViewModel::class returns this entry. Dagger rejects a second entry
     * with the same class key in the same map.
     */
    @Binds
    @IntoMap
    @ClassKey(HomeRecsListViewModel::class)
    fun multibind_HomeRecsListViewModel(viewModel: HomeRecsListViewModel): ViewModel

    companion object Companion_2 {
        /**
         * Each Provider is read once with get() and passed by position, so the arguments must stay
         * in HomeRecsListViewModel's constructor order. The method has no scope annotation, so
         * every call builds a new view model.
         */
        @Provides
        fun provide_HomeRecsListViewModel(
            homeRecsListUseCase: Provider<HomeRecsListUseCase>,
            repository: Provider<HomeRecsListRepository>,
            updatesTabRepository: Provider<UpdatesTabRepository>,
            analytics: Provider<REUIAnalyticsInterface>,
            homeDetailsLauncher: Provider<HomeDetailsLauncher>,
            homesListScreenContentStateBuilder: Provider<HomesListScreenContentStateBuilder>,
            homesMapListFavoriteUseCaseFactory: Provider<HomesMapListFavoriteUseCaseFactory>,
            homeRecommendationsManager: Provider<HomeRecommendationsManager>,
            errorReporter: Provider<ErrorReporter>,
            homeRecommendationsAnalytics: Provider<HomeRecommendationsAnalytics>,
        ): HomeRecsListViewModel =
            HomeRecsListViewModel(
                homeRecsListUseCase.get(),
                repository.get(),
                updatesTabRepository.get(),
                analytics.get(),
                homeDetailsLauncher.get(),
                homesListScreenContentStateBuilder.get(),
                homesMapListFavoriteUseCaseFactory.get(),
                homeRecommendationsManager.get(),
                errorReporter.get(),
                homeRecommendationsAnalytics.get(),
            )
    }
}
