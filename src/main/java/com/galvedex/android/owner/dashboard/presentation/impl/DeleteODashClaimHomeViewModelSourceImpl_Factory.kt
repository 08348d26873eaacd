/*
 * Dagger factory for the view-model source. get() reads the use case from its provider and passes
 * it to newInstance, so each call builds a new instance. create wraps a provider in a factory.
 */
package com.galvedex.android.owner.dashboard.presentation.impl

import com.galvedex.android.owner.dashboard.domain.DeleteODashClaimHomeUseCase
import dagger.internal.Factory
import javax.inject.Provider

class DeleteODashClaimHomeViewModelSourceImpl_Factory(
    private val deleteClaimHomeUseCase: Provider<DeleteODashClaimHomeUseCase>
) : Factory<DeleteODashClaimHomeViewModelSourceImpl> {

    /**
     * The provider is read here, not in the constructor, so the use case is resolved only when an
     * instance is requested.
     */
    override fun get(): DeleteODashClaimHomeViewModelSourceImpl =
        newInstance(deleteClaimHomeUseCase.get())

    companion object {
        @JvmStatic
        fun create(
            deleteClaimHomeUseCase: Provider<DeleteODashClaimHomeUseCase>
        ): DeleteODashClaimHomeViewModelSourceImpl_Factory =
            DeleteODashClaimHomeViewModelSourceImpl_Factory(deleteClaimHomeUseCase)

        @JvmStatic
        fun newInstance(
            deleteClaimHomeUseCase: DeleteODashClaimHomeUseCase
        ): DeleteODashClaimHomeViewModelSourceImpl =
            DeleteODashClaimHomeViewModelSourceImpl(deleteClaimHomeUseCase)
    }
}
