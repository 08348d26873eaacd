/*
 * Builds LoadMoreAgentsUseCase objects on top of AgentFinderRepository, the same repository type
 * that the initial-page and search factories consume.
 */
package com.galvedex.android.agentdirectory.finder.domain.usecase;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.agentdirectory.finder.domain.repository.AgentFinderRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoadMoreAgentsUseCase_Factory implements Factory<LoadMoreAgentsUseCase> {
  private final Provider<AgentFinderRepository> agentFinderRepositoryProvider;

  private LoadMoreAgentsUseCase_Factory(
      Provider<AgentFinderRepository> agentFinderRepositoryProvider) {
    // Reports entry to ReaperInternal with a fixed long identifier, then stores the provider; the
    // provider is not called here.
    ReaperInternal.logMethodEntry(2935037107588304540L);
    this.agentFinderRepositoryProvider = agentFinderRepositoryProvider;
  }

  @Override
  public LoadMoreAgentsUseCase get() {
    // Resolves the repository anew on each call; whether that returns a shared instance depends on
    // the provider's binding.
    return newInstance(agentFinderRepositoryProvider.get());
  }

  public static LoadMoreAgentsUseCase_Factory create(
      Provider<AgentFinderRepository> agentFinderRepositoryProvider) {
    return new LoadMoreAgentsUseCase_Factory(agentFinderRepositoryProvider);
  }

  public static LoadMoreAgentsUseCase newInstance(
      AgentFinderRepository agentFinderRepository) {
    return new LoadMoreAgentsUseCase(agentFinderRepository);
  }
}
