/*
 * Helpers for the module route of the submit flow nav graph: the enter and exit animations of a
 * module page and the module index read from the route's "index" argument.
 */
package com.galvedex.android.touring.submitflow.ui.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavBackStackEntry

/**
 * A module page slides in from the end edge while fading in.
 */
internal val moduleEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
    { slideInHorizontally { fullWidth -> fullWidth } + fadeIn() }

/**
 * The page being left slides out over the start edge while fading out.
 */
internal val moduleExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
    { slideOutHorizontally { fullWidth -> -fullWidth } + fadeOut() }

/**
 * Index of the module the entry shows, from the route's "index" argument; 0, the argument's
 * default, when the entry has no arguments.
 */
internal fun getModuleIndex(backStackEntry: NavBackStackEntry): Int =
    backStackEntry.arguments?.getInt("index") ?: 0
