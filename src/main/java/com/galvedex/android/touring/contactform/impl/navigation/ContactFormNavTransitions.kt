/*
 * Defines enter and exit animations as top-level lambdas whose receiver type matches what
 * navigation's composable destinations accept, so a destination can take them as they are. The
 * default and time management pairs are plain fades, the scale pair grows from or shrinks to 80%
 * while fading, and the slide enters horizontally.
 */
package com.galvedex.android.touring.contactform.impl.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavBackStackEntry

/**
 * Transitions of the contact form's navigation graph.
 */
internal val contactFormEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition) = { fadeIn() }
internal val contactFormExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition) = { fadeOut() }

/**
 * The + operator combines both animations to run together, so the screen grows from 0.8 to full
 * size while it fades in.
 */
internal val scaleInEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition) = { scaleIn(initialScale = 0.8f) + fadeIn() }
/**
 * Mirrors the scale-in: the screen shrinks to 0.8 of its size while it fades out.
 */
internal val scaleOutExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition) = { scaleOut(targetScale = 0.8f) + fadeOut() }

internal val timeManagementEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition) = { fadeIn() }
internal val timeManagementExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition) = { fadeOut() }

/**
 * initialOffsetX receives the content's full width, so returning it starts the screen one whole
 * width to the right of its final place.
 */
internal val slideInEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition) = { slideInHorizontally(initialOffsetX = { it }) }
