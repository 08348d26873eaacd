/*
 * Handles the LaunchIMX navigation state by opening the IMX viewer through
 * ImxViewerActivityLauncher, and is contributed into the app-scoped set of HdpNavigationCommand
 * instances.
 */
package com.galvedex.android.imx.launcher

import androidx.navigation.NavHostController
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class)
public class LaunchIMXHdpNavigationCommand @Inject constructor(
    private val imxViewerActivityLauncher: ImxViewerActivityLauncher,
) : HdpNavigationCommand {
    /**
     * Returns true only for LaunchIMX states and false otherwise; neither nav controller is used.
     */
    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController
    ): Boolean =
        when (navigationState) {
            is LaunchIMX -> {
                // The view type is converted with toImxViewType, and showcase contact-agent form
                // eligibility is always false with no demo name, unlike the LaunchIMXByImxViewType
                // command.
                imxViewerActivityLauncher.launch(
                    viewType = navigationState.viewType.toImxViewType(),
                    photoKeys = navigationState.photoKeys,
                    mappableItem = navigationState.homeItem,
                    isShowcaseContactAgentFormEligible = false,
                )
                // true marks the state as handled once launch returns.
                true
            }
            else -> false
        }
}
