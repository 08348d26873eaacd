package com.galvedex.satellite.ui.inbox

import android.content.Context
import com.galvedex.satellite.R
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.data.local.Message

/**
 * What the renter can do about an application for a conversation's listing.
 */
enum class ApplicationState {
    VIEW_APPLICATION,
    APPLY_NOW,
    REQUEST_TO_APPLY,
    APPLICATION_REQUESTED,
    NONE
}

/**
 * An application already sent can be viewed. Otherwise a listing that is not on the site (no
 * household id) offers nothing; one taking applications offers to apply (so does one whose
 * application was sent to the renter); a request already made shows as requested; one in the
 * applications program whose landlord has not turned them on offers to request one.
 */
fun getApplicationState(message: Message, householdId: String?): ApplicationState = when {
    message.containsApplication == true && !message.applicationId.isNullOrBlank() -> ApplicationState.VIEW_APPLICATION
    householdId.isNullOrEmpty() -> ApplicationState.NONE
    (message.isApplicationsAllowed == true && message.isApplicationEnabledByLandlord == true) ||
        message.applicationAlreadySentToRenter == true -> ApplicationState.APPLY_NOW
    message.hasRequestedToApply == true -> ApplicationState.APPLICATION_REQUESTED
    message.isApplicationsAllowed == true -> ApplicationState.REQUEST_TO_APPLY
    else -> ApplicationState.NONE
}

/**
 * The application chip's text, empty when there is nothing to offer.
 */
fun getApplicationTextStateText(message: Message, context: Context, householdId: String?): String =
    when (getApplicationState(message, householdId)) {
        ApplicationState.VIEW_APPLICATION -> context.getString(R.string.view_application)
        ApplicationState.APPLY_NOW -> context.getString(R.string.apply_now)
        ApplicationState.REQUEST_TO_APPLY -> context.getString(R.string.request_to_apply)
        ApplicationState.APPLICATION_REQUESTED -> context.getString(R.string.application_requested)
        ApplicationState.NONE -> ""
    }

/**
 * Tells the analytics listener which application chip was tapped.
 */
fun sendApplicationClickStreamEvent(message: Message, householdId: String?) {
    val listener = SatelliteLibrary.satelliteGaListener ?: return
    when (getApplicationState(message, householdId)) {
        ApplicationState.VIEW_APPLICATION -> listener.onConversationViewApplicationTap(message.conversationId)
        ApplicationState.APPLY_NOW -> listener.onConversationApplyNowTap(message.conversationId)
        ApplicationState.REQUEST_TO_APPLY -> listener.onConversationRequestToApplyTap(message.conversationId)
        ApplicationState.APPLICATION_REQUESTED -> listener.onConversationApplicationRequestedTap(message.conversationId)
        ApplicationState.NONE -> Unit
    }
}
