/*
 * Builds EditIdentityVerificationInfoViewModel for Dagger. An instance holds three dependency
 * Providers, and get() passes them unchanged to the companion's provide method. That method calls
 * TangleViewModelScope_VMInject_Module.Companion and null-checks what comes back. The static
 * create() method only wraps the Providers.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import com.galvedex.android.rachelapplication.lib.data.repository.PersonalInfoRepository
import com.galvedex.android.rachelapplication.lib.data.repository.ResidenceHistoryRepository
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class TangleViewModelScope_VMInject_Module_Companion_Provide_EditIdentityVerificationInfoViewModelFactory(
    private val personalInfoRepository: Provider<PersonalInfoRepository>,
    private val residenceRepository: Provider<ResidenceHistoryRepository>,
    private val dispatcherProvider: Provider<DispatcherProvider>
) : Factory<EditIdentityVerificationInfoViewModel> {
    /**
     * This class caches nothing, so every get() calls the module again; whether that yields a new
     * ViewModel depends on the module method.
     */
    override fun get(): EditIdentityVerificationInfoViewModel {
        // The Providers themselves are passed rather than their values, so the module decides
        // when, or whether, each dependency is resolved.
        return provide_EditIdentityVerificationInfoViewModel(
            personalInfoRepository,
            residenceRepository,
            dispatcherProvider
        )
    }

    companion object {
        @JvmStatic
        fun create(
            personalInfoRepository: Provider<PersonalInfoRepository>,
            residenceRepository: Provider<ResidenceHistoryRepository>,
            dispatcherProvider: Provider<DispatcherProvider>
        ): TangleViewModelScope_VMInject_Module_Companion_Provide_EditIdentityVerificationInfoViewModelFactory {
            return TangleViewModelScope_VMInject_Module_Companion_Provide_EditIdentityVerificationInfoViewModelFactory(
                personalInfoRepository,
                residenceRepository,
                dispatcherProvider
            )
        }

        @JvmStatic
        fun provide_EditIdentityVerificationInfoViewModel(
            personalInfoRepository: Provider<PersonalInfoRepository>,
            residenceRepository: Provider<ResidenceHistoryRepository>,
            dispatcherProvider: Provider<DispatcherProvider>
        ): EditIdentityVerificationInfoViewModel {
            // Throws NullPointerException with this message if the module returns null, so callers
            // never receive null.
            return Preconditions.checkNotNull<EditIdentityVerificationInfoViewModel>(
                TangleViewModelScope_VMInject_Module.Companion
                    .provide_EditIdentityVerificationInfoViewModel(
                        personalInfoRepository,
                        residenceRepository,
                        dispatcherProvider
                    ),
                "Cannot return null from a non-@Nullable @Provides method"
            )
        }
    }
}
