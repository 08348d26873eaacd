package com.galvedex.android.agentdirectory.finder.presentation.navigation

import android.content.Context
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.zIndex
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.galvedex.android.agentdirectory.finder.R
import com.galvedex.android.agentdirectory.finder.presentation.state.AgentFinderIntent
import com.galvedex.android.agentdirectory.finder.presentation.ui.landingpage.AgentFinderLandingPage
import com.galvedex.android.agentdirectory.finder.presentation.viewmodel.AgentFinderViewModel
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchType
import com.galvedex.android.agentdirectory.search.presentation.ui.search.AgentDirectorySearchScreen
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import tangle.viewmodel.compose.tangleViewModel

/**
 * Main navigation component for the Agent Finder feature.
 * Handles navigation between landing page and search screens.
 */
@Composable
fun AgentFinderNavigation(
    modifier: Modifier = Modifier,
    navController: NavHostController = rememberNavController()
) {
    ConstellationThemedSurface(
        brand = ConstellationThemeBrand.Zillow
    ) {
        // Shared ViewModel across all screen destinations
        val viewModel: AgentFinderViewModel = tangleViewModel()
        // Set to true inside every NavHost transition lambda and back to false by each
        // destination's LaunchedEffect. While it is true, the overlay below swallows all touches.
        val isTransitionRunning = remember { mutableStateOf(false) }

        Box(modifier = Modifier.fillMaxSize()) {
            NavHost(
                navController = navController,
                startDestination = AgentFinderRoutes.Home.route,
                enterTransition = {
                    isTransitionRunning.value = true
                    getEnterTransition(targetState)
                },
                exitTransition = {
                    isTransitionRunning.value = true
                    getExitTransition(initialState)
                },
                popEnterTransition = {
                    isTransitionRunning.value = true
                    getPopEnterTransition(targetState)
                },
                popExitTransition = {
                    isTransitionRunning.value = true
                    getPopExitTransition(initialState)
                }
            ) {
                addHomeRoute(modifier, navController, viewModel) { isTransitionRunning.value = false }
                addSearchRoute(navController, viewModel) { isTransitionRunning.value = false }
            }

            // Blocks touch input during navigation transitions
            if (isTransitionRunning.value) {
                // The overlay is drawn above the NavHost (zIndex is Float.MAX_VALUE). It consumes
                // every change in the Initial pass, so no destination ever sees a pointer event
                // while the flag is set.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .zIndex(Float.MAX_VALUE)
                        .pointerInput(Unit) {
                            // This consumes all touch events during transition
                            awaitPointerEventScope {
                                // This loop never exits on its own. It stops when the flag turns
                                // false, because the Box then leaves composition and the
                                // pointerInput coroutine is cancelled.
                                while (true) {
                                    val event = awaitPointerEvent(PointerEventPass.Initial)
                                    event.changes.forEach { it.consume() }
                                }
                            }
                        }
                )
            }
        }
    }
}

private fun NavGraphBuilder.addHomeRoute(
    modifier: Modifier,
    navController: NavHostController,
    viewModel: AgentFinderViewModel,
    onTransitionFinished: () -> Unit
) {
    composable(route = AgentFinderRoutes.Home.route) {
        // Keyed on the enter/exit transition states, so it reports completion only once this
        // entry's animation has settled, not as soon as Home is composed.
        LaunchedEffect(transition.currentState, transition.targetState) {
            if (transition.currentState == transition.targetState) {
                onTransitionFinished()
            }
        }
        AgentFinderLandingPage(
            modifier = modifier,
            navController = navController,
            agentFinderViewModel = viewModel
        )
    }
}

