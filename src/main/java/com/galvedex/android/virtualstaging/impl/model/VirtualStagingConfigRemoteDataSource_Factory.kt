/*
 * Creates VirtualStagingConfigRemoteDataSource instances for Dagger. The factory keeps providers
 * for the state builder and the GraphQL client, and resolves both of them on every get call.
 */
package com.galvedex.android.virtualstaging.impl.model

import com.galvedex.android.virtualstaging.impl.model.builder.VirtualStagingConfigStateBuilder
import com.galvedex.android.webservices.gql.ZillowApolloClient
import dagger.internal.Factory
import javax.inject.Provider

public class VirtualStagingConfigRemoteDataSource_Factory(
  private val configStateBuilder: Provider<VirtualStagingConfigStateBuilder>,
  private val zillowApolloClient: Provider<ZillowApolloClient>
) : Factory<VirtualStagingConfigRemoteDataSource> {
  /**
   * Each call reads both providers and passes the results to newInstance. Every path that builds
   * the data source therefore goes through one constructor call.
   */
  public override fun `get`(): VirtualStagingConfigRemoteDataSource =
      newInstance(configStateBuilder.get(), zillowApolloClient.get())

  public companion object {
    @JvmStatic
    public fun create(configStateBuilder: Provider<VirtualStagingConfigStateBuilder>,
        zillowApolloClient: Provider<ZillowApolloClient>):
        VirtualStagingConfigRemoteDataSource_Factory =
        VirtualStagingConfigRemoteDataSource_Factory(configStateBuilder, zillowApolloClient)

    // Callers that already have both dependencies use this, and it needs no providers.
    @JvmStatic
    public fun newInstance(configStateBuilder: VirtualStagingConfigStateBuilder,
        zillowApolloClient: ZillowApolloClient): VirtualStagingConfigRemoteDataSource =
        VirtualStagingConfigRemoteDataSource(configStateBuilder, zillowApolloClient)
  }
}
