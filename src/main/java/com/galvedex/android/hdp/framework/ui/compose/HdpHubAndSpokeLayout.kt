package com.galvedex.android.hdp.framework.ui.compose

import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModuleType

/**
 * Common Hub-Spoke navigation host for Home Details.
 *
 * @param list The Hdp Module list defining the screen layout; its spoke modules are added to the navigation graph.
 * @param startContentInset Additional space (in px) inserted before the start of the spoke content.
 * @param endContentInset Additional space (in px) inserted after the end of the spoke content.
 * @param spokeNavController The navigation controller hosting the spokes.
 * @param eventHandler Handler for user events raised by the spoke content.
 * @param contentDestination The start destination route, which shows [content].
 * @param content Composable displayed at the start destination.
 */
@Composable
fun HdpHubAndSpokeLayout(
    modifier: Modifier = Modifier,
    list: List<HdpModuleType>?,
    startContentInset: Int,
    endContentInset: Int,
    spokeNavController: NavHostController,
    eventHandler: (HdpUserEvent) -> Unit,
    contentDestination: String,
    content: @Composable () -> Unit
) {
    // Slide offsets are in pixels, so the screen width is converted from dp (for example 360dp at
    // density 3.0 gives 1080px). Spokes then start or end fully off-screen.
    val screenWidth = with(LocalDensity.current) {
        LocalConfiguration.current.screenWidthDp.dp.roundToPx()
    }

    // Navigating forward slides the new spoke in from the right and the old screen out to the
    // left. Popping does the reverse.
    NavHost(
        navController = spokeNavController,
        startDestination = contentDestination,
        modifier = modifier,
        enterTransition = { slideInHorizontally(initialOffsetX = { screenWidth }) },
        exitTransition = { slideOutHorizontally(targetOffsetX = { -screenWidth }) },
        popEnterTransition = { slideInHorizontally(initialOffsetX = { -screenWidth }) },
        popExitTransition = { slideOutHorizontally(targetOffsetX = { screenWidth }) }
    ) {

        // With a null list no spoke routes are registered, and only the content destination can be
        // shown.
        list?.let {

            // Only spoke modules get routes. Other module types add nothing to the graph.
            val spokeModules = list.filterIsInstance<HdpSpokeModuleType>()

            spokeModules.forEach { spokeModule ->
                spokeModule.addSpokeToNavGraph(this) { _, targetIdentifier, spokeRouteName ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .padding(
                                top = pxToDp(startContentInset).dp,
                                bottom = pxToDp(endContentInset).dp
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The spoke gets a plain Modifier. Full size and the inset padding are
                        // applied by the surrounding Box.
                        spokeModule.GetSpokeComposable(
                            Modifier,
                            targetIdentifier,
                            spokeRouteName,
                            eventHandler
                        )
                    }
                }
            }
        }

        // This route always exists, even when the list is null, because it is the NavHost start
        // destination.
        composable(
            route = contentDestination,
        ) {
            content()
        }
    }
}
