/*
 * Creates ClaimedHomesViewModelProviderFactory objects from a claimed home info repository and a
 * claim home manager. create captures both providers, and get resolves them in that order on every
 * call. newInstance passes them to the constructor, so each get returns a newly built
 * ClaimedHomesViewModelProviderFactory.
 */
package com.galvedex.android.feature.claimhome.viewmodel;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomeInfoRepository;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClaimedHomesViewModelProviderFactory_Factory implements Factory<ClaimedHomesViewModelProviderFactory> {
  /**
   * Feeds the claimedHomeInfoRepository argument of newInstance.
   */
  private final Provider<ClaimedHomeInfoRepository> claimedHomeInfoContainerRepositoryProvider;

  private final Provider<ClaimHomeManagerInterface> claimHomeManagerProvider;

  private ClaimedHomesViewModelProviderFactory_Factory(
      Provider<ClaimedHomeInfoRepository> claimedHomeInfoContainerRepositoryProvider,
      Provider<ClaimHomeManagerInterface> claimHomeManagerProvider) {
    ReaperInternal.logMethodEntry(1655712004836362973L);

    this.claimedHomeInfoContainerRepositoryProvider = claimedHomeInfoContainerRepositoryProvider;
    this.claimHomeManagerProvider = claimHomeManagerProvider;
  }

  @Override
  public ClaimedHomesViewModelProviderFactory get() {
    // No caching happens here. Repeated get calls yield distinct objects, and those objects share
    // a repository and manager only if the providers return shared instances.
    return newInstance(claimedHomeInfoContainerRepositoryProvider.get(), claimHomeManagerProvider.get());
  }

  public static ClaimedHomesViewModelProviderFactory_Factory create(
      Provider<ClaimedHomeInfoRepository> claimedHomeInfoContainerRepositoryProvider,
      Provider<ClaimHomeManagerInterface> claimHomeManagerProvider) {
    return new ClaimedHomesViewModelProviderFactory_Factory(claimedHomeInfoContainerRepositoryProvider, claimHomeManagerProvider);
  }

  public static ClaimedHomesViewModelProviderFactory newInstance(
      ClaimedHomeInfoRepository claimedHomeInfoRepository,
      ClaimHomeManagerInterface claimHomeManager) {
    return new ClaimedHomesViewModelProviderFactory(claimedHomeInfoRepository, claimHomeManager);
  }
}
