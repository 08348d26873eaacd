/*
 * Supplies HomesFilterViewModel instances to a Dagger graph by wrapping the module's
 * provide_HomesFilterViewModel method in a Factory. The factory is built through create with 22
 * providers, one per dependency, and keeps them unchanged in fields, so no dependency is resolved
 * at that point. When get is called, it forwards all 22 providers in the same order to the static
 * provide_HomesFilterViewModel. That method hands them to the module method and rejects a null
 * result. The factory caches no instance, so every get call runs the module method again.
 */
package com.galvedex.android.home.search.filter.viewmodel

import android.app.Application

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

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

/**
 * Each constructor parameter is a Provider rather than a resolved value, so one factory can be
 * kept and asked for a view model many times. The parameter order here is the order in which
 * create and get pass the providers on, and the module method receives them in that same order.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_HomesFilterViewModelFactory(
  private val application: Provider<Application>,
  private val repository: Provider<HomesFilterRepository>,
  private val financialResumeRepository: Provider<FinancialResumeRepository>,
  private val screenContentStateBuilder: Provider<HomesFilterScreenContentStateBuilder>,
  private val loginManager: Provider<LoginManagerInterface>,
  private val buildInfo: Provider<BuildInfo>,
  private val coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val analytics: Provider<FilterAnalytics>,
  private val rentalAnalytics: Provider<RentalFilterAnalytics>,
  private val logger: Provider<Logger>,
  private val saveSearchUtil: Provider<SaveSearchUtil>,
  private val handlePriceFilterChangeUseCase: Provider<HandlePriceFilterChangeUseCase>,
  private val pushInSavedSearchExperimentProvider: Provider<PushInSavedSearchExperimentProvider>,
  private val savedSearchRepository: Provider<SavedSearchRepository>,
  private val activityProvider: Provider<ActivityProvider>,
  private val searchFilterManager: Provider<SearchFilterManagerInterface>,
  private val savedSearchAnalytics: Provider<SavedSearchAnalytics>,
  private val saveSearchManager: Provider<SaveSearchManagerInterface>,
  private val savedSearchTelemetry: Provider<SavedSearchTelemetry>,
  private val filter55ImpressionValueStore: Provider<ValueStore<Long>>,
  private val notificationPermission: Provider<PermissionCheck>,
  private val noListingTypeDialogCreator: Provider<NoListingTypeDialogCreator>,
) : Factory<HomesFilterViewModel> {

  // Implements the Factory contract by delegating to the companion method. The fields are passed
  // on as providers, so each dependency is obtained only if and when the module method calls get
  // on that provider.
  public override fun get(): HomesFilterViewModel {
    // Routing through the companion method keeps the null check in one place, shared with any
    // caller of the static method. Two get calls each reach the module method once, giving two
    // calls in all.
    return provide_HomesFilterViewModel(application, repository, financialResumeRepository, screenContentStateBuilder, loginManager, buildInfo, coroutineDispatcherProvider, analytics, rentalAnalytics, logger, saveSearchUtil, handlePriceFilterChangeUseCase, pushInSavedSearchExperimentProvider, savedSearchRepository, activityProvider, searchFilterManager, savedSearchAnalytics, saveSearchManager, savedSearchTelemetry, filter55ImpressionValueStore, notificationPermission, noListingTypeDialogCreator)
  }

  // JvmStatic lets Java code call these functions as static methods on the class itself, without
  // going through the Companion instance.
  public companion object {
    /**
     * Only wraps the providers and calls none of them, so building a factory has no effect on any
     * dependency. Because this is a public Kotlin function with non-null parameter types, a null
     * argument passed from Java fails at the call rather than later in get.
     */
    @JvmStatic
    public fun create(
      application: Provider<Application>,
      repository: Provider<HomesFilterRepository>,
      financialResumeRepository: Provider<FinancialResumeRepository>,
      screenContentStateBuilder: Provider<HomesFilterScreenContentStateBuilder>,
      loginManager: Provider<LoginManagerInterface>, buildInfo: Provider<BuildInfo>,
      coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
      analytics: Provider<FilterAnalytics>,
      rentalAnalytics: Provider<RentalFilterAnalytics>, logger: Provider<Logger>,
      saveSearchUtil: Provider<SaveSearchUtil>,
      handlePriceFilterChangeUseCase: Provider<HandlePriceFilterChangeUseCase>,
      pushInSavedSearchExperimentProvider: Provider<PushInSavedSearchExperimentProvider>,
      savedSearchRepository: Provider<SavedSearchRepository>,
      activityProvider: Provider<ActivityProvider>,
      searchFilterManager: Provider<SearchFilterManagerInterface>,
      savedSearchAnalytics: Provider<SavedSearchAnalytics>,
      saveSearchManager: Provider<SaveSearchManagerInterface>,
      savedSearchTelemetry: Provider<SavedSearchTelemetry>,
      filter55ImpressionValueStore: Provider<ValueStore<Long>>,
      notificationPermission: Provider<PermissionCheck>,
      noListingTypeDialogCreator: Provider<NoListingTypeDialogCreator>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_HomesFilterViewModelFactory {
      // Returns a fresh factory on each call. Two factories built from the same providers still
      // produce their view models through the same module method.
      return TangleViewModelScope_VMInject_Module_Companion_Provide_HomesFilterViewModelFactory(application, repository, financialResumeRepository, screenContentStateBuilder, loginManager, buildInfo, coroutineDispatcherProvider, analytics, rentalAnalytics, logger, saveSearchUtil, handlePriceFilterChangeUseCase, pushInSavedSearchExperimentProvider, savedSearchRepository, activityProvider, searchFilterManager, savedSearchAnalytics, saveSearchManager, savedSearchTelemetry, filter55ImpressionValueStore, notificationPermission, noListingTypeDialogCreator)
    }

    /**
     * Returns the module's view model or throws. Preconditions.checkNotNull raises a
     * NullPointerException carrying the given message when the module method returns null, so a
     * caller never receives a null HomesFilterViewModel. Because the function is static and takes
     * providers, any code that already holds the 22 providers can use it without building a
     * factory first.
     */
    @JvmStatic
    public fun provide_HomesFilterViewModel(
      application: Provider<Application>,
      repository: Provider<HomesFilterRepository>,
      financialResumeRepository: Provider<FinancialResumeRepository>,
      screenContentStateBuilder: Provider<HomesFilterScreenContentStateBuilder>,
      loginManager: Provider<LoginManagerInterface>, buildInfo: Provider<BuildInfo>,
      coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
      analytics: Provider<FilterAnalytics>,
      rentalAnalytics: Provider<RentalFilterAnalytics>, logger: Provider<Logger>,
      saveSearchUtil: Provider<SaveSearchUtil>,
      handlePriceFilterChangeUseCase: Provider<HandlePriceFilterChangeUseCase>,
      pushInSavedSearchExperimentProvider: Provider<PushInSavedSearchExperimentProvider>,
      savedSearchRepository: Provider<SavedSearchRepository>,
      activityProvider: Provider<ActivityProvider>,
      searchFilterManager: Provider<SearchFilterManagerInterface>,
      savedSearchAnalytics: Provider<SavedSearchAnalytics>,
      saveSearchManager: Provider<SaveSearchManagerInterface>,
      savedSearchTelemetry: Provider<SavedSearchTelemetry>,
      filter55ImpressionValueStore: Provider<ValueStore<Long>>,
      notificationPermission: Provider<PermissionCheck>,
      noListingTypeDialogCreator: Provider<NoListingTypeDialogCreator>,
    ): HomesFilterViewModel {
      // The module method takes the providers themselves, not their values
      return Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_HomesFilterViewModel(application, repository, financialResumeRepository, screenContentStateBuilder, loginManager, buildInfo, coroutineDispatcherProvider, analytics, rentalAnalytics, logger, saveSearchUtil, handlePriceFilterChangeUseCase, pushInSavedSearchExperimentProvider, savedSearchRepository, activityProvider, searchFilterManager, savedSearchAnalytics, saveSearchManager, savedSearchTelemetry, filter55ImpressionValueStore, notificationPermission, noListingTypeDialogCreator), "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
