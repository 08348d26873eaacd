/*
 * Binds GenericInviteLandingPageIntentProvider in the app scope to a provider that builds the
 * generic landing activity's intent.
 */
package com.galvedex.android.invitation.impl

import android.content.Context
import android.content.Intent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.invitation.GenericInviteLandingPageIntentProvider
import com.galvedex.android.invitation.impl.ui.landing.GenericInviteLandingActivity
import javax.inject.Inject

/**
 * The generic landing page is [GenericInviteLandingActivity].
 */
@ContributesBinding(AppScope::class)
class GenericInviteLandingPageIntentProviderImpl @Inject constructor() : GenericInviteLandingPageIntentProvider {
    /**
     * Hands the token straight to GenericInviteLandingActivity.newIntent; unlike the CYOL
     * provider, no entry point is passed.
     */
    override fun getGenericLandingPageIntent(context: Context, inviteToken: String): Intent =
        GenericInviteLandingActivity.newIntent(context, inviteToken)
}
