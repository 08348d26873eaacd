/*
 * Lets Dagger build ShareApplicationViewModel through the Factory interface, passing the two
 * dependency providers on unresolved to the module's provide method.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application.shareapplication

import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.RentalApplicationTelemetryHandler
import com.galvedex.android.rachelapplication.lib.utils.ValidationPatternsInterface

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

/**
 * Keeps the providers rather than resolved values, so the module decides when each is read.
 */
class TangleViewModelScope_VMInject_Module_Companion_Provide_ShareApplicationViewModelFactory(
  private val telemetryHandler: Provider<RentalApplicationTelemetryHandler>,
  private val validationPatterns: Provider<ValidationPatternsInterface>,
) : Factory<ShareApplicationViewModel> {
  /**
   * Each call goes back through the module method, and this factory keeps no instance of its own.
   */
  override fun `get`(): ShareApplicationViewModel =
      provide_ShareApplicationViewModel(telemetryHandler, validationPatterns)

  companion object {
    // Exposes create to Java callers as a static method.
    @JvmStatic
    fun create(
      telemetryHandler: Provider<RentalApplicationTelemetryHandler>,
      validationPatterns: Provider<ValidationPatternsInterface>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_ShareApplicationViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_ShareApplicationViewModelFactory(telemetryHandler,
        validationPatterns)

    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    @JvmStatic
    fun provide_ShareApplicationViewModel(
      telemetryHandler: Provider<RentalApplicationTelemetryHandler>,
      validationPatterns: Provider<ValidationPatternsInterface>,
    ): ShareApplicationViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_ShareApplicationViewModel(telemetryHandler,
        validationPatterns),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
