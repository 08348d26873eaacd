/*
 * Shows an invitation prompt in an empty messaging inbox, or the caller's fallback content when no
 * prompt applies. MessagingInvitationEmptyInboxItem gets a view model (injected by default),
 * collects its state holder's UI state, and branches on it. A Shown state renders
 * InviteEnabledContent with impression tracking, plus MessagingInvitationInitiationContent. A
 * Hidden state, or a null view model, renders fallbackContent. InviteEnabledContent picks its
 * message and button label by whether the Shown state has an expiration date, and passes that
 * state back on click.
 */
package com.galvedex.android.messaging.invitation.impl.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.illuminate.impression.impressionTracker
import com.galvedex.android.messaging.invitation.impl.R
import com.galvedex.android.messaging.invitation.impl.ui.model.MessagingInvitationEntryPointState
import com.galvedex.android.messaging.invitation.pub.data.CoshopperStatus

/**
 * When callers omit model, the default injects one using coshopperStatus; an explicit null forces
 * the fallback path.
 */
@SuppressLint("ComposableLambdaParameterNaming")
@Composable
fun MessagingInvitationEmptyInboxItem(
    modifier: Modifier = Modifier,
    coshopperStatus: CoshopperStatus,
    model: MessagingInvitationInitiationViewModel? =
        injectMessagingInvitationInitiationViewModel(false, coshopperStatus),
    fallbackContent: @Composable () -> Unit,
) {
    // Because run is inline, this return leaves the whole composable, so nothing past this point
    // is composed when there is no view model.
    val viewModel = model ?: run {
        // Quick return when injecting the model gives a null
        fallbackContent()
        return
    }

    // collectAsState triggers recomposition each time the state holder emits a new UI state.
    val uiState by viewModel.stateHolder.uiState.collectAsState()
    val impressionState = viewModel.stateHolder.impressionState
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // A delegated property cannot be smart-cast, so the state is copied to a local to allow
        // the Shown branch and its lambdas to use it as Shown.
        val uiStateVal = uiState
        when (uiStateVal) {
            is MessagingInvitationEntryPointState.Shown -> {
                InviteEnabledContent(
                    modifier = Modifier
                        .impressionTracker(
                            key = "messaging_invitation_inbox_content",
                            state = impressionState,
                            onImpression = {
                                impressionState.onImpression(uiStateVal)
                            }
                        ),
                    uiState = uiStateVal,
                    onInviteClicked = viewModel.stateHolder.onInviteClicked
                )
                // Both children sit in the same Box aligned to top-start, so they are stacked
                // rather than laid out one after another.
                MessagingInvitationInitiationContent(state = uiStateVal, stateHolder = viewModel.stateHolder)
            }

            MessagingInvitationEntryPointState.Hidden -> {
                fallbackContent()
            }
        }
    }
}

@Composable
fun InviteEnabledContent(
    modifier: Modifier = Modifier,
    uiState: MessagingInvitationEntryPointState.Shown,
    onInviteClicked: (MessagingInvitationEntryPointState.Shown) -> Unit,
) {
    val expirationDate = uiState.expirationDate

    // A null expiration date means no invitation is pending; otherwise the date is inserted into
    // the waiting-for-response message.
    val text = if (expirationDate == null) {
        stringResource(R.string.messaging_invitation_no_messages_yet_default_invitation)
    } else {
        stringResource(
            R.string.messaging_invitation_no_messages_yet_waiting_response,
            expirationDate
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.body
        )
        Spacer(Modifier.height(Constellation.size.spacing.layout.default))
        // The same null check as the message picks the label, so a pending invitation reads as a
        // resend.
        val buttonText =
            stringResource(
                if (expirationDate != null) {
                    R.string.messaging_invitation_resend_invitation
                } else {
                    R.string.messaging_invitation_invite_now
                }
            )
        // The click hands back the exact Shown state this content rendered, not a fresh read of
        // the view model.
        StyledFilledButton(
            state = ButtonState(buttonText),
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                onInviteClicked(uiState)
            },
        )
    }
}
