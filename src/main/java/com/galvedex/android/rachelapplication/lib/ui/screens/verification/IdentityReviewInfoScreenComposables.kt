package com.galvedex.android.rachelapplication.lib.ui.screens.verification

import androidx.compose.runtime.Composable

/**
 * Shows the sensitive-info editor with an SSN filled in and no date of birth.
 */
private val editPidSensitiveInfoPreview: @Composable() () -> Unit = {
    EditPIDSensitiveInfoContentScreen(
        initialSSN = "1233211233",
        onAction = {}
    )
}

internal val emptyInfoScreenPreview: @Composable() () -> Unit = {}
