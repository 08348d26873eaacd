/*
 * Renders the invite acceptance screen from a view model's state holder. It collects the holder's
 * UI state and switches between an invite error, a server error with retry, a loading spinner, and
 * the invite content. The content state also feeds the decline confirmation dialog. One-shot event
 * streams from the holder toggle that dialog, close the screen, start login or show an error
 * toast. The only screen-local state is the dialog visibility flag, and it is written only by the
 * decline-modal event stream.
 */
package com.galvedex.android.invitation.impl.ui.landing.container

import android.widget.Toast
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateLoadingSpinner
import com.galvedex.android.illuminate.common.ui.compose.error.ZgIlluminateErrorScreen
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventHandler
import com.galvedex.android.illuminate.impression.impressionTracker
import com.galvedex.android.invitation.impl.R
import com.galvedex.android.invitation.impl.ui.landing.GenericInviteLandingViewModel
import com.galvedex.android.invitation.impl.ui.landing.components.InviteStyledAlertDialog
import com.galvedex.android.invitation.impl.ui.model.container.InviteAcceptanceContainerState
import tangle.viewmodel.compose.tangleViewModel

/**
 * launchLogin and dismissInviteAcceptance are never wired to UI clicks here; they run only when
 * the state holder emits the matching events further below.
 */
@Composable
internal fun InviteAcceptanceContainer(
    modifier: Modifier = Modifier,
    model: GenericInviteLandingViewModel = tangleViewModel(),
    launchLogin: () -> Unit,
    dismissInviteAcceptance: () -> Unit,
) {
    val stateHolder = model.stateHolder
    // The delegated state property cannot be smart-cast, which is why the when block binds it to
    // currentState before checking its subtype.
    val state by stateHolder.uiState.collectAsState()
    val impressionState = stateHolder.impressionState
    val context = LocalContext.current
    // Read during composition, so a retry passes the theme that was in effect at the most recent
    // recomposition.
    val isDarkMode = isSystemInDarkTheme()
    // rememberSaveable keeps the decline dialog open across configuration changes. Only
    // showDeclineModalEvents changes this flag; nothing in this screen sets it directly.
    var isConfirmDeclineDialogVisible by rememberSaveable {
        mutableStateOf(false)
    }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        when (val currentState = state) {
            is InviteAcceptanceContainerState.Error.InviteError -> {
                InviteAcceptanceError(
                    modifier = Modifier
                        .padding(Constellation.size.spacing.loose)
                        .impressionTracker("invite_acceptance_error", impressionState) {
                            // An impression is reported only when the error data carries a
                            // non-null viewImpression; otherwise the tracker callback does
                            // nothing.
                            currentState.data.clickstreamEvents?.viewImpression?.let {
                                impressionState.onImpression(it)
                            }
                        },
                    data = currentState.data,
                )
            }
            is InviteAcceptanceContainerState.Error.ServerError -> {
                ZgIlluminateErrorScreen(
                    modifier = Modifier
                        .padding(Constellation.size.spacing.loose),
                ) {
                    model.stateHolder.onRetryClick(isDarkMode)
                }
            }
            is InviteAcceptanceContainerState.Loading -> {
                ZgIlluminateLoadingSpinner(
                    modifier = Modifier
                        .padding(Constellation.size.spacing.loose),
                )
            }
            is InviteAcceptanceContainerState.Content -> {
                InviteAcceptanceContent(
                    modifier = Modifier.impressionTracker("invite_acceptance_content", impressionState) {
                        // Same null-guard as the error branch, but here the impression comes from
                        // the content state itself rather than from a nested data object.
                        currentState.clickstreamEvents?.viewImpression?.let {
                            impressionState.onImpression(it)
                        }
                    },
                    state = currentState,
                    headingStyle = Constellation.textStyle.headingMedium,
                    onAcceptInviteClick = stateHolder.onAcceptInviteClick,
                    onDeclineInviteClick = stateHolder.onDeclineInviteClick,
                    onLinkClick = stateHolder.onLinkClick,
                )

                // The dialog lives inside the Content branch, so it hides whenever the state
                // leaves Content, even though the flag stays true. For example, Content with the
                // flag on, then Loading, then Content again shows the dialog again.
                if (isConfirmDeclineDialogVisible) {
                    InviteStyledAlertDialog(
                        title = currentState.declineModalTitle,
                        confirmButtonText = currentState.declineModalConfirmText,
                        onConfirmButtonClick = { stateHolder.onConfirmDecline(currentState) },
                        onCancelButtonClick = { stateHolder.onCancelDecline(currentState) },
                        onDismissRequest = stateHolder.onDismiss,
                        cancelButtonText = currentState.declineModalDeclineText,
                        description = currentState.declineModalDescription,
                    )
                }
            }
        }
    }

    // Reports a render only when the kind of state changes
    LaunchedEffect(state::class) {
        // For example, going from Loading to Content reports once, but a second Content with
        // different data does not, because the effect key is the same class.
        stateHolder.onRendered(state)
    }

    ZgIlluminateEventHandler(stateHolder.showDeclineModalEvents) {
        // The event carries a Boolean, so the holder can both open and close the dialog through
        // this one stream.
        isConfirmDeclineDialogVisible = it
    }
    ZgIlluminateEventHandler(stateHolder.closeInviteAcceptanceScreenEvents) {
        dismissInviteAcceptance()
    }
    ZgIlluminateEventHandler(stateHolder.launchLoginEvents) {
        launchLogin()
    }
    // Resolved during composition so the toast handler below only uses an already-loaded string.
    val showErrorToastMessage = stringResource(id = R.string.invite_acceptance_error_text)
    ZgIlluminateEventHandler(stateHolder.showAcceptInviteErrorToastEvents) {
        // Uses the context captured from LocalContext during composition; the long duration
        // applies to every failed-accept event.
        Toast.makeText(context, showErrorToastMessage, Toast.LENGTH_LONG).show()
    }
}
