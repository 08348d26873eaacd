/*
 * Holds shared composable lambdas for the loading UI, so callers reuse one stored instance each.
 * loadingDialog wraps loadingIndicator in ClosableFullScreenDialog.
 */
@file:Suppress("ktlint:standard:backing-property-naming")

package com.galvedex.android.pushoptin.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator

internal object ComposableSingletons {
    internal val loadingDialog: @Composable () -> Unit = {
        ClosableFullScreenDialog(content = loadingIndicator)
    }

    /**
     * The MutableState<Boolean> argument is ignored, and only the progress indicator is drawn.
     */
    internal val loadingIndicator: @Composable (MutableState<Boolean>) -> Unit = {
        IndeterminateCircularProgressIndicator()
    }
}
