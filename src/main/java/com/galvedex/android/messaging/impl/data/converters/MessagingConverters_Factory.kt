/*
 * Dagger factory for MessagingConverters, which combines the current-user provider, messaging
 * feature settings and a web host. get() resolves all three Providers and passes them to
 * newInstance, which calls the constructor directly.
 */
package com.galvedex.android.messaging.impl.data.converters

import com.galvedex.android.messaging.impl.domain.provider.CurrentUserProvider
import com.galvedex.android.messaging.impl.di.MessagingFeatures
import com.galvedex.android.webservices.di.host.WebHost

import dagger.internal.Factory

import javax.inject.Provider

public class MessagingConverters_Factory(
  private val currentUserProvider: Provider<CurrentUserProvider>,
  private val messageFeatures: Provider<MessagingFeatures>,
  private val webHost: Provider<WebHost>,
) : Factory<MessagingConverters> {
  /**
   * Providers are read in constructor order on every call, and each call yields a new
   * MessagingConverters.
   */
  public override fun `get`(): MessagingConverters =
      newInstance(currentUserProvider.get(), messageFeatures.get(), webHost.get())

  public companion object {
    @JvmStatic
    public fun create(
      currentUserProvider: Provider<CurrentUserProvider>,
      messageFeatures: Provider<MessagingFeatures>,
      webHost: Provider<WebHost>,
    ): MessagingConverters_Factory =
        MessagingConverters_Factory(currentUserProvider, messageFeatures, webHost)

    // Takes ready-built instances, so a caller that already holds them can skip the Provider
    // wrapping.
    @JvmStatic
    public fun newInstance(
      currentUserProvider: CurrentUserProvider,
      messageFeatures: MessagingFeatures,
      webHost: WebHost,
    ): MessagingConverters =
        MessagingConverters(currentUserProvider, messageFeatures, webHost)
  }
}
