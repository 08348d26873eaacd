/*
 * Builds DeleteODashClaimHomeUseCaseImpl for Dagger. The factory holds a Provider, and get
 * resolves it on every call, so each get returns a new use case built around whatever
 * ClaimHomeUseCase the provider yields then. The static create and newInstance build the factory
 * or the use case directly.
 */
package com.galvedex.android.domain.impl

import androidx.compose.runtime.internal.StabilityInferred

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase

import dagger.internal.Factory

import javax.inject.Provider

@StabilityInferred(parameters = 0)
class DeleteODashClaimHomeUseCaseImpl_Factory(
  private val claimHomeUseCase: Provider<ClaimHomeUseCase>
) : Factory<DeleteODashClaimHomeUseCaseImpl> {
  init {
    ReaperInternal.logMethodEntry(-1358131120382271895L)
  }

  companion object {
    init {
      ReaperInternal.logMethodEntry(-1358131120382271895L)
      ReaperInternal.logMethodEntry(7681188808404068278L)
    }

    @JvmStatic
    fun create(claimHomeUseCase: Provider<ClaimHomeUseCase>):
        DeleteODashClaimHomeUseCaseImpl_Factory = DeleteODashClaimHomeUseCaseImpl_Factory(claimHomeUseCase)

    @JvmStatic
    fun newInstance(claimHomeUseCase: ClaimHomeUseCase): DeleteODashClaimHomeUseCaseImpl =
        DeleteODashClaimHomeUseCaseImpl(claimHomeUseCase)
  }

  /**
   * The provider is resolved before the constructor runs, so a provider failure means no instance
   * is built.
   */
  override fun get(): DeleteODashClaimHomeUseCaseImpl = newInstance(claimHomeUseCase.get())
}
