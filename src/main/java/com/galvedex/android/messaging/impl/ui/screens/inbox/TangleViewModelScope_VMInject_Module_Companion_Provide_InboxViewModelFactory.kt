/*
 * Builds an InboxViewModel on request by handing four Dagger Providers to
 * TangleViewModelScope_VMInject_Module.provide_InboxViewModel. The factory stores the providers
 * unchanged and get() forwards them rather than resolved values, so the module decides when each
 * dependency is fetched. create and provide_InboxViewModel are static entry points that work
 * without an instance.
 */
package com.galvedex.android.messaging.impl.ui.screens.inbox

import androidx.lifecycle.SavedStateHandle

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.impl.domain.formatters.DateFormatterService
import com.galvedex.android.messaging.pub.data.MessagingRepository

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

/**
 * This class never calls get() on any of these providers itself; it only passes them on.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_InboxViewModelFactory(
  private val repository: Provider<MessagingRepository>,
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
  private val dateFormatterService: Provider<DateFormatterService>,
  private val savedStateHandleProvider: Provider<SavedStateHandle>,
) : Factory<InboxViewModel> {
  /**
   * Both this instance path and the static path go through provide_InboxViewModel, so both share
   * the same null check.
   */
  public override fun `get`(): InboxViewModel =
      provide_InboxViewModel(repository, telemetryContract, dateFormatterService,
      savedStateHandleProvider)

  public companion object {
    // @JvmStatic also exposes create as a plain static method to Java callers.
    @JvmStatic
    public fun create(
      repository: Provider<MessagingRepository>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      dateFormatterService: Provider<DateFormatterService>,
      savedStateHandleProvider: Provider<SavedStateHandle>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_InboxViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_InboxViewModelFactory(repository,
        telemetryContract, dateFormatterService, savedStateHandleProvider)

    // A null result from the module call raises a NullPointerException with the given message
    // instead of reaching callers that expect a non-null InboxViewModel.
    @JvmStatic
    public fun provide_InboxViewModel(
      repository: Provider<MessagingRepository>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      dateFormatterService: Provider<DateFormatterService>,
      savedStateHandleProvider: Provider<SavedStateHandle>,
    ): InboxViewModel = Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_InboxViewModel(repository,
        telemetryContract, dateFormatterService, savedStateHandleProvider),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
