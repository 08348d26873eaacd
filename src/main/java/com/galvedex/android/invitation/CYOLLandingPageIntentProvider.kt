package com.galvedex.android.invitation

import android.content.Context
import android.content.Intent

/**
 * Builds the intent of the CYOL invitation landing page for an invite token and the entry point
 * the link names, if any.
 */
interface CYOLLandingPageIntentProvider {
    fun getCYOLLandingPageIntent(context: Context, inviteToken: String, entryPoint: String?): Intent
}
