/*
 * Previews the default sheet with single false, no agentListings and showZForm null, through a
 * stored composable lambda.
 */
package com.galvedex.android.agentprofilesheet.ui

import androidx.compose.runtime.Composable

internal object DefaultPreviewEmptyListLambda {
    val lambda: (@Composable () -> Unit) = { invoke() }

    @Composable
    operator fun invoke() {
        AgentProfileSheetDefaultPreview(single = false, agentListings = emptyList(), showZForm = null)
    }
}
