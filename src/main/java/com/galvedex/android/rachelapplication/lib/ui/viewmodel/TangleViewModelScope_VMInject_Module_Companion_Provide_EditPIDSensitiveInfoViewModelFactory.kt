/*
 * Builds EditPIDSensitiveInfoViewModel for Dagger in the same way as the other ViewModel factories
 * in this package. An instance holds nine Providers, covering the SavedStateHandle, five
 * repositories, a feature-flag provider, a section-progress use case and a dispatcher provider.
 * get() forwards all nine to the companion's provide method, which calls
 * TangleViewModelScope_VMInject_Module.Companion and rejects a null result. No dependency is
 * resolved inside this class; each Provider reaches the module as is.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.galvedex.android.rachelapplication.lib.data.repository.AllApplicationsRepository
import com.galvedex.android.rachelapplication.lib.data.repository.PersonalInfoRepository
import com.galvedex.android.rachelapplication.lib.data.repository.ResidenceHistoryRepository
import com.galvedex.android.rachelapplication.lib.data.repository.ScreeningReportsRepository
import com.galvedex.android.rachelapplication.lib.data.repository.VerificationRepository
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressUseCase
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationFeatureFlagProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * These nine Providers appear in one fixed order in create(), get() and the module call. Each has
 * a distinct type argument, so a reordering that is not carried through everywhere fails to
 * compile instead of silently wiring the wrong dependency.
 */
class TangleViewModelScope_VMInject_Module_Companion_Provide_EditPIDSensitiveInfoViewModelFactory(
    private val savedStateHandle: Provider<SavedStateHandle>,
    private val repository: Provider<VerificationRepository>,
    private val personalInfoRepository: Provider<PersonalInfoRepository>,
    private val residenceRepository: Provider<ResidenceHistoryRepository>,
    private val allApplicationsRepository: Provider<AllApplicationsRepository>,
    private val screeningRepository: Provider<ScreeningReportsRepository>,
    private val featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
    private val sectionProgressUseCase: Provider<SectionProgressUseCase>,
    private val dispatcherProvider: Provider<DispatcherProvider>
) : Factory<EditPIDSensitiveInfoViewModel> {
    /**
     * There is no caching here, so every get() calls the module again with the same Provider
     * instances held since construction.
     */
    override fun get(): EditPIDSensitiveInfoViewModel {
        return provide_EditPIDSensitiveInfoViewModel(
            savedStateHandle, repository, personalInfoRepository,
            residenceRepository, allApplicationsRepository, screeningRepository, featureFlagProvider,
            sectionProgressUseCase, dispatcherProvider
        )
    }

    companion object {
        @JvmStatic
        fun create(
            savedStateHandle: Provider<SavedStateHandle>,
            repository: Provider<VerificationRepository>,
            personalInfoRepository: Provider<PersonalInfoRepository>,
            residenceRepository: Provider<ResidenceHistoryRepository>,
            allApplicationsRepository: Provider<AllApplicationsRepository>,
            screeningRepository: Provider<ScreeningReportsRepository>,
            featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
            sectionProgressUseCase: Provider<SectionProgressUseCase>,
            dispatcherProvider: Provider<DispatcherProvider>
        ): TangleViewModelScope_VMInject_Module_Companion_Provide_EditPIDSensitiveInfoViewModelFactory {
            return TangleViewModelScope_VMInject_Module_Companion_Provide_EditPIDSensitiveInfoViewModelFactory(
                savedStateHandle, repository, personalInfoRepository,
                residenceRepository, allApplicationsRepository, screeningRepository, featureFlagProvider,
                sectionProgressUseCase, dispatcherProvider
            )
        }

        @JvmStatic
        fun provide_EditPIDSensitiveInfoViewModel(
            savedStateHandle: Provider<SavedStateHandle>,
            repository: Provider<VerificationRepository>,
            personalInfoRepository: Provider<PersonalInfoRepository>,
            residenceRepository: Provider<ResidenceHistoryRepository>,
            allApplicationsRepository: Provider<AllApplicationsRepository>,
            screeningRepository: Provider<ScreeningReportsRepository>,
            featureFlagProvider: Provider<ApplicationFeatureFlagProvider>,
            sectionProgressUseCase: Provider<SectionProgressUseCase>,
            dispatcherProvider: Provider<DispatcherProvider>
        ): EditPIDSensitiveInfoViewModel {
            // If the module returns null, this throws NullPointerException with the given message,
            // so get() never returns null.
            return Preconditions.checkNotNull<EditPIDSensitiveInfoViewModel>(
                TangleViewModelScope_VMInject_Module.Companion
                    .provide_EditPIDSensitiveInfoViewModel(
                        savedStateHandle, repository, personalInfoRepository,
                        residenceRepository, allApplicationsRepository, screeningRepository, featureFlagProvider,
                        sectionProgressUseCase, dispatcherProvider
                    ),
                "Cannot return null from a non-@Nullable @Provides method"
            )
        }
    }
}
