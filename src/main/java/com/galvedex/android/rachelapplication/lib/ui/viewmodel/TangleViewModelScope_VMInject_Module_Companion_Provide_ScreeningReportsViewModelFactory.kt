/*
 * Supplies ScreeningReportsViewModel to Dagger from eight Providers, covering repositories, a
 * details use case, telemetry, error reporting, an id provider, section progress and dispatchers.
 * get() forwards them, unresolved, to
 * TangleViewModelScope_VMInject_Module.provide_ScreeningReportsViewModel through the static
 * companion function, which also rejects a null result. create only wraps the Providers in a new
 * factory and does no work itself. The factory keeps no instance, so each get() call repeats the
 * module call.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.rachelapplication.lib.data.repository.AllApplicationsRepository
import com.galvedex.android.rachelapplication.lib.data.repository.ScreeningReportsRepository
import com.galvedex.android.rachelapplication.lib.domain.usecase.ScreeningReportsDetailsUseCase
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressUseCase
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.ScreeningReportsTelemetryHandler
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationErrorReportListener
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationZuidProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * The Providers are kept as Provider objects rather than resolved values, so nothing is fetched
 * when the factory is built. Positional order matters: the module call receives arguments in this
 * exact sequence. Several share similar shapes, so reordering parameters here without matching the
 * module could pass the wrong dependency, and the compiler catches that only when the types
 * differ.
 */
@StabilityInferred(parameters = 0)
public class TangleViewModelScope_VMInject_Module_Companion_Provide_ScreeningReportsViewModelFactory(
  private val screeningReportsRepository: Provider<ScreeningReportsRepository>,
  private val screeningReportsDetailsUseCase: Provider<ScreeningReportsDetailsUseCase>,
  private val allApplicationsRepository: Provider<AllApplicationsRepository>,
  private val telemetryHandler: Provider<ScreeningReportsTelemetryHandler>,
  private val errorReportListener: Provider<ApplicationErrorReportListener>,
  private val zuidProvider: Provider<ApplicationZuidProvider>,
  private val sectionStatusUseCase: Provider<SectionProgressUseCase>,
  private val dispatcherProvider: Provider<DispatcherProvider>
) : Factory<ScreeningReportsViewModel> {
  /**
   * Passes all eight Providers in constructor order. Using the companion function keeps one code
   * path, and one null check, for both factory and static callers.
   */
  override fun get(): ScreeningReportsViewModel =
      provide_ScreeningReportsViewModel(screeningReportsRepository, screeningReportsDetailsUseCase,
          allApplicationsRepository, telemetryHandler, errorReportListener, zuidProvider,
          sectionStatusUseCase, dispatcherProvider)

  public companion object {
    // Exposed as a static method for Java callers via @JvmStatic. It only constructs the factory
    // and does not touch any Provider.
    @JvmStatic
    public fun create(
      screeningReportsRepository: Provider<ScreeningReportsRepository>,
      screeningReportsDetailsUseCase: Provider<ScreeningReportsDetailsUseCase>,
      allApplicationsRepository: Provider<AllApplicationsRepository>,
      telemetryHandler: Provider<ScreeningReportsTelemetryHandler>,
      errorReportListener: Provider<ApplicationErrorReportListener>,
      zuidProvider: Provider<ApplicationZuidProvider>,
      sectionStatusUseCase: Provider<SectionProgressUseCase>,
      dispatcherProvider: Provider<DispatcherProvider>
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_ScreeningReportsViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_ScreeningReportsViewModelFactory(screeningReportsRepository,
            screeningReportsDetailsUseCase, allApplicationsRepository, telemetryHandler,
            errorReportListener, zuidProvider, sectionStatusUseCase, dispatcherProvider)

    // If the module returns null, checkNotNull throws NullPointerException carrying the message
    // below, so a broken provision surfaces during injection rather than as a null ViewModel
    // later.
    @JvmStatic
    public fun provide_ScreeningReportsViewModel(
      screeningReportsRepository: Provider<ScreeningReportsRepository>,
      screeningReportsDetailsUseCase: Provider<ScreeningReportsDetailsUseCase>,
      allApplicationsRepository: Provider<AllApplicationsRepository>,
      telemetryHandler: Provider<ScreeningReportsTelemetryHandler>,
      errorReportListener: Provider<ApplicationErrorReportListener>,
      zuidProvider: Provider<ApplicationZuidProvider>,
      sectionStatusUseCase: Provider<SectionProgressUseCase>,
      dispatcherProvider: Provider<DispatcherProvider>
    ): ScreeningReportsViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_ScreeningReportsViewModel(screeningReportsRepository,
            screeningReportsDetailsUseCase, allApplicationsRepository, telemetryHandler,
            errorReportListener, zuidProvider, sectionStatusUseCase, dispatcherProvider),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
