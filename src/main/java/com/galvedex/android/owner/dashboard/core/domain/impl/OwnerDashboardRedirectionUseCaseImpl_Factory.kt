/*
 * Supplies OwnerDashboardRedirectionUseCaseImpl to Dagger through its Factory interface: create
 * wraps a Provider of the claim use case, and get reads that provider and hands the value to
 * newInstance, which calls the constructor.
 */
package com.galvedex.android.owner.dashboard.core.domain.impl

import com.galvedex.android.claim.home.domain.ConfirmedOrVerifiedClaimedHomeUseCase
import dagger.internal.Factory
import javax.inject.Provider

class OwnerDashboardRedirectionUseCaseImpl_Factory(
    private val confirmedOrVerifiedClaimedHomeUseCase: Provider<ConfirmedOrVerifiedClaimedHomeUseCase>
) : Factory<OwnerDashboardRedirectionUseCaseImpl> {
    override fun get(): OwnerDashboardRedirectionUseCaseImpl {
        // Each get() reads the provider again and builds a new use case, so this factory keeps no
        // instance between calls.
        return newInstance(confirmedOrVerifiedClaimedHomeUseCase.get())
    }

    companion object {
        @JvmStatic
        fun create(confirmedOrVerifiedClaimedHomeUseCase: Provider<ConfirmedOrVerifiedClaimedHomeUseCase>): OwnerDashboardRedirectionUseCaseImpl_Factory {
            return OwnerDashboardRedirectionUseCaseImpl_Factory(confirmedOrVerifiedClaimedHomeUseCase)
        }

        @JvmStatic
        fun newInstance(confirmedOrVerifiedClaimedHomeUseCase: ConfirmedOrVerifiedClaimedHomeUseCase): OwnerDashboardRedirectionUseCaseImpl {
            return OwnerDashboardRedirectionUseCaseImpl(confirmedOrVerifiedClaimedHomeUseCase)
        }
    }
}
