/*
 * Supplies AgentFinderRepositoryImpl instances, each wired to whatever implementation of
 * AgentFinderDataSourceContract the held provider returns. The factory only stores the provider,
 * and resolution waits until get(), which passes the result to newInstance().
 */
package com.galvedex.android.agentdirectory.finder.data.repository;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.agentdirectory.finder.data.datasource.remote.AgentFinderDataSourceContract;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AgentFinderRepositoryImpl_Factory implements Factory<AgentFinderRepositoryImpl> {
  private final Provider<AgentFinderDataSourceContract> agentFinderDataSourceContractProvider;

  private AgentFinderRepositoryImpl_Factory(
      Provider<AgentFinderDataSourceContract> agentFinderDataSourceContractProvider) {
    // Logs entry to ReaperInternal with a fixed identifier before the field is set; nothing else
    // happens at construction.
    ReaperInternal.logMethodEntry(6155855750297378106L);
    this.agentFinderDataSourceContractProvider = agentFinderDataSourceContractProvider;
  }

  @Override
  public AgentFinderRepositoryImpl get() {
    // The repository depends on the contract type, not a concrete data source, so any binding of
    // that interface can be supplied.
    return newInstance(agentFinderDataSourceContractProvider.get());
  }

  public static AgentFinderRepositoryImpl_Factory create(
      Provider<AgentFinderDataSourceContract> agentFinderDataSourceContractProvider) {
    return new AgentFinderRepositoryImpl_Factory(agentFinderDataSourceContractProvider);
  }

  public static AgentFinderRepositoryImpl newInstance(
      AgentFinderDataSourceContract agentFinderDataSourceContract) {
    return new AgentFinderRepositoryImpl(agentFinderDataSourceContract);
  }
}
