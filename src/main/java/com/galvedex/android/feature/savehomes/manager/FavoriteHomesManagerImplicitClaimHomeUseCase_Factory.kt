/*
 * Dagger factory that builds the implicit-claim use case from three providers. create wraps the
 * providers, and get pulls a current value from each and hands them to newInstance, which calls
 * the constructor directly.
 */
package com.galvedex.android.feature.savehomes.manager

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

internal class FavoriteHomesManagerImplicitClaimHomeUseCase_Factory(
    private val claimHomeUseCase: Provider<ClaimHomeUseCase>,
    private val applicationScope: Provider<CoroutineScope>,
    private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
) : Factory<FavoriteHomesManagerImplicitClaimHomeUseCase> {

    /**
     * Each call asks every provider again, so nothing is cached here and any sharing of instances
     * depends on how the providers are scoped.
     */
    override fun get(): FavoriteHomesManagerImplicitClaimHomeUseCase {
        return newInstance(claimHomeUseCase.get(), applicationScope.get(), dispatcherProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            claimHomeUseCase: Provider<ClaimHomeUseCase>,
            applicationScope: Provider<CoroutineScope>,
            dispatcherProvider: Provider<CoroutineDispatcherProvider>,
        ): FavoriteHomesManagerImplicitClaimHomeUseCase_Factory {
            return FavoriteHomesManagerImplicitClaimHomeUseCase_Factory(claimHomeUseCase, applicationScope, dispatcherProvider)
        }

        /**
         * Takes already-resolved instances rather than providers, so it can be called when the
         * dependencies are in hand.
         */
        @JvmStatic
        fun newInstance(
            claimHomeUseCase: ClaimHomeUseCase,
            applicationScope: CoroutineScope,
            dispatcherProvider: CoroutineDispatcherProvider,
        ): FavoriteHomesManagerImplicitClaimHomeUseCase {
            return FavoriteHomesManagerImplicitClaimHomeUseCase(claimHomeUseCase, applicationScope, dispatcherProvider)
        }
    }
}
