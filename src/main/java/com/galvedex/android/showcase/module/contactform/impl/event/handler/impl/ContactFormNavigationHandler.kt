/*
 * Turns three exit events into Android actions on the foreground activity, with analytics first
 * where the state has lead data. handle matches the event and returns NoOp for its own three
 * events and Unhandled for any other, so the view model asks the next handler. The private
 * extension reads the lead data, and startActivity sends every launch through the foreground
 * activity.
 */
package com.galvedex.android.showcase.module.contactform.impl.event.handler.impl

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.showcase.module.contactform.impl.analytics.ShowcaseContactFormAnalyticsTracker
import com.galvedex.android.showcase.module.contactform.impl.event.ContactFormEvent
import com.galvedex.android.showcase.module.contactform.impl.event.handler.ContactFormEventHandler
import com.galvedex.android.showcase.module.contactform.impl.state.ContactFormViewState
import com.galvedex.android.showcase.module.contactform.impl.state.FormEntryState
import com.galvedex.android.showcase.module.contactform.impl.submission.FormLeadSubmissionData
import com.galvedex.android.touring.webview.TourWebViewData
import com.galvedex.android.touring.webview.TourWebViewIntentProvider
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * What leaves the form: closing it, calling the agent and the terms of use. Each acts on the
 * foreground activity (the form's) and leaves the state as it is.
 */
@ContributesMultibinding(TangleViewModelScope::class)
class ContactFormNavigationHandler @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val analyticsTracker: ShowcaseContactFormAnalyticsTracker,
    private val webViewIntentProvider: TourWebViewIntentProvider,
) : ContactFormEventHandler {

    override suspend fun handle(
        previousState: ContactFormViewState,
        event: ContactFormEvent,
    ): ContactFormEventHandler.Result {
        when (event) {
            is ContactFormEvent.ExitForm -> {
                // Tracking runs before finish and is skipped for any state other than an entry or
                // confirmation state, since the extension gives null for those.
                previousState.formLeadSubmissionData()?.let(analyticsTracker::trackCloseEvent)
                activityProvider.useForegroundActivity { it.finish() }
            }

            is ContactFormEvent.OpenDialer -> {
                // A null, empty or whitespace-only number such as "  " returns NoOp before any
                // tracking or launch, so the event counts as handled yet does nothing.
                val phoneNumber = event.phoneNumber?.takeIf { it.isNotBlank() }
                    ?: return ContactFormEventHandler.Result.NoOp
                previousState.formLeadSubmissionData()?.let(analyticsTracker::trackPhoneClickedEvent)
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
            }

            is ContactFormEvent.ClickDisclaimerTermsOfService ->
                startActivity(webViewIntentProvider.getActivityIntent(TourWebViewData(url = TERMS_OF_USE_URL)))

            else -> return ContactFormEventHandler.Result.Unhandled
        }
        // All three handled branches fall through to here, so the view state stays as it was.
        return ContactFormEventHandler.Result.NoOp
    }

    private fun ContactFormViewState.formLeadSubmissionData(): FormLeadSubmissionData? =
        when (this) {
            is FormEntryState -> formSubmissionData
            is ContactFormViewState.Confirmation -> formLeadSubmissionData
            else -> null
        }

    private fun startActivity(intent: Intent) {
        activityProvider.useForegroundActivity { activity ->
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // Nothing on the device opens it: the form stays as it is.
            }
        }
    }

    private companion object {
        const val TERMS_OF_USE_URL = "https://www.homes.example/corp/terms/"
    }
}
