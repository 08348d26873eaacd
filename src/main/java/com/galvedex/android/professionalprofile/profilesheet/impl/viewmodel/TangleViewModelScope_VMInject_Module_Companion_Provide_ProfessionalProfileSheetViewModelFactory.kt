/*
 * Wraps the module's companion provider method in a Dagger Factory for
 * ProfessionalProfileSheetViewModel. The factory holds the two providers. Each get() passes them
 * to the static provide function, which calls TangleViewModelScope_VMInject_Module.Companion and
 * rejects a null result. The static create and provide functions let callers use the factory or
 * the provider logic without building an instance first.
 */
package com.galvedex.android.professionalprofile.profilesheet.impl.viewmodel

import com.galvedex.android.professionalprofile.experimentation.ProfessionalProfileExperimentation
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

public class TangleViewModelScope_VMInject_Module_Companion_Provide_ProfessionalProfileSheetViewModelFactory(
    private val ioCoroutineDispatcher: Provider<CoroutineDispatcher>,
    private val professionalProfileExperimentation: Provider<ProfessionalProfileExperimentation>,
) : Factory<ProfessionalProfileSheetViewModel> {

    /**
     * Returns a new view model on every call, because the module method it reaches builds one each
     * time and the factory caches nothing.
     */
    override fun get(): ProfessionalProfileSheetViewModel =
        provide_ProfessionalProfileSheetViewModel(ioCoroutineDispatcher, professionalProfileExperimentation)

    public companion object {
        @JvmStatic
        public fun create(
            ioCoroutineDispatcher: Provider<CoroutineDispatcher>,
            professionalProfileExperimentation: Provider<ProfessionalProfileExperimentation>,
        ): TangleViewModelScope_VMInject_Module_Companion_Provide_ProfessionalProfileSheetViewModelFactory =
            TangleViewModelScope_VMInject_Module_Companion_Provide_ProfessionalProfileSheetViewModelFactory(ioCoroutineDispatcher, professionalProfileExperimentation)

        // Calls Preconditions.checkNotNull, which throws a NullPointerException with the given
        // message if the provider method returns null. This keeps the non-null return type valid
        // even for callers that reach the method from Java.
        @JvmStatic
        public fun provide_ProfessionalProfileSheetViewModel(
            ioCoroutineDispatcher: Provider<CoroutineDispatcher>,
            professionalProfileExperimentation: Provider<ProfessionalProfileExperimentation>,
        ): ProfessionalProfileSheetViewModel =
            Preconditions.checkNotNull(
                TangleViewModelScope_VMInject_Module.Companion.provide_ProfessionalProfileSheetViewModel(ioCoroutineDispatcher, professionalProfileExperimentation),
                "Cannot return null from a non-@Nullable @Provides method"
            )
    }
}
