/*
 * Supplies IncomeHistoryViewModel instances through Dagger's Factory interface. Eight Providers
 * are stored once and passed unresolved, in a fixed order, on each get() to
 * TangleViewModelScope_VMInject_Module.Companion.provide_IncomeHistoryViewModel. They cover
 * repository access, telemetry, error reporting, feature flags, section progress and landing
 * destination, dispatchers and ZDocs. The result is null-checked before it is returned. The static
 * create and provide_IncomeHistoryViewModel methods let callers build the factory or get a view
 * model without holding an instance.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.rachelapplication.lib.data.repository.IncomeHistoryRepository
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionLandingDestinationUseCase
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressUseCase
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.IncomeHistoryTelemetryHandler
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationErrorReportListener
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationFeatureFlagProvider
import com.galvedex.zdocs.common.ZDocs
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Each Provider field is kept as is and the factory caches nothing, so two get() calls make two
 * separate module calls.
 */
@StabilityInferred(parameters = 0) public class TangleViewModelScope_VMInject_Module_Companion_Provide_IncomeHistoryViewModelFactory(
  private val incomeHistoryRepository: Provider<IncomeHistoryRepository>,
  private val telemetryHandler: Provider<IncomeHistoryTelemetryHandler>,
  private val errorReportListener: Provider<ApplicationErrorReportListener>,
  private val featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
  private val sectionStatusUseCase: Provider<SectionProgressUseCase>,
  private val sectionLandingDestinationUseCase: Provider<SectionLandingDestinationUseCase>,
  private val dispatcherProvider: Provider<DispatcherProvider>,
  private val zDocs: Provider<ZDocs>,
) : Factory<IncomeHistoryViewModel> {
  /**
   * Arguments follow the constructor order exactly. Adding a dependency means changing the
   * constructor, create, this call and the companion method together, since all four list the same
   * eight parameters in the same order.
   */
  public override fun `get`(): IncomeHistoryViewModel =
      provide_IncomeHistoryViewModel(incomeHistoryRepository, telemetryHandler, errorReportListener,
      featureFlagProvider, sectionStatusUseCase, sectionLandingDestinationUseCase,
      dispatcherProvider, zDocs)

  public companion object {
    // Returns a new factory on every call and does nothing with the Providers beyond storing them.
    @JvmStatic
    public fun create(
      incomeHistoryRepository: Provider<IncomeHistoryRepository>,
      telemetryHandler: Provider<IncomeHistoryTelemetryHandler>,
      errorReportListener: Provider<ApplicationErrorReportListener>,
      featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
      sectionStatusUseCase: Provider<SectionProgressUseCase>,
      sectionLandingDestinationUseCase: Provider<SectionLandingDestinationUseCase>,
      dispatcherProvider: Provider<DispatcherProvider>,
      zDocs: Provider<ZDocs>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_IncomeHistoryViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_IncomeHistoryViewModelFactory(incomeHistoryRepository,
        telemetryHandler, errorReportListener, featureFlagProvider, sectionStatusUseCase,
        sectionLandingDestinationUseCase, dispatcherProvider, zDocs)

    // Static entry point that needs no factory instance. A null result from the module method
    // raises a NullPointerException with the message below instead of passing null on to the
    // caller.
    @JvmStatic
    public fun provide_IncomeHistoryViewModel(
      incomeHistoryRepository: Provider<IncomeHistoryRepository>,
      telemetryHandler: Provider<IncomeHistoryTelemetryHandler>,
      errorReportListener: Provider<ApplicationErrorReportListener>,
      featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
      sectionStatusUseCase: Provider<SectionProgressUseCase>,
      sectionLandingDestinationUseCase: Provider<SectionLandingDestinationUseCase>,
      dispatcherProvider: Provider<DispatcherProvider>,
      zDocs: Provider<ZDocs>,
    ): IncomeHistoryViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_IncomeHistoryViewModel(incomeHistoryRepository,
        telemetryHandler, errorReportListener, featureFlagProvider,
        sectionStatusUseCase, sectionLandingDestinationUseCase,
        dispatcherProvider, zDocs),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
