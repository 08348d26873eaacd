/*
 * Produces ConfirmedOrVerifiedClaimedHomeUseCase objects that depend only on a
 * ClaimedHomesDataRepository. create wraps the repository provider, and get asks it for a
 * repository on every call. newInstance builds the use case from whatever repository it is given,
 * so a caller that already holds a repository can skip the provider.
 */
package com.galvedex.android.feature.claimhome.usecase;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomesDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfirmedOrVerifiedClaimedHomeUseCase_Factory implements Factory<ConfirmedOrVerifiedClaimedHomeUseCase> {
  private final Provider<ClaimedHomesDataRepository> claimedHomesApiDataRepositoryProvider;

  private ConfirmedOrVerifiedClaimedHomeUseCase_Factory(
      Provider<ClaimedHomesDataRepository> claimedHomesApiDataRepositoryProvider) {
    ReaperInternal.logMethodEntry(2631039867620655252L);

    this.claimedHomesApiDataRepositoryProvider = claimedHomesApiDataRepositoryProvider;
  }

  @Override
  public ConfirmedOrVerifiedClaimedHomeUseCase get() {
    // A new use case is built on each call, and whether the repository is shared between them is
    // decided by the provider.
    return newInstance(claimedHomesApiDataRepositoryProvider.get());
  }

  public static ConfirmedOrVerifiedClaimedHomeUseCase_Factory create(
      Provider<ClaimedHomesDataRepository> claimedHomesApiDataRepositoryProvider) {
    return new ConfirmedOrVerifiedClaimedHomeUseCase_Factory(claimedHomesApiDataRepositoryProvider);
  }

  public static ConfirmedOrVerifiedClaimedHomeUseCase newInstance(
      ClaimedHomesDataRepository claimedHomesDataRepository) {
    return new ConfirmedOrVerifiedClaimedHomeUseCase(claimedHomesDataRepository);
  }
}
