/*
 * Builds the intent that opens TourAgreementSignActivity from a deep link URI and is bound in the
 * app scope to the public provider interface. Query parameters are copied into extras under the
 * keys the activity reads. If form type or document is missing or blank, it returns null instead
 * of an intent.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.presentation.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.tourmanagement.touragreement.pub.providers.TourAgreementSignActivityIntentProvider
import javax.inject.Inject

/**
 * Implementation of TourAgreementSignActivityIntentProvider that creates intents for tour agreement signing
 */
@ContributesBinding(AppScope::class)
class TourAgreementSignActivityIntentProviderImpl @Inject constructor() : TourAgreementSignActivityIntentProvider {
    
    override fun getAgreementSignIntent(
        context: Context,
        uri: Uri
    ): Intent? {
        val formType = uri.getQueryParameter("form_type")
        val documentId = uri.getQueryParameter("document")
        val appointmentId = uri.getQueryParameter("appointment")
        
        // Return null if required parameters are missing
        if (formType.isNullOrBlank() || documentId.isNullOrBlank()) {
            return null
        }
        
        return Intent(context, TourAgreementSignActivity::class.java).apply {
            putExtra("form_type", formType)
            putExtra("document", documentId)
            // Appointment is optional, so null may be stored here; the activity then reads it back
            // as an empty string.
            putExtra("appointment", appointmentId)
        }
    }
}
