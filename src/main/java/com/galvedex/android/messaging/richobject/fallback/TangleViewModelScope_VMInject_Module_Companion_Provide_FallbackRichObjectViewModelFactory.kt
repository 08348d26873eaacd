/*
 * Dagger Factory for FallbackRichObjectViewModel that delegates to the module's companion
 * provider. It stores the two dependency providers, and each get() passes them to
 * provide_FallbackRichObjectViewModel, which builds a new view model and checks the result for
 * null. The create method is the static way to obtain a factory from the two providers.
 */
package com.galvedex.android.messaging.richobject.fallback

import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_FallbackRichObjectViewModelFactory(
  private val externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
) : Factory<FallbackRichObjectViewModel> {
  public override fun `get`(): FallbackRichObjectViewModel =
      provide_FallbackRichObjectViewModel(externalRouteProvider, telemetryContract)

  public companion object {
    @JvmStatic
    public fun create(externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
        telemetryContract: Provider<ZgIlluminateTelemetryContract>):
        TangleViewModelScope_VMInject_Module_Companion_Provide_FallbackRichObjectViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_FallbackRichObjectViewModelFactory(externalRouteProvider,
        telemetryContract)

    @JvmStatic
    public fun provide_FallbackRichObjectViewModel(externalRouteProvider:
        Provider<ZgIlluminateExternalRouteProvider>, telemetryContract:
        Provider<ZgIlluminateTelemetryContract>): FallbackRichObjectViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_FallbackRichObjectViewModel(externalRouteProvider,
        telemetryContract), "Cannot return null from a non-@Nullable @Provides method")
  }
}
