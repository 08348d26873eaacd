package com.galvedex.android.rachelapplication.lib.ui.screens.verification

import androidx.compose.runtime.Composable

/**
 * Shows the sensitive-info editor with ssnEditable set and no income value.
 */
private val editPidSensitiveInfoPreview: @Composable() () -> Unit = {
    EditPIDSensitiveInfoContentScreen(
        ssn = "1233211233",
        income = null,
        ssnEditable = true,
        onSubmitClicked = {}
    )
}

internal val emptyInfoScreenPreview: @Composable() () -> Unit = {}
