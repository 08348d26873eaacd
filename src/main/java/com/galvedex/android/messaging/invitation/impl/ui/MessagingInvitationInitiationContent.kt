/*
 * Shows the invitation-initiation dialog, share sheet and success snackbar for a Shown entry-point
 * state, driven by the state holder. It reports resume and render to the holder and collects three
 * event flows from it. The first flow opens the dialog. The second sends the invite link to a
 * system chooser and closes the dialog. The third shows a snackbar with the expiration date.
 */
package com.galvedex.android.messaging.invitation.impl.ui

import android.content.Intent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventHandler
import com.galvedex.android.messaging.invitation.impl.R
import com.galvedex.android.messaging.invitation.impl.ui.model.MessagingInvitationEntryPointState
import com.galvedex.android.messaging.invitation.impl.ui.model.MessagingInvitationStateHolder

@Composable
internal fun MessagingInvitationInitiationContent(
    state: MessagingInvitationEntryPointState.Shown,
    stateHolder: MessagingInvitationStateHolder
) {
    LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
        stateHolder.onResume()
    }

    // Keyed on the state's class, so onRender runs again only when the Shown type changes, not
    // when fields of the same type change.
    LaunchedEffect(state::class) {
        stateHolder.onRender(state)
    }

    // Plain remember, so the dialog flag is lost if the composition is recreated.
    var showInvitationInitiationDialog by remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    if (showInvitationInitiationDialog) {
        MessagingInvitationInitiationModal(
            onDismissRequest = { showInvitationInitiationDialog = false },
            onShareInviteClick = {
                stateHolder.onShareInviteClicked(state)
            },
            onLinkClick = stateHolder.onLinkClicked,
        )
    }

    // Always composed, so the success handler below always has a host to show into.
    MessagingInvitationInitiationSnackbar(
        hostState = snackbarHostState
    )

    ZgIlluminateEventHandler(
        eventFlow = stateHolder.launchInvitationInitiationEvents
    ) {
        showInvitationInitiationDialog = true
    }

    val context = LocalContext.current
    ZgIlluminateEventHandler(
        eventFlow = stateHolder.launchShareSheetEvents
    ) { link ->
        val message = context.getString(
            R.string.brandon_share_invite_link_prefix,
            link
        )
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, message)
            type = "text/plain"
        }
        // A null title leaves the chooser with the system's default title.
        val shareIntent = Intent.createChooser(sendIntent, null)
        context.startActivity(shareIntent)
        // The dialog closes only after the chooser starts; dismissing it is the other way out.
        showInvitationInitiationDialog = false
    }

    ZgIlluminateEventHandler(
        eventFlow = stateHolder.showSuccessSnackbarEvents
    ) {
        // With no expiration date the success event shows nothing.
        state.expirationDate?.let { expirationDate ->
            snackbarHostState.showSnackbar(
                visuals = InvitationSnackbarVisuals(
                    expirationDate = expirationDate
                )
            )
        }
    }
}
