/*
 * Dagger factory that constructs SavedSearchesRemoteSourceImpl from five injected dependencies:
 * the Apollo GraphQL client, a ZessMutationInputBuilder, a SavedSearchListConverter, and the
 * installation-id and device-name providers. get resolves every provider and forwards the
 * instances to newInstance. create wraps the providers in a factory, while newInstance builds from
 * objects that are already resolved.
 */
package com.galvedex.android.saved.search.impl.data.remote

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.webservices.DeviceNameProvider
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.gql.ZillowApolloClient
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class SavedSearchesRemoteSourceImpl_Factory(
  private val apolloClient: Provider<ZillowApolloClient>,
  private val zessMutationInputBuilder: Provider<ZessMutationInputBuilder>,
  private val savedSearchListConverter: Provider<SavedSearchListConverter>,
  private val installationIdProvider: Provider<InstallationIdProvider>,
  private val deviceNameProvider: Provider<DeviceNameProvider>,
) : Factory<SavedSearchesRemoteSourceImpl> {
  /**
   * The arguments are positional, so their order must match the SavedSearchesRemoteSourceImpl
   * constructor. Each call creates a new remote source.
   */
  override fun get(): SavedSearchesRemoteSourceImpl = newInstance(apolloClient.get(),
      zessMutationInputBuilder.get(), savedSearchListConverter.get(), installationIdProvider.get(),
      deviceNameProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      apolloClient: Provider<ZillowApolloClient>,
      zessMutationInputBuilder: Provider<ZessMutationInputBuilder>,
      savedSearchListConverter: Provider<SavedSearchListConverter>,
      installationIdProvider: Provider<InstallationIdProvider>,
      deviceNameProvider: Provider<DeviceNameProvider>,
    ): SavedSearchesRemoteSourceImpl_Factory =
        SavedSearchesRemoteSourceImpl_Factory(apolloClient, zessMutationInputBuilder,
        savedSearchListConverter, installationIdProvider, deviceNameProvider)

    // Builds the remote source directly from resolved dependencies, without going through the
    // providers.
    @JvmStatic
    public fun newInstance(
      apolloClient: ZillowApolloClient,
      zessMutationInputBuilder: ZessMutationInputBuilder,
      savedSearchListConverter: SavedSearchListConverter,
      installationIdProvider: InstallationIdProvider,
      deviceNameProvider: DeviceNameProvider,
    ): SavedSearchesRemoteSourceImpl = SavedSearchesRemoteSourceImpl(apolloClient,
        zessMutationInputBuilder, savedSearchListConverter, installationIdProvider,
        deviceNameProvider)
  }
}
