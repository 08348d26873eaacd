/*
 * Produces SearchAgentsUseCase objects from an AgentFinderRepository provider. The private
 * constructor and static create() mean that factory instances come only from that method.
 */
package com.galvedex.android.agentdirectory.finder.domain.usecase;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.agentdirectory.finder.domain.repository.AgentFinderRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchAgentsUseCase_Factory implements Factory<SearchAgentsUseCase> {
  private final Provider<AgentFinderRepository> agentFinderRepositoryProvider;

  private SearchAgentsUseCase_Factory(
      Provider<AgentFinderRepository> agentFinderRepositoryProvider) {
    ReaperInternal.logMethodEntry(-7920272896887358539L);
    this.agentFinderRepositoryProvider = agentFinderRepositoryProvider;
  }

  @Override
  public SearchAgentsUseCase get() {
    // Calls the provider, then newInstance(); any exception from the provider propagates to the
    // caller of get().
    return newInstance(agentFinderRepositoryProvider.get());
  }

  public static SearchAgentsUseCase_Factory create(
      Provider<AgentFinderRepository> agentFinderRepositoryProvider) {
    return new SearchAgentsUseCase_Factory(agentFinderRepositoryProvider);
  }

  /**
   * Wraps the constructor so that direct construction and get() share one code path.
   */
  public static SearchAgentsUseCase newInstance(AgentFinderRepository agentFinderRepository) {
    return new SearchAgentsUseCase(agentFinderRepository);
  }
}
