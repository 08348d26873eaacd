/*
 * Supplies SecurityQuestionViewModel instances through Dagger's Factory interface by handing eight
 * dependency Providers to TangleViewModelScope_VMInject_Module.provide_SecurityQuestionViewModel.
 * The Providers are stored at construction, either directly or through create, and get passes them
 * on unchanged, so no dependency is resolved here. Each get call runs the module method again, and
 * this class keeps no cached view model. A null result from the module ends in an exception
 * instead of reaching the caller.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import com.galvedex.android.rachelapplication.lib.data.repository.AllApplicationsRepository
import com.galvedex.android.rachelapplication.lib.data.repository.ScreeningReportsRepository
import com.galvedex.android.rachelapplication.lib.data.repository.VerificationRepository
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.VerificationTelemetryHandler
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationFeatureFlagProvider
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationTelemetryListener
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationZuidProvider

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

/**
 * Holds Provider objects rather than resolved instances, and none of them is called in this class.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_SecurityQuestionViewModelFactory(
  private val repository: Provider<VerificationRepository>,
  private val allApplicationsRepository: Provider<AllApplicationsRepository>,
  private val screeningRepository: Provider<ScreeningReportsRepository>,
  private val dispatcherProvider: Provider<DispatcherProvider>,
  private val featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
  private val telemetryListener: Provider<ApplicationTelemetryListener>,
  private val telemetryHandler: Provider<VerificationTelemetryHandler>,
  private val zuidProvider: Provider<ApplicationZuidProvider>
) : Factory<SecurityQuestionViewModel> {
  /**
   * Delegates to the static provide method, so calls through the Factory interface and direct
   * static calls go through the same null check.
   */
  override fun `get`(): SecurityQuestionViewModel =
      provide_SecurityQuestionViewModel(repository, allApplicationsRepository,
      screeningRepository, dispatcherProvider, featureFlagProvider, telemetryListener,
      telemetryHandler, zuidProvider)

  public companion object {
    // @JvmStatic exposes create as a static method on the class for Java callers, not only through
    // the Companion instance.
    @JvmStatic
    public fun create(
      repository: Provider<VerificationRepository>,
      allApplicationsRepository: Provider<AllApplicationsRepository>,
      screeningRepository: Provider<ScreeningReportsRepository>,
      dispatcherProvider: Provider<DispatcherProvider>,
      featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
      telemetryListener: Provider<ApplicationTelemetryListener>,
      telemetryHandler: Provider<VerificationTelemetryHandler>,
      zuidProvider: Provider<ApplicationZuidProvider>
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_SecurityQuestionViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_SecurityQuestionViewModelFactory(repository,
        allApplicationsRepository, screeningRepository, dispatcherProvider, featureFlagProvider,
        telemetryListener, telemetryHandler, zuidProvider)

    // Passes the Providers themselves to the module method. Preconditions.checkNotNull throws a
    // NullPointerException with the quoted message if the module returns null, so this method
    // never returns a null view model.
    @JvmStatic
    public fun provide_SecurityQuestionViewModel(
      repository: Provider<VerificationRepository>,
      allApplicationsRepository: Provider<AllApplicationsRepository>,
      screeningRepository: Provider<ScreeningReportsRepository>,
      dispatcherProvider: Provider<DispatcherProvider>,
      featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
      telemetryListener: Provider<ApplicationTelemetryListener>,
      telemetryHandler: Provider<VerificationTelemetryHandler>,
      zuidProvider: Provider<ApplicationZuidProvider>
    ): SecurityQuestionViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_SecurityQuestionViewModel(repository,
        allApplicationsRepository, screeningRepository, dispatcherProvider, featureFlagProvider,
        telemetryListener, telemetryHandler, zuidProvider),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
