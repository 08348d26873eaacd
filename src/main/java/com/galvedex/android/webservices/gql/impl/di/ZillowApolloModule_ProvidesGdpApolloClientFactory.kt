/*
 * Supplies the GDP ZillowApolloClient to Dagger. It resolves a UriProvider for the graph host, an
 * ApolloClient.Builder and a CoroutineDispatcherProvider, then hands them to
 * ZillowApolloModule.providesGdpApolloClient. The module is fixed when the factory is built. The
 * three dependencies stay as Provider handles until get() runs, and only then are they resolved.
 */
package com.galvedex.android.webservices.gql.impl.di

import com.apollographql.apollo.ApolloClient
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.webservices.UriProvider
import com.galvedex.android.webservices.gql.ZillowApolloClient
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@Suppress(
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast",
  "deprecation",
  "nullness:initialization.field.uninitialized"
)
public class ZillowApolloModule_ProvidesGdpApolloClientFactory(
  private val module: ZillowApolloModule,
  private val gdpGraphUrlHostProvider: Provider<UriProvider>,
  private val apolloClientBuilder: Provider<ApolloClient.Builder>,
  private val coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
) : Factory<ZillowApolloClient> {
  /**
   * No client is cached here. Each call fetches all three dependencies fresh and invokes the
   * module method again, so reuse depends on whatever scoping wraps this factory.
   */
  public override fun `get`(): ZillowApolloClient = providesGdpApolloClient(module,
      gdpGraphUrlHostProvider.get(), apolloClientBuilder.get(), coroutineDispatcherProvider.get())

  public companion object {
    // @JvmStatic exposes create to Java as a static method on the factory class itself.
    @JvmStatic
    public fun create(
      module: ZillowApolloModule,
      gdpGraphUrlHostProvider: Provider<UriProvider>,
      apolloClientBuilder: Provider<ApolloClient.Builder>,
      coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
    ): ZillowApolloModule_ProvidesGdpApolloClientFactory =
        ZillowApolloModule_ProvidesGdpApolloClientFactory(module, gdpGraphUrlHostProvider,
        apolloClientBuilder, coroutineDispatcherProvider)

    // The module's result goes through Preconditions.checkNotNull, which throws a
    // NullPointerException carrying the message below when the module returns null. Callers
    // therefore always receive a non-null ZillowApolloClient.
    @JvmStatic
    public fun providesGdpApolloClient(
      module: ZillowApolloModule,
      gdpGraphUrlHostProvider: UriProvider,
      apolloClientBuilder: ApolloClient.Builder,
      coroutineDispatcherProvider: CoroutineDispatcherProvider,
    ): ZillowApolloClient = Preconditions.checkNotNull(module.providesGdpApolloClient(gdpGraphUrlHostProvider, apolloClientBuilder, coroutineDispatcherProvider), "Cannot return null from a non-@Nullable @Provides method")
  }
}
