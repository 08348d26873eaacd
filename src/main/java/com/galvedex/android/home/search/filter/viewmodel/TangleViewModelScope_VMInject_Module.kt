/*
 * Adds HomesFilterViewModel to the class-keyed ViewModel map that Dagger builds for Tangle's view
 * model scope. Anvil merges this module into that scope's component. When a lookup asks for the
 * HomesFilterViewModel key, the map's entry resolves through the @Binds method to the @Provides
 * method in the companion. That method fetches the 22 dependencies and calls the view model
 * constructor. Neither binding is scoped, so each lookup builds a new view model and takes new
 * instances of any unscoped dependencies.
 */
package com.galvedex.android.home.search.filter.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.dialogs.saved.search.NoListingTypeDialogCreator
import com.galvedex.android.financialresumedata.FinancialResumeRepository
import com.galvedex.android.home.search.filter.analytics.FilterAnalytics
import com.galvedex.android.home.search.filter.rentals.analytics.RentalFilterAnalytics
import com.galvedex.android.home.search.filter.repository.HomesFilterRepository
import com.galvedex.android.home.search.filter.viewmodel.statebuilder.HomesFilterScreenContentStateBuilder
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.re.ui.SaveSearchUtil
import com.galvedex.android.runtime.permissions.PermissionCheck
import com.galvedex.android.saved.search.analytics.SavedSearchAnalytics
import com.galvedex.android.saved.search.data.SavedSearchRepository
import com.galvedex.android.saved.search.experimentation.PushInSavedSearchExperimentProvider
import com.galvedex.android.saved.search.telemetry.SavedSearchTelemetry
import com.galvedex.android.store.ValueStore
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.util.Logger
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Named
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Anvil adds this module to every component merged for TangleViewModelScope, so no component has
 * to list it. The bindings below exist only in components merged for that scope.
 */
@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module { // ktlint-disable class-naming
    @Binds
    @IntoMap
    @ClassKey(HomesFilterViewModel::class)
    fun multibind_HomesFilterViewModel(viewModel: HomesFilterViewModel): ViewModel

    companion object { // ktlint-disable object-class-declaration
        /**
         * No Provider is read until this function runs, and each get() happens once per view model
         * built, so unscoped bindings give every view model its own fresh instances. Arguments are
         * passed by position, so their order must match the HomesFilterViewModel constructor
         * exactly; adding, removing or reordering a constructor parameter means changing both this
         * parameter list and the call. filter55ImpressionValueStore is requested under the name
         * "filter_55_impression", the one HomesFilterDataStoreModule provides it under.
         */
        @Provides
        fun provide_HomesFilterViewModel(
            application: Provider<Application>,
            repository: Provider<HomesFilterRepository>,
            financialResumeRepository: Provider<FinancialResumeRepository>,
            screenContentStateBuilder: Provider<HomesFilterScreenContentStateBuilder>,
            loginManager: Provider<LoginManagerInterface>,
            buildInfo: Provider<BuildInfo>,
            coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
            analytics: Provider<FilterAnalytics>,
            rentalAnalytics: Provider<RentalFilterAnalytics>,
            logger: Provider<Logger>,
            saveSearchUtil: Provider<SaveSearchUtil>,
            handlePriceFilterChangeUseCase: Provider<HandlePriceFilterChangeUseCase>,
            pushInSavedSearchExperimentProvider: Provider<PushInSavedSearchExperimentProvider>,
            savedSearchRepository: Provider<SavedSearchRepository>,
            activityProvider: Provider<ActivityProvider>,
            searchFilterManager: Provider<SearchFilterManagerInterface>,
            savedSearchAnalytics: Provider<SavedSearchAnalytics>,
            saveSearchManager: Provider<SaveSearchManagerInterface>,
            savedSearchTelemetry: Provider<SavedSearchTelemetry>,
            @Named("filter_55_impression") filter55ImpressionValueStore: Provider<ValueStore<Long>>,
            notificationPermission: Provider<PermissionCheck>,
            noListingTypeDialogCreator: Provider<NoListingTypeDialogCreator>,
        ): HomesFilterViewModel = HomesFilterViewModel(
            application.get(),
            repository.get(),
            financialResumeRepository.get(),
            screenContentStateBuilder.get(),
            loginManager.get(),
            buildInfo.get(),
            coroutineDispatcherProvider.get(),
            analytics.get(),
            rentalAnalytics.get(),
            logger.get(),
            saveSearchUtil.get(),
            handlePriceFilterChangeUseCase.get(),
            pushInSavedSearchExperimentProvider.get(),
            savedSearchRepository.get(),
            activityProvider.get(),
            searchFilterManager.get(),
            savedSearchAnalytics.get(),
            saveSearchManager.get(),
            savedSearchTelemetry.get(),
            filter55ImpressionValueStore.get(),
            notificationPermission.get(),
            noListingTypeDialogCreator.get(),
        )
    }
}
