/*
 * Dagger Factory for VirtualStagingViewModel that holds eight Providers and builds a ViewModel on
 * each get(). The static create method only wraps the Providers, so no dependency is resolved at
 * that point. get() forwards every Provider to the static provide_VirtualStagingViewModel. That
 * method calls the module's provider and rejects a null result with a fixed message. Because of
 * this, all of the module's rules apply to every instance built here, including the check for the
 * SavedStateHandle argument.
 */
package com.galvedex.android.virtualstaging.impl.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.galvedex.android.virtualstaging.impl.event.VirtualStagingEventHandler
import com.galvedex.android.virtualstaging.impl.model.VirtualStagingConfigRepository
import com.galvedex.android.virtualstaging.impl.model.VsxAnalyticsSessionManager
import com.galvedex.android.virtualstaging.impl.model.VsxTelemetrySessionUpdater
import com.galvedex.android.virtualstaging.impl.statebuilder.VirtualStagingInitialStateBuilder
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Fields keep Providers rather than resolved objects, so dependencies, including the
 * SavedStateHandle, are fetched lazily at each get() call.
 */
@Suppress("unused")
public class TangleViewModelScope_VMInject_Module_Companion_Provide_VirtualStagingViewModelFactory(
  private val virtualStagingInitialStateBuilder: Provider<VirtualStagingInitialStateBuilder>,
  private val vsxTelemetrySessionUpdater: Provider<VsxTelemetrySessionUpdater>,
  private val vsxAnalyticsSessionManager: Provider<VsxAnalyticsSessionManager>,
  private val configRepository: Provider<VirtualStagingConfigRepository>,
  private val eventHandler: Provider<VirtualStagingEventHandler>,
  private val virtualStagingViewStateMapper: Provider<VirtualStagingViewStateMapper>,
  private val ioCoroutineDispatcher: Provider<CoroutineDispatcher>,
  private val savedStateHandleProvider: Provider<SavedStateHandle>,
) : Factory<VirtualStagingViewModel> {
  /**
   * Every call builds a new VirtualStagingViewModel and reads the SavedStateHandle again; a
   * missing photos-info entry throws IllegalStateException from the module before the null check
   * below is reached.
   */
  override fun `get`(): VirtualStagingViewModel =
      provide_VirtualStagingViewModel(virtualStagingInitialStateBuilder,
      vsxTelemetrySessionUpdater, vsxAnalyticsSessionManager, configRepository, eventHandler,
      virtualStagingViewStateMapper, ioCoroutineDispatcher, savedStateHandleProvider)

  public companion object {
    // Plain wrapper around the constructor; it stores the eight Providers in the same order and
    // calls none of them.
    @JvmStatic
    public fun create(
      virtualStagingInitialStateBuilder: Provider<VirtualStagingInitialStateBuilder>,
      vsxTelemetrySessionUpdater: Provider<VsxTelemetrySessionUpdater>,
      vsxAnalyticsSessionManager: Provider<VsxAnalyticsSessionManager>,
      configRepository: Provider<VirtualStagingConfigRepository>,
      eventHandler: Provider<VirtualStagingEventHandler>,
      virtualStagingViewStateMapper: Provider<VirtualStagingViewStateMapper>,
      ioCoroutineDispatcher: Provider<CoroutineDispatcher>,
      savedStateHandleProvider: Provider<SavedStateHandle>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_VirtualStagingViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_VirtualStagingViewModelFactory(
        virtualStagingInitialStateBuilder, vsxTelemetrySessionUpdater, vsxAnalyticsSessionManager,
        configRepository, eventHandler, virtualStagingViewStateMapper, ioCoroutineDispatcher,
        savedStateHandleProvider)

    // Preconditions.checkNotNull throws a NullPointerException carrying the given message if the
    // module method yields null; otherwise it returns the ViewModel unchanged.
    @JvmStatic
    public fun provide_VirtualStagingViewModel(
      virtualStagingInitialStateBuilder: Provider<VirtualStagingInitialStateBuilder>,
      vsxTelemetrySessionUpdater: Provider<VsxTelemetrySessionUpdater>,
      vsxAnalyticsSessionManager: Provider<VsxAnalyticsSessionManager>,
      configRepository: Provider<VirtualStagingConfigRepository>,
      eventHandler: Provider<VirtualStagingEventHandler>,
      virtualStagingViewStateMapper: Provider<VirtualStagingViewStateMapper>,
      ioCoroutineDispatcher: Provider<CoroutineDispatcher>,
      savedStateHandleProvider: Provider<SavedStateHandle>,
    ): VirtualStagingViewModel = Preconditions.checkNotNull(
        TangleViewModelScope_VMInject_Module.provide_VirtualStagingViewModel(virtualStagingInitialStateBuilder,
        vsxTelemetrySessionUpdater, vsxAnalyticsSessionManager, configRepository, eventHandler,
        virtualStagingViewStateMapper, ioCoroutineDispatcher, savedStateHandleProvider),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
