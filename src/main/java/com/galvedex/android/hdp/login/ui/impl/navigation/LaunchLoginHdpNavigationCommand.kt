/*
 * Handles the LaunchLogin navigation state by asking HdpLoginNavigationUseCase to start login, and
 * Anvil adds it to the AppScope set of HdpNavigationCommand bindings.
 */
package com.galvedex.android.hdp.login.ui.impl.navigation

import androidx.navigation.NavHostController
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.login.ui.navigation.LaunchLogin
import com.galvedex.android.hdp.login.ui.usecase.HdpLoginNavigationUseCase
import javax.inject.Inject

@ContributesMultibinding(AppScope::class, boundType = HdpNavigationCommand::class)
class LaunchLoginHdpNavigationCommand @Inject constructor(
    private val hdpLoginHdpLoginNavigationUseCase: HdpLoginNavigationUseCase
) : HdpNavigationCommand {
    /**
     * Returns true only for a LaunchLogin state; any other state returns false with no call made,
     * and neither NavHostController is used.
     */
    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController
    ): Boolean =
        (navigationState as? LaunchLogin)?.apply {
            // apply yields the cast receiver, so the result reflects whether the cast matched, not
            // what launchLogin did.
            hdpLoginHdpLoginNavigationUseCase.launchLogin(reason)
        } != null
}
