/*
 * Hosts the Compose screen for accepting an invitation. onCreate injects dependencies, then
 * renders InviteAcceptanceContainer in a Zillow-branded themed surface. Its login button goes to
 * LoginStateRepository and its close button ends the activity. newIntent builds the launching
 * Intent, carrying the invite token and the current night-mode flag as extras.
 */
package com.galvedex.android.invitation.impl.ui.landing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.illuminate.loginguard.LoginStateRepository
import com.galvedex.android.invitation.impl.ui.landing.container.InviteAcceptanceContainer
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

/**
 * Generic landing page for accepting invitations.
 */
@MemberInject(AppScope::class)
class GenericInviteLandingActivity : AppCompatActivity() {

    /**
     * Set by TangleGraph.inject in onCreate, so it must not be read before onCreate runs.
     */
    @Inject
    lateinit var loginStateRepository: LoginStateRepository
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before setContent, so the field is already set when the login callback
        // fires.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)

        setContent {
            ConstellationThemedSurface(brand = ConstellationThemeBrand.Zillow) {
                InviteAcceptanceContainer(
                    launchLogin = {
                        loginStateRepository.launchLogin(this)
                    },
                    dismissInviteAcceptance = {
                        finish()
                    },
                )
            }
        }
    }

    companion object {

        fun newIntent(context: Context, inviteToken: String): Intent {
            // This is true only when the app-wide default is explicitly MODE_NIGHT_YES;
            // follow-system or unspecified modes give false.
            val isDarkmode = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES

            return Intent(context, GenericInviteLandingActivity::class.java).apply {
                putExtra("inviteToken", inviteToken)
                putExtra("isDarkMode", isDarkmode)
            }
        }
    }
}
