/*
 * Shows a styled alert whose title, body and confirm label come from string resources, while the
 * caller decides what confirming and dismissing do.
 */
package com.galvedex.android.onboarding.location.step.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.dialog.StyledAlertDialog
import com.galvedex.android.onboarding.search.location.step.R

/**
 * Explains why the location permission is asked for; confirming goes on to the system prompt.
 */
@Composable
fun LocationPermissionRationaleDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // No dismiss button label is passed here, so onDismiss is reached only through
    // onDismissRequest.
    StyledAlertDialog(
        title = stringResource(R.string.permission_location_rationale_title),
        text = stringResource(R.string.permission_location_rationale_body),
        confirmButtonText = stringResource(R.string.permission_location_rationale_button),
        onConfirmButtonClick = onConfirm,
        onDismissRequest = onDismiss,
    )
}
