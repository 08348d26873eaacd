/*
 * Creates ApplicationInviteToApplyViewModel instances for Dagger from a single
 * AcceptApplicationInvitationUseCase provider. The constructor or create stores the provider, and
 * each get() hands it, unresolved, to TangleViewModelScope_VMInject_Module, then checks that the
 * result is not null.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import com.galvedex.android.rachelapplication.lib.domain.usecase.AcceptApplicationInvitationUseCase

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_ApplicationInviteToApplyViewModelFactory(
    private val applicationInvitationUseCase: Provider<AcceptApplicationInvitationUseCase>,
) : Factory<ApplicationInviteToApplyViewModel> {
    /**
     * Nothing is cached, so each call asks the module for a new result.
     */
    override fun `get`(): ApplicationInviteToApplyViewModel =
        provide_ApplicationInviteToApplyViewModel(applicationInvitationUseCase)

    public companion object {
        @JvmStatic
        public fun create(applicationInvitationUseCase:
                Provider<AcceptApplicationInvitationUseCase>):
                TangleViewModelScope_VMInject_Module_Companion_Provide_ApplicationInviteToApplyViewModelFactory
                = TangleViewModelScope_VMInject_Module_Companion_Provide_ApplicationInviteToApplyViewModelFactory(applicationInvitationUseCase)

        // Static path that skips the factory instance; Preconditions.checkNotNull throws
        // NullPointerException with this message when the module returns null.
        @JvmStatic
        public fun provide_ApplicationInviteToApplyViewModel(applicationInvitationUseCase:
                Provider<AcceptApplicationInvitationUseCase>): ApplicationInviteToApplyViewModel =
                Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_ApplicationInviteToApplyViewModel(applicationInvitationUseCase),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
