/*
 * Builds SavedHomesYourSavesViewModel instances from Providers for its five injected services plus
 * an inner state supplied by the caller. create wraps the providers into a factory instance. get
 * then resolves every provider on each call and passes the results, together with innerState, to
 * newInstance. newInstance calls the constructor directly, passing arguments by position in the
 * constructor's parameter order.
 */
package com.galvedex.android.save.homes.cta.row.container.impl.ui.viewmodel

import com.galvedex.android.feature.savehomes.experimentation.SavedHomesExperimentUseCase
import com.galvedex.android.invitation.InvitationRepository
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.save.homes.cta.row.container.impl.navigation.InviteButtonNavigator
import com.galvedex.android.save.homes.cta.row.container.impl.ui.statebuilder.SavedHomesYourSavesContainerStateBuilder
import javax.inject.Provider

/**
 * Storing Providers rather than instances defers resolving each dependency until get is called.
 */
class SavedHomesYourSavesViewModel_Factory(
    private val savedHomesYourSavesContainerStateBuilder: Provider<SavedHomesYourSavesContainerStateBuilder>,
    private val savedHomesExperimentUseCase: Provider<SavedHomesExperimentUseCase>,
    private val invitationRepository: Provider<InvitationRepository>,
    private val stringProvider: Provider<StringProvider>,
    private val inviteButtonNavigator: Provider<InviteButtonNavigator>,
) {
    /**
     * Each call invokes get() on all five providers, so whether two ViewModels share a dependency
     * depends on how that provider is scoped; innerState passes through unchanged.
     */
    fun get(innerState: SavedHomesYourSavesViewModelInnerState): SavedHomesYourSavesViewModel {
        return newInstance(
            savedHomesYourSavesContainerStateBuilder.get(),
            savedHomesExperimentUseCase.get(),
            invitationRepository.get(),
            stringProvider.get(),
            inviteButtonNavigator.get(),
            innerState
        )
    }

    companion object {
        @JvmStatic
        fun create(
            savedHomesYourSavesContainerStateBuilder: Provider<SavedHomesYourSavesContainerStateBuilder>,
            savedHomesExperimentUseCase: Provider<SavedHomesExperimentUseCase>,
            invitationRepository: Provider<InvitationRepository>,
            stringProvider: Provider<StringProvider>,
            inviteButtonNavigator: Provider<InviteButtonNavigator>,
        ): SavedHomesYourSavesViewModel_Factory = SavedHomesYourSavesViewModel_Factory(
            savedHomesYourSavesContainerStateBuilder,
            savedHomesExperimentUseCase,
            invitationRepository,
            stringProvider,
            inviteButtonNavigator,
        )

        @JvmStatic
        fun newInstance(
            savedHomesYourSavesContainerStateBuilder: SavedHomesYourSavesContainerStateBuilder,
            savedHomesExperimentUseCase: SavedHomesExperimentUseCase,
            invitationRepository: InvitationRepository,
            stringProvider: StringProvider,
            inviteButtonNavigator: InviteButtonNavigator,
            innerState: SavedHomesYourSavesViewModelInnerState,
        ): SavedHomesYourSavesViewModel = SavedHomesYourSavesViewModel(
            savedHomesYourSavesContainerStateBuilder,
            savedHomesExperimentUseCase,
            invitationRepository,
            stringProvider,
            inviteButtonNavigator,
            innerState
        )
    }
}
