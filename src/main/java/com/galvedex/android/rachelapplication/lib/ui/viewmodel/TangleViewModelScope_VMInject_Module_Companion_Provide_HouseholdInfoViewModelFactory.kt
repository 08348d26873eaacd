/*
 * Supplies HouseholdInfoViewModel to the dependency graph from six Providers: two repositories, an
 * ApplicationFeatureFlagProvider, two section use cases and a DispatcherProvider. Each get()
 * passes all six Providers, unresolved and in a fixed order, to provide_HouseholdInfoViewModel on
 * TangleViewModelScope_VMInject_Module.Companion, wrapped in a null check that throws rather than
 * returning null. The class holds no view model of its own, so every get() goes back to the module
 * for one.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import com.galvedex.android.rachelapplication.lib.data.repository.AllApplicationsRepository
import com.galvedex.android.rachelapplication.lib.data.repository.HouseholdInfoRepository
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionLandingDestinationUseCase
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressUseCase
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationFeatureFlagProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_HouseholdInfoViewModelFactory(
  private val householdInfoRepository: Provider<HouseholdInfoRepository>,
  private val allApplicationsRepository: Provider<AllApplicationsRepository>,
  private val featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
  private val sectionStatusUseCase: Provider<SectionProgressUseCase>,
  private val sectionLandingDestinationUseCase: Provider<SectionLandingDestinationUseCase>,
  private val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<HouseholdInfoViewModel> {
  /**
   * sectionStatusUseCase, despite its name, is a Provider of SectionProgressUseCase, and it goes
   * to the module as the fourth of the six arguments.
   */
  override fun get(): HouseholdInfoViewModel {
    return provide_HouseholdInfoViewModel(householdInfoRepository, allApplicationsRepository, featureFlagProvider, sectionStatusUseCase, sectionLandingDestinationUseCase, dispatcherProvider)
  }

  public companion object {
    /**
     * create passes its six Providers to the constructor unchanged; the argument order must match
     * across create, the constructor, get() and provide_HouseholdInfoViewModel, but each Provider
     * has a distinct type argument, so a swapped pair fails to compile.
     */
    @JvmStatic
    public fun create(
      householdInfoRepository: Provider<HouseholdInfoRepository>,
      allApplicationsRepository: Provider<AllApplicationsRepository>,
      featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
      sectionStatusUseCase: Provider<SectionProgressUseCase>,
      sectionLandingDestinationUseCase: Provider<SectionLandingDestinationUseCase>,
      dispatcherProvider: Provider<DispatcherProvider>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_HouseholdInfoViewModelFactory {
      return TangleViewModelScope_VMInject_Module_Companion_Provide_HouseholdInfoViewModelFactory(householdInfoRepository, allApplicationsRepository, featureFlagProvider, sectionStatusUseCase, sectionLandingDestinationUseCase, dispatcherProvider)
    }

    @JvmStatic
    public fun provide_HouseholdInfoViewModel(
      householdInfoRepository: Provider<HouseholdInfoRepository>,
      allApplicationsRepository: Provider<AllApplicationsRepository>,
      featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
      sectionStatusUseCase: Provider<SectionProgressUseCase>,
      sectionLandingDestinationUseCase: Provider<SectionLandingDestinationUseCase>,
      dispatcherProvider: Provider<DispatcherProvider>,
    ): HouseholdInfoViewModel {
      return Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_HouseholdInfoViewModel(householdInfoRepository, allApplicationsRepository, featureFlagProvider, sectionStatusUseCase, sectionLandingDestinationUseCase, dispatcherProvider), "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
