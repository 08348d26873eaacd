/*
 * Factory that produces MessagingAuthHintComponentViewModel by delegating to the module's provider
 * method.
 */
package com.galvedex.android.messaging.impl.ui.components.authhint

import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.loginguard.LoginStateRepository
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Holds the four dependency Providers unresolved: nothing is built until get is called, and since
 * the factory caches nothing, each get makes a fresh view model.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_MessagingAuthHintComponentViewModelFactory(
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
  private val loginStateRepository: Provider<LoginStateRepository>,
  private val webHost: Provider<WebHost>,
  private val externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
) : Factory<MessagingAuthHintComponentViewModel> {
  /**
   * Passes the Providers themselves, not their values, because the module method calls get on
   * each.
   */
  public override fun `get`(): MessagingAuthHintComponentViewModel =
      provide_MessagingAuthHintComponentViewModel(telemetryContract, loginStateRepository, webHost, externalRouteProvider)

  public companion object {
    // Only stores the Providers, so building a factory reads no dependency.
    @JvmStatic
    public fun create(
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      loginStateRepository: Provider<LoginStateRepository>,
      webHost: Provider<WebHost>,
      externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_MessagingAuthHintComponentViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_MessagingAuthHintComponentViewModelFactory(telemetryContract, loginStateRepository, webHost, externalRouteProvider)

    // Calls the module's @Provides method and wraps its result in Preconditions.checkNotNull,
    // which throws a NullPointerException carrying the given message when the result is null; the
    // Kotlin return type is already non-null, so the check matters only for callers from Java.
    @JvmStatic
    public fun provide_MessagingAuthHintComponentViewModel(
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      loginStateRepository: Provider<LoginStateRepository>,
      webHost: Provider<WebHost>,
      externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
    ): MessagingAuthHintComponentViewModel = Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_MessagingAuthHintComponentViewModel(telemetryContract, loginStateRepository, webHost, externalRouteProvider),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
