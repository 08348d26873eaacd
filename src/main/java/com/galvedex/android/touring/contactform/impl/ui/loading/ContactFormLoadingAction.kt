/*
 * Defines the sealed set of navigation outcomes that the contact form loading screen maps onto its
 * callbacks: two form destinations, an error screen, and a web view fallback.
 */
package com.galvedex.android.touring.contactform.impl.ui.loading

import android.content.Intent
import com.galvedex.android.touring.contactform.pub.models.ContactFormStartData
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.callano.android.gtacore.mvi.GtaCoreMviAction

/**
 * Sealed so that the screen's when over these actions must cover every subclass.
 */
internal sealed class ContactFormLoadingAction: GtaCoreMviAction {
    /**
     * Carries both the start data and the form data on to the next screen.
     */
    data class NavigateToContactFormScreen(val contactFormStartData: ContactFormStartData, val contactFormData: ZgFormContactFormData): ContactFormLoadingAction()
    data class NavigateToTimeManagementScreen(val contactFormStartData: ContactFormStartData, val contactFormData: ZgFormContactFormData): ContactFormLoadingAction()
    data object NavigateToErrorScreen : ContactFormLoadingAction()
    data class NavigateToBackUpWebview(val intent: Intent) : ContactFormLoadingAction()
}
