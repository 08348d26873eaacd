/*
 * Turns a conversation menu choice into its effect: handleConversationMenuAction sends each
 * ConversationMenuAction case to an analytics event on the GA listener, a SatelliteViewModel
 * folder move or apply request, or a dial intent or host-app callback. Folder moves wrap the
 * folder the conversation is in with UndoFolderMoveData, and the archive and inbox moves then
 * leave the screen through back(context). Apply and view-application launch a coroutine in the
 * activity's lifecycleScope, run the auth callback and only then call the action listener, logging
 * instead when a check fails.
 */
package com.galvedex.satellite.ui.conversation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.galvedex.satellite.R
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.model.PropertyDetails
import com.galvedex.satellite.ui.SatelliteViewModel
import com.galvedex.satellite.ui.UndoFolderMoveData
import com.galvedex.satellite.ui.inbox.FolderMode
import com.galvedex.satellite.util.getLogTagWithMethod
import com.galvedex.satellite.util.logError
import kotlinx.coroutines.launch

/**
 * metadata may be null; the branches then pass null fields on, and RequestToApplyClicked sends
 * only its analytics event.
 */
internal fun handleConversationMenuAction(
    context: Context,
    metadata: Message?,
    conversationId: String,
    propertyUrl: String?,
    viewModel: SatelliteViewModel,
    action: ConversationMenuAction
) {
    // The when is exhaustive over the sealed class, so adding a ConversationMenuAction case forces
    // a new branch here.
    when (action) {
        ConversationMenuAction.ApplyNowClicked ->
            onApplyClicked(context, propertyUrl, metadata?.listingAlias)
        ConversationMenuAction.CallClicked ->
            onCallClicked(context, metadata?.landlordPhoneNumber)
        is ConversationMenuAction.MoveToArchiveClicked -> {
            SatelliteLibrary.satelliteGaListener?.onMoveToArchive()
            viewModel.moveConversationToArchive(
                conversationId, UndoFolderMoveData(action.folderMode)
            )
            back(context)
        }
        is ConversationMenuAction.MoveToInboxClicked -> {
            // Only the archived and reported folders send an analytics event; a move from any
            // other folder goes straight to the view model.
            if (action.folderMode == FolderMode.ARCHIVED) {
                SatelliteLibrary.satelliteGaListener?.onMoveArchivedMessageToInbox()
            } else if (action.folderMode == FolderMode.REPORTED) {
                SatelliteLibrary.satelliteGaListener?.onUnSpamMessage()
            }
            viewModel.moveConversationToInbox(
                conversationId, UndoFolderMoveData(action.folderMode)
            )
            back(context)
        }
        is ConversationMenuAction.MoveToReportedClicked -> {
        }
        is ConversationMenuAction.ReportedPositiveButtonClicked -> {
            SatelliteLibrary.satelliteGaListener?.onMarkSpam()
            // Unlike the other moves, this branch does not call back(context).
            viewModel.moveConversationToReported(
                conversationId, UndoFolderMoveData(action.folderMode)
            )
        }
        ConversationMenuAction.RequestToApplyClicked -> {
            SatelliteLibrary.satelliteGaListener?.onRequestToApplyFromDropdown()
            // Both the reference name and the listing alias must be non-empty, so an empty alias
            // skips the request; the null check on metadata also lets the compiler smart-cast it
            // for the call.
            if (metadata != null && !metadata.referenceName.isNullOrEmpty() && metadata.listingAlias.isNotEmpty()) {
                viewModel.requestToApply(metadata.referenceName, metadata.listingAlias)
            }
        }
        ConversationMenuAction.ViewApplicationClicked -> {
            onViewApplicationClicked(context, metadata?.listingAlias, metadata?.applicationId)
        }
    }
}

private fun onCallClicked(
    context: Context,
    phoneNumber: String?
) {
    SatelliteLibrary.satelliteGaListener?.onCallButtonTap()
    val intent = Intent(Intent.ACTION_DIAL).apply {
        data = Uri.parse("tel:$phoneNumber")
    }

    // Without a dialer app, startActivity throws ActivityNotFoundException; it is caught, logged,
    // and the user sees a short toast naming the number.
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // No app available to handle the intent
        logError(getLogTagWithMethod(), e.message)
        Toast.makeText(
            context,
            SatelliteLibrary.app.getString(R.string.not_able_to_make_phone_calls, phoneNumber),
            Toast.LENGTH_SHORT
        ).show()
    }
}

private fun onApplyClicked(
    context: Context,
    propertyUrl: String?,
    listingAlias: String?
) {
    SatelliteLibrary.satelliteGaListener?.onApplyFromDropdown(
        PropertyDetails(propertyUrl, listingAlias)
    )
    // Runs only when the context resolves to an activity, and the coroutine is bound to that
    // activity's lifecycle, so it is cancelled if the activity is destroyed before the auth check
    // returns.
    context.getActivity()?.lifecycleScope?.launch {
        // A missing auth callback yields null, which the == true test treats the same as not
        // authenticated.
        val isAuthenticated = SatelliteLibrary.activeAuthCheckCallback?.invoke()
        // For example, an authenticated user with a blank alias still takes the else branch and
        // logs; the blank check also ensures listingAlias!! below is non-null.
        if (isAuthenticated == true && listingAlias.isNullOrBlank().not()) {
            SatelliteLibrary.satelliteActionListener?.openApplyNow(listingAlias!!)
        } else {
            logError(
                getLogTagWithMethod(),
                "openApplyNow not launched. propertyUrl: $propertyUrl, listingAlias: $listingAlias"
            )
        }
    }
}

private fun onViewApplicationClicked(
    context: Context,
    listingAlias: String?,
    applicationId: String?
) {
    SatelliteLibrary.satelliteGaListener?.onViewApplicationFromDropdown()
    context.getActivity()?.lifecycleScope?.launch {
        val isAuthenticated = SatelliteLibrary.activeAuthCheckCallback?.invoke()
        // All three checks must pass; if applicationId is null or blank, the call is skipped and
        // the log records both values.
        if (isAuthenticated == true && listingAlias.isNullOrBlank().not() && applicationId.isNullOrBlank().not()) {
            SatelliteLibrary.satelliteActionListener?.viewApplication(listingAlias!!, applicationId!!)
        } else {
            logError(
                getLogTagWithMethod(),
                "viewApplication not launched. listingAlias: $listingAlias, applicationId: $applicationId"
            )
        }
    }
}

/**
 * The actions of a conversation's overflow menu and heading chips. The folder moves carry the
 * folder the conversation is in, so the move can be undone.
 */
sealed class ConversationMenuAction {
    data object ApplyNowClicked : ConversationMenuAction()

    data object CallClicked : ConversationMenuAction()

    data class MoveToArchiveClicked(val folderMode: FolderMode) : ConversationMenuAction()

    data class MoveToInboxClicked(val folderMode: FolderMode) : ConversationMenuAction()

    data object MoveToReportedClicked : ConversationMenuAction()

    data class ReportedPositiveButtonClicked(val folderMode: FolderMode) : ConversationMenuAction()

    data object RequestToApplyClicked : ConversationMenuAction()

    data object ViewApplicationClicked : ConversationMenuAction()
}
