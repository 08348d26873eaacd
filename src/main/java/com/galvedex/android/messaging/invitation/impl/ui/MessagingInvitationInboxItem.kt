/*
 * Renders a messaging-invitation entry in an inbox list. A stateful wrapper reads UI state from an
 * injected view model and hands a shown state to a stateless row made of an icon, text and a
 * button. State flows from model.stateHolder.uiState into the row. Clicks go back through
 * stateHolder.onInviteClicked, impressions are reported through impressionState, and messages from
 * showToastEvents appear as long toasts. Whether an invite is pending is decided only by
 * expirationDate being non-null.
 */
package com.galvedex.android.messaging.invitation.impl.ui

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonSize
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.FilledButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventHandler
import com.galvedex.android.illuminate.impression.impressionTracker
import com.galvedex.android.messaging.invitation.impl.R as InvitationR
import com.galvedex.android.messaging.invitation.impl.ui.model.MessagingInvitationEntryPointState
import com.galvedex.android.messaging.invitation.pub.data.CoshopperStatus

/**
 * The default model comes from injectMessagingInvitationInitiationViewModel with true and the
 * given coshopperStatus. When the model is null, the composable returns before emitting any UI.
 */
@Composable
fun MessagingInvitationInboxItem(
    modifier: Modifier = Modifier,
    coshopperStatus: CoshopperStatus,
    model: MessagingInvitationInitiationViewModel? =
        injectMessagingInvitationInitiationViewModel(true, coshopperStatus),
) {
    model ?: return
    // collectAsState subscribes to uiState, so this composable recomposes each time the holder
    // emits a new state.
    val collectedState = model.stateHolder.uiState.collectAsState()
    val impressionState = model.stateHolder.impressionState

    // The when narrows the state to Shown. Returning on Hidden also skips the impression tracker,
    // the initiation content and the toast handler, so none of them run while hidden.
    val inboxEntryPointState = when (val entryState = collectedState.value) {
        // Nothing is rendered while the entry point is hidden
        MessagingInvitationEntryPointState.Hidden -> return
        is MessagingInvitationEntryPointState.Shown -> {
            entryState
        }
    }

    // The impression callback passes along the shown state the row was built with. The recorded
    // impression therefore carries the same expirationDate the user saw.
    val impressionModifier = modifier.impressionTracker(
        key = "messaging_invitation_inbox_content",
        state = impressionState,
        onImpression = { impressionState.onImpression(inboxEntryPointState) },
    )

    MessagingInvitationInboxEntryPoint(
        modifier = impressionModifier,
        state = inboxEntryPointState,
        onInviteClicked = model.stateHolder.onInviteClicked
    )

    // Receives the same shown state and state holder as the entry-point row, after the row in
    // composition order.
    MessagingInvitationInitiationContent(
        state = inboxEntryPointState,
        stateHolder = model.stateHolder,
    )

    // The context is read during composition so the event callback, which runs outside it, can
    // create toasts.
    val context = LocalContext.current
    ZgIlluminateEventHandler(eventFlow = model.stateHolder.showToastEvents) { message ->
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}

/**
 * Stateless row that reads only state.expirationDate. It reports a click by handing the same state
 * object back to onInviteClicked.
 */
@Composable
fun MessagingInvitationInboxEntryPoint(
    modifier: Modifier = Modifier,
    state: MessagingInvitationEntryPointState.Shown,
    onInviteClicked: (MessagingInvitationEntryPointState.Shown) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Constellation.size.spacing.default),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_cn_message_heart_filled),
                contentDescription = stringResource(InvitationR.string.messaging_invitation_message_heart_icon_content_description),
                modifier = Modifier
                    .padding(Constellation.size.spacing.tight)
            )
            Column(
                modifier = Modifier
                    .padding(start = Constellation.size.spacing.default),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A non-null expirationDate selects the pending-invite wording for the title,
                // subtitle and button. A null value gives the no-pending title, no subtitle and
                // the invite-now button. For example, with an expiration date set, the row shows
                // the pending title, a subtitle formatted with that date, and the resend button.
                val descriptionTitleText = state.expirationDate?.let {
                    stringResource(InvitationR.string.messaging_invitation_pending_invite_title)
                } ?: stringResource(InvitationR.string.messaging_invitation_no_pending_invite_title)
                val descriptionBodyText =
                    state.expirationDate?.let {
                        // expirationDate is passed as the format argument of the subtitle string
                        // resource.
                        stringResource(
                            InvitationR.string.messaging_invitation_pending_invite_subtitle,
                            it
                        )
                    }
                val buttonText = state.expirationDate?.let {
                    stringResource(InvitationR.string.messaging_invitation_resend_invitation)
                } ?: stringResource(InvitationR.string.messaging_invitation_invite_now)

                Text(
                    text = descriptionTitleText,
                    color = Constellation.color.text.neutral,
                    style = Constellation.textStyle.body
                )

                // The spacer is inside this check, so no extra gap is left when there is no
                // subtitle.
                if (descriptionBodyText != null) {
                    Spacer(modifier = Modifier.padding(vertical = Constellation.size.spacing.tightest))
                    Text(
                        text = descriptionBodyText,
                        color = Constellation.color.text.subtle,
                        style = Constellation.textStyle.bodyXS
                    )
                }

                Spacer(modifier = Modifier.padding(vertical = Constellation.size.spacing.tightest))
                StyledFilledButton(
                    state = ButtonState(buttonText),
                    size = ButtonSize.Small,
                    type = FilledButtonColorType.Brand,
                    onClick = { onInviteClicked(state) }
                )
            }
        }
        // The divider sits in the outer column, so it spans the full width below the padded row.
        HorizontalLineDivider()
    }
}
