/*
 * Shows the push notification opt-in prompt, tagged with the share source, through the foreground
 * activity's support fragment manager, for a ShowPushOptInPrompt state; other states are left to
 * the other commands.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.navigation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.pushoptin.PushOptInManager
import com.galvedex.android.pushoptin.PushOptInSource
import com.galvedex.android.re.ui.compose.hdp.state.navigation.ShowPushOptInPrompt
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class, boundType = HdpNavigationCommand::class)
class ShowPushOptInPromptNavigationCommand @Inject constructor(
    private val pushOptInManager: PushOptInManager,
    private val activityProvider: ActivityProvider
) : HdpNavigationCommand {
    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController
    ): Boolean {
        if (navigationState !is ShowPushOptInPrompt) return false
        activityProvider.useForegroundActivity {
            // The prompt is shown through a fragment manager, so the foreground activity is cast
            // to FragmentActivity to reach it.
            val supportFragmentManager = (it as FragmentActivity).supportFragmentManager
            // The confirm callback is empty, so confirming the prompt triggers nothing more from
            // here.
            pushOptInManager.onPushOptInSourceClicked(
                supportFragmentManager,
                PushOptInSource.SHARE,
                onComplete = { }
            )
        }

        return true
    }

}
