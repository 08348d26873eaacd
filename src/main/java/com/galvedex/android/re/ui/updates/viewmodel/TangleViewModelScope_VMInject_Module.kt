/*
 * Registers UpdatesTabComposeViewModel with Dagger for the Tangle view-model scope, using the same
 * two-part pattern as the home-recommendations module of the same name. Anvil adds this module to
 * the component for TangleViewModelScope. The @Binds method enters the view model into the
 * class-keyed ViewModel map, and the companion's @Provides method supplies the instance behind
 * that entry. Both modules can use one interface name only because they sit in different packages.
 */
package com.galvedex.android.re.ui.updates.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.appshell.notifications.NotificationsModel
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.home.search.filter.FilterScreenNavigation
import com.galvedex.android.homerecs.analytics.HomeRecommendationsAnalytics
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals.BdpNavigationUseCase
import com.galvedex.android.re.ui.updates.repository.UpdatesTabRepository
import com.galvedex.android.re.ui.updates.sync.UpdatesTabFavoritesSyncManager
import com.galvedex.android.re.ui.updates.viewmodel.statebuilder.UpdatesTabScreenStateBuilder
import com.galvedex.android.saved.search.analytics.SavedSearchAnalytics
import com.galvedex.android.saved.search.experimentation.PushInSavedSearchExperimentProvider
import com.galvedex.android.saved.search.screen.SavedSearchListActivityLauncher
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.updatestab.analytics.UpdatesTabAnalytics
import com.galvedex.android.zillow.account.analytics.ZillowAccountAnalyticsUseCase
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Both this module and the home-recommendations module contribute to TangleViewModelScope, so
 * their bindings end up in the same merged component. Without this annotation, the entry and
 * provider below would be absent from that component.
 */
@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    /**
     * Both modules feed one shared ViewModel map, so their class keys must differ. They do,
     * because each module uses its own view model class. A lookup for
     * UpdatesTabComposeViewModel::class resolves to this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(UpdatesTabComposeViewModel::class)
    fun multibind_UpdatesTabComposeViewModel(viewModel: UpdatesTabComposeViewModel): ViewModel

    companion object Companion_2 {
        @Provides
        fun provide_UpdatesTabComposeViewModel(
            application: Provider<Application>,
            repository: Provider<UpdatesTabRepository>,
            updatesTabScreenStateBuilder: Provider<UpdatesTabScreenStateBuilder>,
            notificationsModel: Provider<NotificationsModel>,
            bdpNavigationUseCase: Provider<BdpNavigationUseCase>,
            savedSearchAnalytics: Provider<SavedSearchAnalytics>,
            filterScreenNavigation: Provider<FilterScreenNavigation>,
            homeDetailsLauncher: Provider<HomeDetailsLauncher>,
            analytics: Provider<REUIAnalyticsInterface>,
            telemetry: Provider<Telemetry>,
            hiddenHomesInterface: Provider<HiddenHomesInterface>,
            savedSearchListActivityLauncher: Provider<SavedSearchListActivityLauncher>,
            savedSearchManager: Provider<SaveSearchManagerInterface>,
            pushInSavedSearchExperimentProvider: Provider<PushInSavedSearchExperimentProvider>,
            accountScreenNavigation: Provider<AccountScreenNavigation>,
            navigationManager: Provider<NavigationManager>,
            featureFlagManager: Provider<FeatureFlagManager>,
            dispatcherProvider: Provider<CoroutineDispatcherProvider>,
            zillowAccountAnalyticsUseCase: Provider<ZillowAccountAnalyticsUseCase>,
            updatesTabAnalytics: Provider<UpdatesTabAnalytics>,
            homeRecommendationsAnalytics: Provider<HomeRecommendationsAnalytics>,
            favoritesSyncManager: Provider<UpdatesTabFavoritesSyncManager>,
        ): UpdatesTabComposeViewModel =
            UpdatesTabComposeViewModel(
                application.get(),
                repository.get(),
                updatesTabScreenStateBuilder.get(),
                notificationsModel.get(),
                bdpNavigationUseCase.get(),
                savedSearchAnalytics.get(),
                filterScreenNavigation.get(),
                homeDetailsLauncher.get(),
                analytics.get(),
                telemetry.get(),
                hiddenHomesInterface.get(),
                savedSearchListActivityLauncher.get(),
                savedSearchManager.get(),
                pushInSavedSearchExperimentProvider.get(),
                accountScreenNavigation.get(),
                navigationManager.get(),
                featureFlagManager.get(),
                dispatcherProvider.get(),
                zillowAccountAnalyticsUseCase.get(),
                updatesTabAnalytics.get(),
                homeRecommendationsAnalytics.get(),
                favoritesSyncManager.get(),
            )
    }
}
