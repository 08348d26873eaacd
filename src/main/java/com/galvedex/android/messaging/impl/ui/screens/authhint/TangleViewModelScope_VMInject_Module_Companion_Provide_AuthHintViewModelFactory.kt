/*
 * Factory that produces AuthHintViewModel by delegating to the module's provider method.
 */
package com.galvedex.android.messaging.impl.ui.screens.authhint

import androidx.lifecycle.SavedStateHandle
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * A Dagger Factory for AuthHintViewModel. It keeps the two providers and builds a new instance on
 * every get, without caching.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_AuthHintViewModelFactory(
  private val savedStateHandleProvider: Provider<SavedStateHandle>,
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
) : Factory<AuthHintViewModel> {
  /**
   * Delegates to the companion's static provide_AuthHintViewModel, passing along the stored
   * providers.
   */
  public override fun `get`(): AuthHintViewModel =
      provide_AuthHintViewModel(savedStateHandleProvider, telemetryContract)

  /**
   * Static helpers let the factory and the provision be reached without an instance.
   */
  public companion object {
    // Builds the factory from the saved-state and telemetry providers.
    @JvmStatic
    public fun create(
      savedStateHandleProvider: Provider<SavedStateHandle>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_AuthHintViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_AuthHintViewModelFactory(savedStateHandleProvider, telemetryContract)

    // Calls the module's provider and passes the result through Preconditions.checkNotNull, which
    // throws with the given message if the result is null.
    @JvmStatic
    public fun provide_AuthHintViewModel(
      savedStateHandleProvider: Provider<SavedStateHandle>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
    ): AuthHintViewModel = Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_AuthHintViewModel(savedStateHandleProvider, telemetryContract),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
