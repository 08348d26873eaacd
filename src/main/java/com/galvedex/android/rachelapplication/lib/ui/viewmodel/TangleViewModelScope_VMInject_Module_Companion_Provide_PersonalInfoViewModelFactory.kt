/*
 * Builds PersonalInfoViewModel instances for a Dagger graph from five providers: two repositories,
 * two use cases and a dispatcher provider. The constructor, or create, stores the providers; each
 * later get passes all five, unresolved, to the module's provide_PersonalInfoViewModel and
 * null-checks what comes back. Because only providers are stored, building the factory resolves
 * none of the dependencies, and any order of get calls works. Nothing else is shared between
 * calls.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.rachelapplication.lib.data.repository.AllApplicationsRepository
import com.galvedex.android.rachelapplication.lib.data.repository.PersonalInfoRepository
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionLandingDestinationUseCase
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressUseCase
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_PersonalInfoViewModelFactory :
    Factory<PersonalInfoViewModel> {
    /**
     * Each field holds a Provider rather than an instance, so the module function decides when
     * each dependency is created and how many times get is called on it.
     */
    private val personalInfoRepository: Provider<PersonalInfoRepository>

    private val allApplicationsRepository: Provider<AllApplicationsRepository>

    /**
     * The field is named sectionStatusUseCase but holds a Provider of SectionProgressUseCase, and
     * the same name is used in the constructor, create and the module call.
     */
    private val sectionStatusUseCase: Provider<SectionProgressUseCase>

    private val sectionLandingDestinationUseCase: Provider<SectionLandingDestinationUseCase>

    private val dispatcherProvider: Provider<DispatcherProvider>

    public
    constructor(personalInfoRepository: Provider<PersonalInfoRepository>,
                allApplicationsRepository: Provider<AllApplicationsRepository>,
                sectionStatusUseCase: Provider<SectionProgressUseCase>,
                sectionLandingDestinationUseCase: Provider<SectionLandingDestinationUseCase>,
                dispatcherProvider: Provider<DispatcherProvider>,
                ) {
        // Reports entry with a fixed identifier before any field is assigned.
        ReaperInternal.logMethodEntry(719797123438789020L)
        this.personalInfoRepository = personalInfoRepository
        this.allApplicationsRepository = allApplicationsRepository
        this.sectionStatusUseCase = sectionStatusUseCase
        this.sectionLandingDestinationUseCase = sectionLandingDestinationUseCase
        this.dispatcherProvider = dispatcherProvider
    }

    public
    override fun `get`(): PersonalInfoViewModel {
        // Arguments are positional and must follow the module function's parameter order. The five
        // Provider types all differ, so a swapped pair fails to compile instead of silently wiring
        // the wrong dependency.
        return provide_PersonalInfoViewModel(personalInfoRepository,
                allApplicationsRepository, sectionStatusUseCase,
                sectionLandingDestinationUseCase, dispatcherProvider)
    }

    public companion object {
        init {
            // Runs once, when the companion object is initialized, not on every create or provide
            // call.
            ReaperInternal.logMethodEntry(-3626410548842087940L)
        }

        @JvmStatic
        public
        fun create(personalInfoRepository: Provider<PersonalInfoRepository>,
                   allApplicationsRepository: Provider<AllApplicationsRepository>,
                   sectionStatusUseCase: Provider<SectionProgressUseCase>,
                   sectionLandingDestinationUseCase: Provider<SectionLandingDestinationUseCase>,
                   dispatcherProvider: Provider<DispatcherProvider>,
                   ):
                TangleViewModelScope_VMInject_Module_Companion_Provide_PersonalInfoViewModelFactory {
            return TangleViewModelScope_VMInject_Module_Companion_Provide_PersonalInfoViewModelFactory(personalInfoRepository,
                allApplicationsRepository, sectionStatusUseCase, sectionLandingDestinationUseCase,
                dispatcherProvider)
        }

        public
        @JvmStatic
        fun provide_PersonalInfoViewModel(personalInfoRepository:
                Provider<PersonalInfoRepository>,
                allApplicationsRepository: Provider<AllApplicationsRepository>,
                sectionStatusUseCase: Provider<SectionProgressUseCase>,
                sectionLandingDestinationUseCase: Provider<SectionLandingDestinationUseCase>,
                dispatcherProvider: Provider<DispatcherProvider>): PersonalInfoViewModel {
            // If the module function returns null, checkNotNull throws NullPointerException with
            // the message below. A non-null result is returned unchanged.
            return Preconditions.checkNotNull(
                TangleViewModelScope_VMInject_Module.Companion.provide_PersonalInfoViewModel(personalInfoRepository,
                allApplicationsRepository, sectionStatusUseCase, sectionLandingDestinationUseCase,
                dispatcherProvider),
                "Cannot return null from a non-@Nullable @Provides method")
        }
    }
}
