/*
 * Shows error snackbars for the share sheet. Callers build a ZSSSnackBarVisual with
 * getZSSSnackBarVisual and pass it to the SnackbarHostState. ZSSSnackBarHost then draws each
 * queued snackbar through ZSSSnackBar as a critical styled snackbar, and it forwards the visual's
 * action callback to that snackbar.
 */
package com.galvedex.android.zim.share.sheet.impl.compose.snackbar

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar

@Composable
fun ZSSSnackBarHost(snackbarHostState: SnackbarHostState, modifier: Modifier) {
    SnackbarHost(
        hostState = snackbarHostState,
        modifier = modifier,
        snackbar = {
            val zimSnackbarVisual = it.visuals as? ZSSSnackBarVisual
            if (zimSnackbarVisual != null) {
                ZSSSnackBar(zimSnackbarVisual.message, zimSnackbarVisual.onActionClick)
            }
        }
    )
}

@Composable
fun ZSSSnackBar(message: String, onActionClick: (() -> Unit)? = null) {
    // The close icon and the CRITICAL type are fixed, so every message here looks like an error. A
    // null onActionClick passes straight through to onAction.
    StyledSnackbar(
        snackbarType = SnackbarType.CRITICAL,
        message = message,
        modifier = Modifier.padding(
            start = Constellation.size.spacing.layout.default,
            end = Constellation.size.spacing.layout.default,
            bottom = Constellation.size.spacing.layout.loose
        ),
        iconResId = R.drawable.ic_cn_close_native_outline,
        onAction = onActionClick
    )
}

/**
 * Requires a non-null callback, unlike ZSSSnackBar.
 */
fun getZSSSnackBarVisual(
    errorMessage: String,
    onActionClick: () -> Unit
): ZSSSnackBarVisual {
    return ZSSSnackBarVisual(
        message = errorMessage,
        onActionClick = onActionClick
    )
}
