package com.galvedex.android.hdp.framework.navigation.impl

import androidx.navigation.NavHostController
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.email.address.handler.EmailAddressHandlerNavigationUseCase
import com.galvedex.android.hdp.anvil.AnvilHdpComposeActivityScope
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchEmailActivity
import javax.inject.Inject

/**
 * Opens an e-mail composer addressed to the address of a [LaunchEmailActivity] state (an address tapped on the listing
 * page or in its media gallery). The older navigation handler did this inline; the current one hands each state to the
 * contributed commands.
 */
@ContributesMultibinding(AnvilHdpComposeActivityScope::class, boundType = HdpNavigationCommand::class)
class LaunchEmailHdpNavigationCommand @Inject constructor(
    private val emailAddressHandlerNavigationUseCase: EmailAddressHandlerNavigationUseCase,
) : HdpNavigationCommand {
    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController,
    ): Boolean {
        if (navigationState !is LaunchEmailActivity) {
            return false
        }
        emailAddressHandlerNavigationUseCase.launchEmailComposer(navigationState.email)
        return true
    }
}
