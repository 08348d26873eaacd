/*
 * Builds BuyAbilityChatIngressDataSourceImpl for Dagger. Each get call reads both providers and
 * constructs a new instance, so nothing is cached here. create wraps the providers, while
 * newInstance skips them and takes ready dependencies for direct construction.
 */
package com.galvedex.android.copilot.ingress.buyability.data

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.webservices.gql.ZillowApolloClient
import dagger.internal.Factory
import javax.inject.Provider

class BuyAbilityChatIngressDataSourceImpl_Factory(
    private val telemetry: Provider<Telemetry>,
    private val zillowApolloClient: Provider<ZillowApolloClient>
) : Factory<BuyAbilityChatIngressDataSourceImpl> {
  /**
   * Providers are read when get is called, not when the factory is built.
   */
  override fun `get`(): BuyAbilityChatIngressDataSourceImpl =
      newInstance(telemetry.get(), zillowApolloClient.get())

  public companion object {
    @JvmStatic
    public fun create(telemetry: Provider<Telemetry>,
        zillowApolloClient: Provider<ZillowApolloClient>):
        BuyAbilityChatIngressDataSourceImpl_Factory =
        BuyAbilityChatIngressDataSourceImpl_Factory(telemetry, zillowApolloClient)

    @JvmStatic
    public fun newInstance(telemetry: Telemetry, zillowApolloClient: ZillowApolloClient):
        BuyAbilityChatIngressDataSourceImpl = BuyAbilityChatIngressDataSourceImpl(telemetry,
        zillowApolloClient)
  }
}
