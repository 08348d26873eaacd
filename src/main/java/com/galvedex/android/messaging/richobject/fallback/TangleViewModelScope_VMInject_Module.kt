/*
 * Registers FallbackRichObjectViewModel with Dagger in the Tangle view-model scope. The binding
 * adds it to the ViewModel map, keyed by its class, and the companion provider builds it from the
 * two dependencies. Each Provider is resolved with get() only when a view model is built, and the
 * provide method is unscoped, so every request yields a fresh instance.
 */
package com.galvedex.android.messaging.richobject.fallback

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@Module
@ContributesTo(TangleViewModelScope::class)
public interface TangleViewModelScope_VMInject_Module {
  @Binds
  @IntoMap
  @ClassKey(FallbackRichObjectViewModel::class)
  fun multibind_FallbackRichObjectViewModel(viewModel: FallbackRichObjectViewModel): ViewModel

  public companion object {
    @Provides
    public fun provide_FallbackRichObjectViewModel(externalRouteProvider:
        Provider<ZgIlluminateExternalRouteProvider>, telemetryContract:
        Provider<ZgIlluminateTelemetryContract>): FallbackRichObjectViewModel = FallbackRichObjectViewModel(
        externalRouteProvider.get(), telemetryContract.get())!!
  }
}
