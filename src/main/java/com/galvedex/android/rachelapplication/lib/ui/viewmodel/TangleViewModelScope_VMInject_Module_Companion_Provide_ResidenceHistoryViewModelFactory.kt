/*
 * Supplies ResidenceHistoryViewModel to Dagger by holding five Providers and passing them,
 * unresolved, to TangleViewModelScope_VMInject_Module.provide_ResidenceHistoryViewModel each time
 * get() runs. The companion create builds the factory. The static
 * provide_ResidenceHistoryViewModel makes the module call and adds a null check, so get() and
 * direct static callers share one path. Nothing is cached here, so every get() repeats the module
 * call.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.rachelapplication.lib.data.repository.ResidenceHistoryRepository
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionLandingDestinationUseCase
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressUseCase
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationFeatureFlagProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * The five Providers are stored as given and never resolved in this class, so the module decides
 * when each dependency is fetched. Their order matches both companion functions and the module
 * call, so adding a dependency means editing all three lists together.
 */
@StabilityInferred(parameters = 0)
public class TangleViewModelScope_VMInject_Module_Companion_Provide_ResidenceHistoryViewModelFactory(
  private val residenceHistoryRepository: Provider<ResidenceHistoryRepository>,
  private val featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
  private val sectionStatusUseCase: Provider<SectionProgressUseCase>,
  private val sectionLandingDestinationUseCase: Provider<SectionLandingDestinationUseCase>,
  private val dispatcherProvider: Provider<DispatcherProvider>
) : Factory<ResidenceHistoryViewModel> {
  /**
   * Routes through the companion function instead of calling the module directly, so factory use
   * also gets the null check.
   */
  override fun get(): ResidenceHistoryViewModel =
      provide_ResidenceHistoryViewModel(residenceHistoryRepository, featureFlagProvider,
          sectionStatusUseCase, sectionLandingDestinationUseCase, dispatcherProvider)

  public companion object {
    // @JvmStatic lets Java callers reach create and provide_ResidenceHistoryViewModel as static
    // methods on this class, not through Companion.
    @JvmStatic
    public fun create(
      residenceHistoryRepository: Provider<ResidenceHistoryRepository>,
      featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
      sectionStatusUseCase: Provider<SectionProgressUseCase>,
      sectionLandingDestinationUseCase: Provider<SectionLandingDestinationUseCase>,
      dispatcherProvider: Provider<DispatcherProvider>
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_ResidenceHistoryViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_ResidenceHistoryViewModelFactory(residenceHistoryRepository,
            featureFlagProvider, sectionStatusUseCase, sectionLandingDestinationUseCase,
            dispatcherProvider)

    // checkNotNull throws NullPointerException with the given message if the module returns null,
    // so a null fails at injection time rather than later inside a screen.
    @JvmStatic
    public fun provide_ResidenceHistoryViewModel(
      residenceHistoryRepository: Provider<ResidenceHistoryRepository>,
      featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
      sectionStatusUseCase: Provider<SectionProgressUseCase>,
      sectionLandingDestinationUseCase: Provider<SectionLandingDestinationUseCase>,
      dispatcherProvider: Provider<DispatcherProvider>
    ): ResidenceHistoryViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_ResidenceHistoryViewModel(residenceHistoryRepository,
            featureFlagProvider, sectionStatusUseCase, sectionLandingDestinationUseCase,
            dispatcherProvider), "Cannot return null from a non-@Nullable @Provides method")
  }
}
