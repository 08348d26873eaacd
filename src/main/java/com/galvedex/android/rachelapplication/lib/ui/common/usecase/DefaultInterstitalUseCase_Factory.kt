/*
 * Supplies DefaultInterstitalUseCase instances to Dagger, getting VerificationRepository from its
 * Provider at each get call rather than when the factory is built.
 */
package com.galvedex.android.rachelapplication.lib.ui.common.usecase

import com.galvedex.android.rachelapplication.lib.data.repository.VerificationRepository
import dagger.internal.Factory
import javax.inject.Provider

class DefaultInterstitalUseCase_Factory(
        private val verificationRepository: Provider<VerificationRepository>,
) : Factory<DefaultInterstitalUseCase> {

    /**
     * Each call makes a new use case; whether the repository is shared depends on how the provider
     * is scoped.
     */
    override fun get(): DefaultInterstitalUseCase = newInstance(verificationRepository.get())

    companion object {
        @JvmStatic
        fun create(verificationRepository: Provider<VerificationRepository>): DefaultInterstitalUseCase_Factory = DefaultInterstitalUseCase_Factory(verificationRepository)

        @JvmStatic
        fun newInstance(verificationRepository: VerificationRepository): DefaultInterstitalUseCase = DefaultInterstitalUseCase(verificationRepository)
    }
}
