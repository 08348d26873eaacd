/*
 * Enter and exit animations for destinations in this navigation graph, written as lambdas that the
 * navigation host runs on each screen change.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.navigation.NavBackStackEntry

/**
 * Grows from 90% to full size while fading in.
 */
internal val scaleInEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
    { scaleIn(initialScale = .9f) + fadeIn() }

/**
 * Shrinks to 90% size while fading out, the reverse of the enter transition.
 */
internal val scaleOutExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
    { scaleOut(targetScale = .9f) + fadeOut() }
