/*
 * Supplies GetAgentFinderInitialPageUseCase objects that read through an AgentFinderRepository.
 * The provider is stored at create() time and consulted on each get(), whose result is passed
 * straight to newInstance().
 */
package com.galvedex.android.agentdirectory.finder.domain.usecase;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.agentdirectory.finder.domain.repository.AgentFinderRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAgentFinderInitialPageUseCase_Factory implements Factory<GetAgentFinderInitialPageUseCase> {
  /**
   * Declared against the repository interface, so the graph's binding for AgentFinderRepository
   * decides which implementation the use case receives.
   */
  private final Provider<AgentFinderRepository> agentFinderRepositoryProvider;

  private GetAgentFinderInitialPageUseCase_Factory(
      Provider<AgentFinderRepository> agentFinderRepositoryProvider) {
    ReaperInternal.logMethodEntry(1664439059265902150L);
    this.agentFinderRepositoryProvider = agentFinderRepositoryProvider;
  }

  @Override
  public GetAgentFinderInitialPageUseCase get() {
    // No caching happens here: repeated calls construct separate use cases.
    return newInstance(agentFinderRepositoryProvider.get());
  }

  public static GetAgentFinderInitialPageUseCase_Factory create(
      Provider<AgentFinderRepository> agentFinderRepositoryProvider) {
    return new GetAgentFinderInitialPageUseCase_Factory(agentFinderRepositoryProvider);
  }

  public static GetAgentFinderInitialPageUseCase newInstance(
      AgentFinderRepository agentFinderRepository) {
    return new GetAgentFinderInitialPageUseCase(agentFinderRepository);
  }
}
