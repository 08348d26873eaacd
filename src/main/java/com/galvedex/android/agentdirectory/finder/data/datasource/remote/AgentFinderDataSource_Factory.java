/*
 * Builds AgentFinderDataSource objects for the dependency graph from a provider of the Apollo
 * client. create() wraps the provider in a factory, get() resolves the client and hands it to
 * newInstance(), and newInstance() can also be called directly with a client already in hand.
 */
package com.galvedex.android.agentdirectory.finder.data.datasource.remote;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.webservices.gql.ZillowApolloClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AgentFinderDataSource_Factory implements Factory<AgentFinderDataSource> {
  private final Provider<ZillowApolloClient> apolloClientProvider;

  private AgentFinderDataSource_Factory(Provider<ZillowApolloClient> apolloClientProvider) {
    ReaperInternal.logMethodEntry(-7569960212973190629L);
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public AgentFinderDataSource get() {
    // Resolves the client on every call, so each get() yields a new data source.
    return newInstance(apolloClientProvider.get());
  }

  public static AgentFinderDataSource_Factory create(
      Provider<ZillowApolloClient> apolloClientProvider) {
    return new AgentFinderDataSource_Factory(apolloClientProvider);
  }

  public static AgentFinderDataSource newInstance(ZillowApolloClient apolloClient) {
    return new AgentFinderDataSource(apolloClient);
  }
}
