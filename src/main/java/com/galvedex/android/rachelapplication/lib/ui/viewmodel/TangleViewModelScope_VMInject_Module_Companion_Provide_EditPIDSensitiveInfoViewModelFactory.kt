/*
 * Builds EditPIDSensitiveInfoViewModel for Dagger in the same way as the other ViewModel factories
 * in this package. An instance holds four Providers: the SavedStateHandle, the IDV info use case,
 * a section-progress use case and a dispatcher provider.
 * get() forwards all four to the companion's provide method, which calls
 * TangleViewModelScope_VMInject_Module.Companion and rejects a null result. No dependency is
 * resolved inside this class; each Provider reaches the module as is.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.IDVInfoUseCase
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressUseCase
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * These four Providers appear in one fixed order in create(), get() and the module call. Each has
 * a distinct type argument, so a reordering that is not carried through everywhere fails to
 * compile instead of silently wiring the wrong dependency.
 */
class TangleViewModelScope_VMInject_Module_Companion_Provide_EditPIDSensitiveInfoViewModelFactory(
    private val savedStateHandle: Provider<SavedStateHandle>,
    private val idvInfoUseCase: Provider<IDVInfoUseCase>,
    private val sectionProgressUseCase: Provider<SectionProgressUseCase>,
    private val dispatcherProvider: Provider<DispatcherProvider>
) : Factory<EditPIDSensitiveInfoViewModel> {
    /**
     * There is no caching here, so every get() calls the module again with the same Provider
     * instances held since construction.
     */
    override fun get(): EditPIDSensitiveInfoViewModel {
        return provide_EditPIDSensitiveInfoViewModel(
            savedStateHandle, idvInfoUseCase, sectionProgressUseCase, dispatcherProvider
        )
    }

    companion object {
        @JvmStatic
        fun create(
            savedStateHandle: Provider<SavedStateHandle>,
            idvInfoUseCase: Provider<IDVInfoUseCase>,
            sectionProgressUseCase: Provider<SectionProgressUseCase>,
            dispatcherProvider: Provider<DispatcherProvider>
        ): TangleViewModelScope_VMInject_Module_Companion_Provide_EditPIDSensitiveInfoViewModelFactory {
            return TangleViewModelScope_VMInject_Module_Companion_Provide_EditPIDSensitiveInfoViewModelFactory(
                savedStateHandle, idvInfoUseCase, sectionProgressUseCase, dispatcherProvider
            )
        }

        @JvmStatic
        fun provide_EditPIDSensitiveInfoViewModel(
            savedStateHandle: Provider<SavedStateHandle>,
            idvInfoUseCase: Provider<IDVInfoUseCase>,
            sectionProgressUseCase: Provider<SectionProgressUseCase>,
            dispatcherProvider: Provider<DispatcherProvider>
        ): EditPIDSensitiveInfoViewModel {
            // If the module returns null, this throws NullPointerException with the given message,
            // so get() never returns null.
            return Preconditions.checkNotNull<EditPIDSensitiveInfoViewModel>(
                TangleViewModelScope_VMInject_Module.Companion
                    .provide_EditPIDSensitiveInfoViewModel(
                        savedStateHandle, idvInfoUseCase, sectionProgressUseCase, dispatcherProvider
                    ),
                "Cannot return null from a non-@Nullable @Provides method"
            )
        }
    }
}
