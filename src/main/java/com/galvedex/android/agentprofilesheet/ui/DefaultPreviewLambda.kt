/*
 * Wraps AgentProfileSheetDefaultPreview, using its default arguments, in a stored composable
 * lambda.
 */
package com.galvedex.android.agentprofilesheet.ui

import androidx.compose.runtime.Composable

internal object DefaultPreviewLambda {
    val lambda: (@Composable () -> Unit) = { invoke() }

    @Composable
    operator fun invoke() { AgentProfileSheetDefaultPreview() }
}
