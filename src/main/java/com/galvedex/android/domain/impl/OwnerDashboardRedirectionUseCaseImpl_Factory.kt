/*
 * Dagger factory for the redirection use case. It holds a Provider for the use case's single
 * claim-check dependency.
 */
package com.galvedex.android.domain.impl

import com.galvedex.android.feature.claimhome.usecase.ConfirmedOrVerifiedClaimedHomeUseCase
import dagger.internal.Factory
import javax.inject.Provider

public class OwnerDashboardRedirectionUseCaseImpl_Factory(
  private val confirmedOrVerifiedClaimedHomeUseCase: Provider<ConfirmedOrVerifiedClaimedHomeUseCase>,
) : Factory<OwnerDashboardRedirectionUseCaseImpl> {
  /**
   * The provider is queried on each get(), and each call builds a new use case. newInstance skips
   * the provider when a ready dependency is at hand.
   */
  override fun get(): OwnerDashboardRedirectionUseCaseImpl =
      newInstance(confirmedOrVerifiedClaimedHomeUseCase.get())

  public companion object {
    @JvmStatic
    public fun create(confirmedOrVerifiedClaimedHomeUseCase: Provider<ConfirmedOrVerifiedClaimedHomeUseCase>):
        OwnerDashboardRedirectionUseCaseImpl_Factory =
        OwnerDashboardRedirectionUseCaseImpl_Factory(confirmedOrVerifiedClaimedHomeUseCase)

    @JvmStatic
    public fun newInstance(confirmedOrVerifiedClaimedHomeUseCase: ConfirmedOrVerifiedClaimedHomeUseCase):
        OwnerDashboardRedirectionUseCaseImpl =
        OwnerDashboardRedirectionUseCaseImpl(confirmedOrVerifiedClaimedHomeUseCase)
  }
}
