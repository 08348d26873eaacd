package com.galvedex.android.invitation

import android.content.Context
import android.content.Intent

/**
 * Builds the intent of the generic invitation landing page for an invite token.
 */
interface GenericInviteLandingPageIntentProvider {
    fun getGenericLandingPageIntent(context: Context, inviteToken: String): Intent
}