private fun NavGraphBuilder.addSearchRoute(
    navController: NavHostController,
    viewModel: AgentFinderViewModel,
    onTransitionFinished: () -> Unit
) {
    composable(
        route = AgentFinderRoutes.Search.route,
        arguments = getAgentFinderRouteArguments()
    ) { backStackEntry ->
        val searchType = getSearchType(backStackEntry)
        val query = getSearchedText(backStackEntry)

        // This triggers once this entry's enter/exit animation has settled
        LaunchedEffect(transition.currentState, transition.targetState) {
            if (transition.currentState == transition.targetState) {
                onTransitionFinished()
            }
        }

        val placeholder = searchType.placeholderText(LocalContext.current)

        AgentDirectorySearchScreen(
            searchType = searchType,
            searchedText = query,
            placeholderText = placeholder,
            onSearch = { searchRequest ->
                viewModel.handleIntent(AgentFinderIntent.SearchRequested(searchRequest))
                navController.popBackStack(AgentFinderRoutes.Home.route, inclusive = false)
            },
            onClearQuery = {
                viewModel.handleIntent(AgentFinderIntent.ClearQuery(searchType))
            },
            onDismiss = { queryCleared ->
                navController.popBackStack(AgentFinderRoutes.Home.route, inclusive = false)
                if (queryCleared) {
                    // Sent only when the query was cleared, and only after the stack has already
                    // been popped back to Home, so the finder reloads for what is left.
                    viewModel.handleIntent(AgentFinderIntent.BackFromSearch)
                }
            },
            onFailedCurrentLocation = {
                navController.popBackStack(AgentFinderRoutes.Home.route, inclusive = false)
            }
        )
    }
}

/**
 * The when is exhaustive over SearchType, so adding a new type will not compile until it gets a
 * placeholder here.
 */
private fun SearchType.placeholderText(context: Context): String {
    return when (this) {
        SearchType.LOCATION -> context.getString(R.string.agent_finder_search_location_placeholder)
        SearchType.NAME -> context.getString(R.string.agent_finder_search_agent_name_placeholder)
    }
}

// region: Content Transitions

/**
 * Defines the entrance transition for navigation.
 * When navigating to search, it slides in from the right.
 *
 * @return transition animation configuration
 */
private fun getEnterTransition(target: NavBackStackEntry): EnterTransition {
    // Only entering Search slides. An offset of the full width starts it off-screen to the right,
    // and the 300 ms slide and fade run together. All other destinations only fade in.
    return if (target.destination.route == AgentFinderRoutes.Search.route) {
        slideInHorizontally(
            initialOffsetX = { it },
            animationSpec = tween(300)
        ) + fadeIn(tween(300))
    } else {
        fadeIn(tween(300))
    }
}

/**
 * Defines the exit transition for navigation.
 * When leaving search, it slides out to the left.
 *
 * @return transition animation configuration
 */
private fun getExitTransition(initial: NavBackStackEntry): ExitTransition {
    // A Search entry that is covered by a forward navigation slides off to the left (negative full
    // width). Other entries just fade out.
    return if (initial.destination.route == AgentFinderRoutes.Search.route) {
        slideOutHorizontally(
            targetOffsetX = { -it },
            animationSpec = tween(300)
        ) + fadeOut(tween(300))
    } else {
        fadeOut(tween(300))
    }
}

/**
 * Defines the pop enter transition for back navigation.
 * When returning to home, it slides in from the left.
 *
 * @return transition animation configuration
 */
private fun getPopEnterTransition(target: NavBackStackEntry): EnterTransition {
    // Returning to Home slides in from the left edge, mirroring the exit in getExitTransition.
    return if (target.destination.route == AgentFinderRoutes.Home.route) {
        slideInHorizontally(
            initialOffsetX = { -it },
            animationSpec = tween(300)
        ) + fadeIn(tween(300))
    } else {
        fadeIn(tween(300))
    }
}

/**
 * Defines the pop exit transition for back navigation.
 * When leaving search to go back, it slides out to the right.
 *
 * @return transition animation configuration
 */
private fun getPopExitTransition(initial: NavBackStackEntry): ExitTransition {
    // Popping Search slides it out to the right, which reverses its entry slide.
    return if (initial.destination.route == AgentFinderRoutes.Search.route) {
        slideOutHorizontally(
            targetOffsetX = { it },
            animationSpec = tween(300)
        ) + fadeOut(tween(300))
    } else {
        fadeOut(tween(300))
    }
}

// endregion
