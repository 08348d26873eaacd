package com.galvedex.android.hdp.framework.navigation.impl

import androidx.navigation.NavHostController
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeActivityScope
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.phonecalling.usecase.PhoneDialerNavigationUseCase
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchDialerActivity
import javax.inject.Inject

/**
 * Opens the system dialer with the number of a [LaunchDialerActivity] state filled in (a phone number tapped on the
 * listing page or in its media gallery). The older navigation handler did this inline; the current one hands each
 * state to the contributed commands.
 */
@ContributesMultibinding(AnvilHdpComposeActivityScope::class, boundType = HdpNavigationCommand::class)
class LaunchDialerHdpNavigationCommand @Inject constructor(
    private val phoneDialerNavigationUseCase: PhoneDialerNavigationUseCase,
) : HdpNavigationCommand {
    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController,
    ): Boolean {
        if (navigationState !is LaunchDialerActivity) {
            return false
        }
        phoneDialerNavigationUseCase.launchDialer(navigationState.phone)
        return true
    }
}
