/*
 * Handles the LaunchIMXByImxViewType navigation state by opening the IMX viewer through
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
public class LaunchIMXByImxViewTypeHdpNavigationCommand @Inject constructor(
    private val imxViewerActivityLauncher: ImxViewerActivityLauncher,
) : HdpNavigationCommand {
    /**
     * Returns true only for LaunchIMXByImxViewType states and false for every other state; neither
     * nav controller is used.
     */
    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController
    ): Boolean =
        when (navigationState) {
            is LaunchIMXByImxViewType -> {
                // homeItem becomes the mappable item, while the other fields, including the
                // showcase ones, map across by name.
                imxViewerActivityLauncher.launch(
                    viewType = navigationState.viewType,
                    photoKeys = navigationState.photoKeys,
                    mappableItem = navigationState.homeItem,
                    isShowcaseContactAgentFormEligible = navigationState.isShowcaseContactAgentFormEligible,
                    showcaseDemoName = navigationState.showcaseDemoName
                )
                // true marks the state as handled once launch returns, without waiting for the
                // activity to appear.
                true
            }
            else -> false
        }
}
