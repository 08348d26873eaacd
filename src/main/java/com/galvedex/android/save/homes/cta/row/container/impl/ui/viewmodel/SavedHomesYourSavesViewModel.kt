/*
 * Holds the state for the saved-homes "your saves" container and handles the share-invite action.
 * The state starts as null and is built once, in a coroutine started at creation. That coroutine
 * passes the injected inner state and an experiment-based eligibility flag to the state builder.
 * shareInvite fetches an invitation link and sends the outcome to the navigator, either as a share
 * sheet or as an error toast.
 */
package com.galvedex.android.save.homes.cta.row.container.impl.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.feature.savehomes.experimentation.SavedHomesExperimentUseCase
import com.galvedex.android.invitation.InvitationRepository
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.save.homes.cta.row.container.impl.R
import com.galvedex.android.save.homes.cta.row.container.impl.navigation.InviteButtonNavigator
import com.galvedex.android.save.homes.cta.row.container.impl.ui.statebuilder.SavedHomesYourSavesContainerStateBuilder
import com.galvedex.android.save.homes.cta.row.container.state.SavedHomesYourSavesContainerState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SavedHomesYourSavesViewModel @AssistedInject constructor(
    private val savedHomesYourSavesContainerStateBuilder: SavedHomesYourSavesContainerStateBuilder,
    private val savedHomesExperimentUseCase: SavedHomesExperimentUseCase,
    private val invitationRepository: InvitationRepository,
    private val stringProvider: StringProvider,
    private val inviteButtonNavigator: InviteButtonNavigator,
    @Assisted private val  innerState: SavedHomesYourSavesViewModelInnerState
) : ViewModel() {
    /**
     * Starts as null, so anything that collects viewState must handle null until the init
     * coroutine has published the built state.
     */
    private val _viewState = MutableStateFlow<SavedHomesYourSavesContainerState?>(null)
    val viewState: StateFlow<SavedHomesYourSavesContainerState?> =
        _viewState.asStateFlow()

    init {
        // The build runs in viewModelScope because the eligibility check suspends, so it cannot
        // run directly in the constructor; if the ViewModel is cleared before the build finishes,
        // the coroutine is cancelled and the state stays null.
        viewModelScope.launch {
            _viewState.update {
                // The update lambda ignores the previous value and replaces it with the freshly
                // built state.
                savedHomesYourSavesContainerStateBuilder.build(
                    totalHomes = innerState.numberOfSavedHomes,
                    isCollectionView = innerState.isCollectionView,
                    isUserEligibleForMultiplayerInvite = isUserEligibleForMultiplayerInvite()
                )
            }
        }
    }
    /**
     * Each call starts its own coroutine, so calling this twice requests two invitation links.
     */
    fun shareInvite() {
        viewModelScope.launch {
            // On success the link goes straight to the share bottom sheet; on failure the error
            // itself is not shown, only a fixed localized message.
            invitationRepository.getInvitationLink()
                .onSuccess { invitationLink ->
                    inviteButtonNavigator.showShareInviteBottomSheet(invitationLink)
                }
                .onFailure {
                    inviteButtonNavigator.showErrorToast(
                        stringProvider.getString(R.string.failed_to_generate_invite_link)
                    )
                }
        }
    }

    /**
     * If user is eligible for multiplayer invite in saved homes.
     */
    private suspend fun isUserEligibleForMultiplayerInvite(): Boolean =
        if (savedHomesExperimentUseCase.isSavedHomesCollectionsEnabled()) {
            // The treatment group is queried only when collections are enabled; for example,
            // enabled plus treatment gives true, while disabled returns false without asking about
            // the group.
            savedHomesExperimentUseCase.isSavedHomesCollectionsInTreatmentGroup()
        } else {
            false
        }

    /**
     * Dagger fills in the injected services, and the caller supplies innerState per instance
     * through this interface.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            innerState: SavedHomesYourSavesViewModelInnerState
        ): SavedHomesYourSavesViewModel
    }
}
