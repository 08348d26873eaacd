/*
 * Builds DefaultIDVInfoUseCase instances for dependency injection from six providers, one for each
 * constructor argument. create only stores the providers and resolves none of them. get pulls one
 * value from each provider and passes them in order to newInstance, which calls the constructor
 * directly.
 */
package com.galvedex.android.rachelapplication.lib.ui.common.usecase

import com.galvedex.android.rachelapplication.lib.data.repository.AllApplicationsRepository
import com.galvedex.android.rachelapplication.lib.data.repository.PersonalInfoRepository
import com.galvedex.android.rachelapplication.lib.data.repository.ResidenceHistoryRepository
import com.galvedex.android.rachelapplication.lib.data.repository.ScreeningReportsRepository
import com.galvedex.android.rachelapplication.lib.data.repository.VerificationRepository
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationFeatureFlagProvider
import dagger.internal.Factory
import javax.inject.Provider

@Suppress("UNCHECKED_CAST", "ktlint:standard:max-line-length")
class DefaultIDVInfoUseCase_Factory(
    private val personalInfoRepository: Provider<PersonalInfoRepository>,
    private val residenceRepository: Provider<ResidenceHistoryRepository>,
    private val allApplicationsRepository: Provider<AllApplicationsRepository>,
    private val screeningRepository: Provider<ScreeningReportsRepository>,
    private val featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
    private val verificationRepository: Provider<VerificationRepository>,
) : Factory<DefaultIDVInfoUseCase> {
    /**
     * Every call asks each provider again and constructs a new use case, so whether repository
     * instances are shared depends on how the providers themselves are bound.
     */
    override fun get(): DefaultIDVInfoUseCase =
        newInstance(
            personalInfoRepository = personalInfoRepository.get(),
            residenceRepository = residenceRepository.get(),
            allApplicationsRepository = allApplicationsRepository.get(),
            screeningRepository = screeningRepository.get(),
            featureFlagProvider = featureFlagProvider.get(),
            verificationRepository = verificationRepository.get(),
        )

    companion object {
        // JvmStatic exposes create as a static method, so Java callers can reach it without going
        // through Companion. It returns a factory that holds the same provider references it was
        // given.
        @JvmStatic
        fun create(
            personalInfoRepository: Provider<PersonalInfoRepository>,
            residenceRepository: Provider<ResidenceHistoryRepository>,
            allApplicationsRepository: Provider<AllApplicationsRepository>,
            screeningRepository: Provider<ScreeningReportsRepository>,
            featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
            verificationRepository: Provider<VerificationRepository>,
        ): DefaultIDVInfoUseCase_Factory =
            DefaultIDVInfoUseCase_Factory(
                personalInfoRepository,
                residenceRepository,
                allApplicationsRepository,
                screeningRepository,
                featureFlagProvider,
                verificationRepository,
            )

        // The arguments follow the DefaultIDVInfoUseCase constructor order. featureFlagProvider is
        // the only nullable parameter here, and a null value is passed straight through to the
        // constructor.
        @JvmStatic
        fun newInstance(
            personalInfoRepository: PersonalInfoRepository,
            residenceRepository: ResidenceHistoryRepository,
            allApplicationsRepository: AllApplicationsRepository,
            screeningRepository: ScreeningReportsRepository,
            featureFlagProvider: ApplicationFeatureFlagProvider?,
            verificationRepository: VerificationRepository,
        ): DefaultIDVInfoUseCase =
            DefaultIDVInfoUseCase(
                personalInfoRepository,
                residenceRepository,
                allApplicationsRepository,
                screeningRepository,
                featureFlagProvider,
                verificationRepository,
            )
    }
}
