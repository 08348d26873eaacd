/*
 * Handles one HDP navigation state by starting the hidden-homes activity. It is contributed into
 * the listing page activity's multibinding of HdpNavigationCommand (that component binds the
 * activity it launches from), so it is offered states alongside any other bound commands.
 */
package com.galvedex.android.hiddenhomes.navigation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeActivityScope
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hiddenhomes.HiddenHomeActivityLauncher
import javax.inject.Inject

@ContributesMultibinding(AnvilHdpComposeActivityScope::class, boundType = HdpNavigationCommand::class)
class LaunchHiddenHomesHdpNavigationCommand @Inject constructor(
    private val hiddenHomeActivityLauncher: HiddenHomeActivityLauncher,
    private val activity: FragmentActivity
) : HdpNavigationCommand {
    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController
    ): Boolean {
        // Only a LaunchHiddenHomes state launches from the injected activity and returns true. Any
        // other state returns false and leaves both NavHostControllers untouched.
        return if (navigationState is LaunchHiddenHomes) {
            hiddenHomeActivityLauncher.launch(activity)
            true
        } else {
            false
        }
    }
}
