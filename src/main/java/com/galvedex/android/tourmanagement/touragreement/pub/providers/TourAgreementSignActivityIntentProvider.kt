package com.galvedex.android.tourmanagement.touragreement.pub.providers

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Builds the intent that opens the tour agreement a link names, or null when the link lacks what
 * the agreement needs.
 */
interface TourAgreementSignActivityIntentProvider {
    fun getAgreementSignIntent(context: Context, uri: Uri): Intent?
}
