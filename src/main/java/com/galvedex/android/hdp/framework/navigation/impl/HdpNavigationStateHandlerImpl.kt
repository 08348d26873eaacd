/*
 * Turns an HDP navigation state into an actual navigation step. Registered navigation commands get
 * the first chance. When none of them claims the state, a fallback maps each known state to a
 * spoke or root controller action, a use-case call, or the reload handler. The reload handler
 * comes in per instance through the assisted factory, while the commands and the use case come
 * from the graph. A redirect state feeds its inner state back through the whole path before the
 * activity finishes.
 */
package com.galvedex.android.hdp.framework.navigation.impl

import androidx.navigation.NavHostController
import com.galvedex.android.re.ui.HdpNavigationStateHandler
import com.galvedex.android.re.ui.homedetailsscreen.HdpReloadHandler
import com.galvedex.android.hdp.framework.ui.CloseSpoke
import com.galvedex.android.hdp.framework.ui.GoBack
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.LaunchHdp
import com.galvedex.android.hdp.framework.ui.LaunchHdpSpoke
import com.galvedex.android.hdp.framework.ui.safeNavigate
import com.galvedex.android.hdp.framework.ui.event.GoBackRootNavGraph
import com.galvedex.android.hdp.framework.ui.event.RedirectFromHdp
import com.galvedex.android.hdp.framework.ui.event.ReloadHdp
import com.galvedex.android.hdp.framework.ui.event.toNavParam
import com.galvedex.android.hdp.framework.ui.navigation.usecase.HdpNavigationUseCase
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeActivityScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class HdpNavigationStateHandlerImpl @AssistedInject constructor(
    private val hdpNavigationCommands: Set<@JvmSuppressWildcards HdpNavigationCommand>,
    private val hdpNavigationUseCase: HdpNavigationUseCase,
    @Assisted private val hdpReloadHandler: HdpReloadHandler,
) : HdpNavigationStateHandler {

    /**
     * Callers in the activity scope create handlers through this factory, supplying only the
     * reload handler.
     */
    @AssistedFactory
    @ContributesBinding(AnvilHdpComposeActivityScope::class)
    interface FactoryImpl : HdpNavigationStateHandler.Factory {
        override fun create(hdpReloadHandler: HdpReloadHandler): HdpNavigationStateHandlerImpl
    }

    override suspend fun handleNavigationState(
        navigationState: HdpNavigationState,
        hdpRootNavHostController: NavHostController,
        spokeNavHostController: NavHostController,
    ) {
        // Each command handles its own kind of state and returns false for any other; when none
        // handles it, the built-in handling runs.
        if (hdpNavigationCommands.any { it.navigate(navigationState, hdpRootNavHostController, spokeNavHostController) }) {
            // any stops at the first command that returns true, so later commands never see the
            // state. If two commands claim the same state, set iteration order decides which one
            // runs.
            return
        }

        handleNavigationStateFallback(navigationState, hdpRootNavHostController, spokeNavHostController)
    }

    @Suppress("UnsafeCast")
    private suspend fun handleNavigationStateFallback(
        navigationState: HdpNavigationState,
        hdpRootNavHostController: NavHostController,
        spokeNavHostController: NavHostController,
    ) {
        // Handles states that have no registered navigation command
        when (navigationState) {
            is CloseSpoke -> spokeNavHostController.popBackStack()
            is LaunchHdp -> hdpNavigationUseCase.launchFromId(
                mappableItemId = navigationState.mappableItemId,
                ssid = navigationState.ssid,
                webViewUrl = navigationState.webViewUrl,
                finishCurrentActivity = navigationState.finishCurrentActivity,
            )
            is GoBack -> hdpNavigationUseCase.onActivityFinished()
            is RedirectFromHdp -> {
                // Re-enters the full path, so the redirect target can be handled by a command, or
                // can itself be another redirect that recurses further.
                handleNavigationState(navigationState.redirect, hdpRootNavHostController, spokeNavHostController)
                // Runs only after the redirect navigation call returns.
                hdpNavigationUseCase.onActivityFinishedWithoutAnimation()
            }
            is ReloadHdp -> hdpReloadHandler.onReload()
            is GoBackRootNavGraph -> hdpRootNavHostController.navigateUp()
            is LaunchHdpSpoke -> {
                navigationState.run {
                    // For example, destination "photos" and targetIdentifier "42" give
                    // "photos?targetIdentifier=42".
                    val extra = "$destination?targetIdentifier=$targetIdentifier"
                    val extras = extraParams
                    if (extras != null) {
                        val navParam = extras.toNavParam()
                        // Uses & because the route already has a query part, giving
                        // "photos?targetIdentifier=42&extras=" followed by the nav param.
                        spokeNavHostController.safeNavigate("$extra&extras=$navParam")
                    } else {
                        spokeNavHostController.safeNavigate(extra)
                    }
                }
            }
        }
    }
}
