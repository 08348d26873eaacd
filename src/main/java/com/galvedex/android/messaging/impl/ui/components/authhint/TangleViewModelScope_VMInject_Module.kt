/*
 * Supplies MessagingAuthHintComponentViewModel to the view-model dependency graph.
 */
package com.galvedex.android.messaging.impl.ui.components.authhint

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.loginguard.LoginStateRepository
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.webservices.di.host.WebHost
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(scope = TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
  /**
   * Puts the view model into a map keyed by its class, so a lookup by
   * MessagingAuthHintComponentViewModel::class gets the instance the companion's provider builds.
   */
  @Binds
  @IntoMap
  @ClassKey(MessagingAuthHintComponentViewModel::class)
  fun multibind_MessagingAuthHintComponentViewModel(viewModel: MessagingAuthHintComponentViewModel): ViewModel

  public companion object {
    /**
     * Each Provider is read with get() at once, so every call builds a new view model from the
     * current instances of all four dependencies, passed in this order.
     */
    @Provides
    public fun provide_MessagingAuthHintComponentViewModel(
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      loginStateRepository: Provider<LoginStateRepository>,
      webHost: Provider<WebHost>,
      externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
    ): MessagingAuthHintComponentViewModel =
      MessagingAuthHintComponentViewModel(telemetryContract.get(), loginStateRepository.get(), webHost.get(), externalRouteProvider.get())
  }
}
