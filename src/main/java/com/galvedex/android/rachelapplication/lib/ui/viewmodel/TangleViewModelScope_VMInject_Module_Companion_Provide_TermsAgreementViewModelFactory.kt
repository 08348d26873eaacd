/*
 * Builds TermsAgreementViewModel for Dagger from a DispatcherProvider Provider and a
 * VerificationRepository Provider. get() forwards both to the companion's provide method, which
 * calls TangleViewModelScope_VMInject_Module.Companion and null-checks the result. Here the
 * dispatcher comes first and the repository second, and create(), get() and the module call all
 * keep that order.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import com.galvedex.android.rachelapplication.lib.data.repository.VerificationRepository
import com.galvedex.android.rachelapplication.lib.utils.DispatcherProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class TangleViewModelScope_VMInject_Module_Companion_Provide_TermsAgreementViewModelFactory(
    private val dispatcher: Provider<DispatcherProvider>,
    private val repository: Provider<VerificationRepository>
) : Factory<TermsAgreementViewModel> {
    override fun get(): TermsAgreementViewModel {
        // Nothing is cached, so each call reaches the module again.
        return provide_TermsAgreementViewModel(dispatcher, repository)
    }

    companion object {
        @JvmStatic
        fun create(
            dispatcher: Provider<DispatcherProvider>,
            repository: Provider<VerificationRepository>
        ): TangleViewModelScope_VMInject_Module_Companion_Provide_TermsAgreementViewModelFactory {
            return TangleViewModelScope_VMInject_Module_Companion_Provide_TermsAgreementViewModelFactory(
                dispatcher,
                repository
            )
        }

        @JvmStatic
        fun provide_TermsAgreementViewModel(
            dispatcher: Provider<DispatcherProvider>,
            repository: Provider<VerificationRepository>
        ): TermsAgreementViewModel {
            // A null ViewModel from the module throws NullPointerException with this message.
            return Preconditions.checkNotNull<TermsAgreementViewModel>(
                TangleViewModelScope_VMInject_Module.Companion
                    .provide_TermsAgreementViewModel(dispatcher, repository),
                "Cannot return null from a non-@Nullable @Provides method"
            )
        }
    }
}
