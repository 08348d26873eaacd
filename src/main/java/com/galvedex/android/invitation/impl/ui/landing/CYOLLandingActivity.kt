/*
 * Hosts the invite acceptance screen in a Compose activity. Callers build the launch intent with
 * newIntent, which stores the invite token, the optional entry point and a dark-mode flag as
 * extras. onCreate first injects the login repository, then sets Compose content that wraps
 * InviteFlowAcceptanceContainer in a feature-flag root. The container's two callbacks route back
 * into this activity: one starts login through the injected repository, and the other closes the
 * activity.
 */
package com.galvedex.android.invitation.impl.ui.landing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.featureflag.ui.ZimFeatureFlagRoot
import com.galvedex.android.illuminate.loginguard.LoginStateRepository
import com.galvedex.android.invitation.impl.enhanced.InviteFlowAcceptanceContainer
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

@MemberInject(AppScope::class)
class CYOLLandingActivity : AppCompatActivity() {

    @Inject
    lateinit var loginStateRepository: LoginStateRepository

    companion object {
        fun newIntent(
            context: Context,
            inviteToken: String,
            entryPoint: String?
        ): Intent {
            val intent = Intent(context, CYOLLandingActivity::class.java)
            // This is true only when the app-wide default is explicitly MODE_NIGHT_YES, so
            // follow-system or auto modes give false even if the device is currently dark.
            val isDarkMode = (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES)
            intent.putExtra("inviteToken", inviteToken)
            intent.putExtra("entryPoint", entryPoint)
            intent.putExtra("isDarkMode", isDarkMode)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else so that the lateinit loginStateRepository is set
        // before the launchLogin lambda can read it; reading it uninitialised would throw
        // UninitializedPropertyAccessException.
        TangleGraph.inject(this)

        super.onCreate(savedInstanceState)

        setContent {
            ZimFeatureFlagRoot {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .safeDrawingPadding(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Login receives this activity as its context, and dismissing finishes the
                    // activity, which returns the user to whatever screen is below it on the back
                    // stack.
                    InviteFlowAcceptanceContainer(
                        launchLogin = {
                            loginStateRepository.launchLogin(this@CYOLLandingActivity)
                        },
                        dismissInviteAcceptance = {
                            finish()
                        }
                    )
                }
            }
        }
    }
}
