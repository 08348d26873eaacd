/*
 * Wraps the module's view-model function as a Dagger Factory. The factory stores the seven
 * providers given to create. Each get() passes them unchanged to provide_CallSchedulerViewModel,
 * which delegates to TangleViewModelScope_VMInject_Module's companion and rejects a null result.
 * The providers are not resolved here: the module function resolves them.
 */
package com.galvedex.android.callscheduler.ui

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.abad.AbadCacheManager
import com.galvedex.android.callscheduler.analytics.CallSchedulerAnalyticsUseCase
import com.galvedex.android.callscheduler.domain.repository.CallSchedulerRepository
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.time.TimeProvider
import com.galvedex.android.webservices.ZuidProvider
import com.galvedex.android.zhl.telemetry.handler.ZHLTelemetryHandler

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

@Suppress("ktlint:standard:max-line-length")
@StabilityInferred(parameters = 0)
public class TangleViewModelScope_VMInject_Module_Companion_Provide_CallSchedulerViewModelFactory(
  private val callSchedulerRepository: Provider<CallSchedulerRepository>,
  private val zuidProvider: Provider<ZuidProvider>,
  private val timeProvider: Provider<TimeProvider>,
  private val abadCacheManager: Provider<AbadCacheManager>,
  private val analyticsUseCase: Provider<CallSchedulerAnalyticsUseCase>,
  private val stringProvider: Provider<StringProvider>,
  private val telemetryEventHandler: Provider<ZHLTelemetryHandler>,
) : Factory<CallSchedulerViewModel> {
  /**
   * Returns a new view model on every call. Nothing is cached, so any reuse of an instance must
   * come from whatever holds this factory.
   */
  public override fun `get`(): CallSchedulerViewModel =
      provide_CallSchedulerViewModel(callSchedulerRepository, zuidProvider, timeProvider,
          abadCacheManager, analyticsUseCase, stringProvider, telemetryEventHandler)

  /**
   * create and provide_CallSchedulerViewModel take the same seven providers in the same order as
   * the constructor.
   */
  public companion object {
    // @JvmStatic lets Java code call create statically on the class.
    @JvmStatic
    public fun create(callSchedulerRepository: Provider<CallSchedulerRepository>,
        zuidProvider: Provider<ZuidProvider>, timeProvider: Provider<TimeProvider>,
        abadCacheManager: Provider<AbadCacheManager>,
        analyticsUseCase: Provider<CallSchedulerAnalyticsUseCase>,
        stringProvider: Provider<StringProvider>,
        telemetryEventHandler: Provider<ZHLTelemetryHandler>):
        TangleViewModelScope_VMInject_Module_Companion_Provide_CallSchedulerViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_CallSchedulerViewModelFactory(callSchedulerRepository,
        zuidProvider, timeProvider, abadCacheManager, analyticsUseCase, stringProvider,
        telemetryEventHandler)

    // Preconditions.checkNotNull throws a NullPointerException with the given message if the
    // module function returns null. This enforces that a @Provides method never yields null. On
    // success it returns the same view model unchanged.
    @JvmStatic
    public fun provide_CallSchedulerViewModel(callSchedulerRepository: Provider<CallSchedulerRepository>,
        zuidProvider: Provider<ZuidProvider>, timeProvider: Provider<TimeProvider>,
        abadCacheManager: Provider<AbadCacheManager>,
        analyticsUseCase: Provider<CallSchedulerAnalyticsUseCase>,
        stringProvider: Provider<StringProvider>,
        telemetryEventHandler: Provider<ZHLTelemetryHandler>): CallSchedulerViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_CallSchedulerViewModel(callSchedulerRepository,
            zuidProvider, timeProvider, abadCacheManager, analyticsUseCase, stringProvider,
            telemetryEventHandler), "Cannot return null from a non-@Nullable @Provides method")
  }
}
