/*
 * Previews the default sheet with no social links, through a stored composable lambda.
 */
package com.galvedex.android.agentprofilesheet.ui

import androidx.compose.runtime.Composable

internal object DefaultPreviewEmptyListLambda {
    val lambda: (@Composable () -> Unit) = { invoke() }

    @Composable
    operator fun invoke() {
        AgentProfileSheetDefaultPreview(socialMediaLinks = emptyList())
    }
}
