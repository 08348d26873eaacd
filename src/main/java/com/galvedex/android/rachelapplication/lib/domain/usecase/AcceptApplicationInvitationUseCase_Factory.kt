/*
 * Dagger factory that builds AcceptApplicationInvitationUseCase: create wraps a repository
 * provider, and each get() call asks that provider for a repository and hands it to newInstance.
 */
package com.galvedex.android.rachelapplication.lib.domain.usecase

import com.galvedex.android.rachelapplication.lib.data.repository.AllApplicationsRepository

import dagger.internal.Factory

import javax.inject.Provider

class AcceptApplicationInvitationUseCase_Factory(
  private val applicationsRepository: Provider<AllApplicationsRepository>
) : Factory<AcceptApplicationInvitationUseCase> {

  override fun get(): AcceptApplicationInvitationUseCase {
    // Nothing is cached here, so every get() returns a new use case; whether the repository
    // instance is shared depends on its provider.
    return newInstance(applicationsRepository.get())
  }

  companion object {
    @JvmStatic
    fun create(
        applicationsRepository: Provider<AllApplicationsRepository>): AcceptApplicationInvitationUseCase_Factory {
      return AcceptApplicationInvitationUseCase_Factory(applicationsRepository)
    }

    @JvmStatic
    fun newInstance(
        applicationsRepository: AllApplicationsRepository): AcceptApplicationInvitationUseCase {
      return AcceptApplicationInvitationUseCase(applicationsRepository)
    }
  }
}
