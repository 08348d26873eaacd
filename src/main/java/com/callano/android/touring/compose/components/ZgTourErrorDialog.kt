/*
 * Shows the tour error dialog by passing a fixed error title to ZgTourMessageDialog, along with
 * the given message or a generic unexpected-problem message when it is null, plus onDismiss
 * unchanged.
 */
package com.callano.android.touring.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.callano.android.touring.R

@Composable
fun ZgTourErrorDialog(
    message: String? = null,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit
) {
    ZgTourMessageDialog(
        title = stringResource(R.string.zg_tour_form_request_error_dialog_title),
        message = message ?: stringResource(R.string.zg_tour_unexpected_problem_message),
        modifier = modifier,
        onDismiss = onDismiss
    )
}
