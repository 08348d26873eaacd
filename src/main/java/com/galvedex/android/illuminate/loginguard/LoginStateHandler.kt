/*
 * Two composable lambdas that emit no UI, usable as empty content slots.
 */
package com.galvedex.android.illuminate.loginguard

import androidx.compose.runtime.Composable

val emptyStateSecondaryContent: @Composable () -> Unit = {}

val emptyStateContent: @Composable () -> Unit = {}
