/*
 * Builds DefaultIDVTermsUseCase instances for Dagger, taking the VerificationRepository from a
 * Provider at each get call instead of holding one repository for the factory's lifetime.
 */
package com.galvedex.android.rachelapplication.lib.ui.common.usecase

import com.galvedex.android.rachelapplication.lib.data.repository.VerificationRepository
import dagger.internal.Factory
import javax.inject.Provider

class DefaultIDVTermsUseCase_Factory(
        private val verificationRepository: Provider<VerificationRepository>,
) : Factory<DefaultIDVTermsUseCase> {

    /**
     * Each call makes a new use case; whether the repository is shared depends on how its provider
     * is scoped.
     */
    override fun get(): DefaultIDVTermsUseCase = newInstance(verificationRepository.get())

    companion object {
        @JvmStatic
        fun create(verificationRepository: Provider<VerificationRepository>): DefaultIDVTermsUseCase_Factory = DefaultIDVTermsUseCase_Factory(verificationRepository)

        @JvmStatic
        fun newInstance(verificationRepository: VerificationRepository): DefaultIDVTermsUseCase = DefaultIDVTermsUseCase(verificationRepository)
    }
}
