/*
 * Binds CYOLLandingPageIntentProvider in the app scope to a provider that builds the CYOL landing
 * activity's intent.
 */
package com.galvedex.android.invitation.impl

import android.content.Context
import android.content.Intent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.invitation.CYOLLandingPageIntentProvider
import com.galvedex.android.invitation.impl.ui.landing.CYOLLandingActivity
import javax.inject.Inject

/**
 * The CYOL landing page is [CYOLLandingActivity].
 */
@ContributesBinding(AppScope::class)
class CYOLLandingPageIntentProviderImpl @Inject constructor() : CYOLLandingPageIntentProvider {
    /**
     * Passes the token and the nullable entry point straight to CYOLLandingActivity.newIntent,
     * adding no checks of its own.
     */
    override fun getCYOLLandingPageIntent(context: Context, inviteToken: String, entryPoint: String?): Intent =
        CYOLLandingActivity.newIntent(context, inviteToken, entryPoint)
}
