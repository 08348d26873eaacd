/*
 * Shows notification-center messages as styled snackbars. toVisual turns a ShowMessage UI event
 * into an NCSnackBarVisual and maps its message type to a snackbar type. When the
 * SnackbarHostState shows such a visual, NCSnackbarHost renders it with NCSnackbar, which adds
 * layout padding and passes the text, type and optional action to StyledSnackbar.
 */
package com.galvedex.android.notificationcenter.impl.ui.compose.snackbar

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar
import com.galvedex.android.notificationcenter.impl.event.ui.NCMessageType
import com.galvedex.android.notificationcenter.impl.event.ui.NCUIEvent

@Composable
internal fun NCSnackbarHost(
    snackBarHostState: SnackbarHostState,
) {
    SnackbarHost(
        hostState = snackBarHostState,
        snackbar = { data ->
            val visual = data.visuals as? NCSnackBarVisual
            if (visual != null) {
                // Visuals of any other type fail the safe cast and draw nothing, so only messages
                // posted as NCSnackBarVisual appear.
                NCSnackbar(
                    message = visual.message,
                    snackbarType = visual.snackbarType,
                    actionLabel = visual.actionLabel,
                    onActionClick = visual.onActionClick
                )
            }
        }
    )
}

@Composable
internal fun NCSnackbar(
    message: String,
    snackbarType: SnackbarType,
    actionLabel: String? = null,
    onActionClick: (() -> Unit)? = null,
) {
    val modifier = Modifier.padding(
        start = Constellation.size.spacing.layout.default,
        end = Constellation.size.spacing.layout.default,
        bottom = Constellation.size.spacing.layout.loose,
    )

    StyledSnackbar(
        snackbarType = snackbarType,
        message = message,
        modifier = modifier,
        actionLabel = actionLabel,
        onAction = onActionClick
    )
}

internal fun NCUIEvent.ShowMessage.toVisual(): NCSnackBarVisual {
    return NCSnackBarVisual(
        message = message,
        snackbarType = messageType.toSnackBarType(),
        actionLabel = actionLabel,
        onActionClick = onActionClick
    )
}

/**
 * Success maps to SUCCESS and Error to CRITICAL. This when has no else branch, so it must stay
 * exhaustive, and a new NCMessageType will not compile until it is mapped here.
 */
internal fun NCMessageType.toSnackBarType(): SnackbarType =
    when (this) {
        NCMessageType.Success -> SnackbarType.SUCCESS
        NCMessageType.Error -> SnackbarType.CRITICAL
    }
