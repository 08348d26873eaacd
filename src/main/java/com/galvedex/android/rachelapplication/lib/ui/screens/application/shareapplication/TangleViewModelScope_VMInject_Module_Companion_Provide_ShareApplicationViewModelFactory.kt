package com.galvedex.android.rachelapplication.lib.ui.screens.application.shareapplication

import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.RentalApplicationTelemetryHandler

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class TangleViewModelScope_VMInject_Module_Companion_Provide_ShareApplicationViewModelFactory(
  private val telemetryHandler: Provider<RentalApplicationTelemetryHandler>
) : Factory<ShareApplicationViewModel> {
  /**
   * Each call builds a new ShareApplicationViewModel. Instances are not cached here.
   */
  override fun `get`(): ShareApplicationViewModel =
      provide_ShareApplicationViewModel(telemetryHandler)

  companion object {
    @JvmStatic
    fun create(telemetryHandler: Provider<RentalApplicationTelemetryHandler>):
        TangleViewModelScope_VMInject_Module_Companion_Provide_ShareApplicationViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_ShareApplicationViewModelFactory(telemetryHandler)

    // If the module method returns null, this throws a NullPointerException with the given message
    // instead of passing null to the caller.
    @JvmStatic
    fun provide_ShareApplicationViewModel(telemetryHandler:
        Provider<RentalApplicationTelemetryHandler>): ShareApplicationViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_ShareApplicationViewModel(telemetryHandler),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
