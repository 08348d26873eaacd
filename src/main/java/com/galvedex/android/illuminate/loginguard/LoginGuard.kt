/*
 * No-op composable lambdas that emit no UI, usable wherever a content slot should render nothing.
 */
package com.galvedex.android.illuminate.loginguard

import androidx.compose.runtime.Composable

val emptySecondaryContent: @Composable () -> Unit = {}

val emptyContent: @Composable () -> Unit = {}

/**
 * Accepts a callback argument but never invokes it.
 */
val emptyGuardContent: @Composable (() -> Unit) -> Unit = {}
