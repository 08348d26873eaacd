package com.galvedex.android.professionalprofile.profilesheet.impl.viewmodel

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.professionalprofile.experimentation.ProfessionalProfileExperimentation
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Contributed to TangleViewModelScope, so that scope's graph can build
 * ProfessionalProfileSheetViewModel from these two providers.
 */
@ContributesTo(TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {
    companion object {
        /**
         * Both providers are resolved on every call, so each call returns a new view model.
         */
        fun provide_ProfessionalProfileSheetViewModel(ioCoroutineDispatcher: Provider<@JvmSuppressWildcards CoroutineDispatcher>, professionalProfileExperimentation: Provider<@JvmSuppressWildcards ProfessionalProfileExperimentation>) =
            ProfessionalProfileSheetViewModel(
                ioCoroutineDispatcher.get(),
                professionalProfileExperimentation.get()
            )
    }

}
