package com.galvedex.satellite.ui.conversation

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar
import com.galvedex.satellite.ui.inbox.SnackbarVisualsImpl

/**
 * The conversation screen's snackbar: typed visuals keep their own type, plain ones take the
 * screen state's type, and INFO when the state has none. The action dismisses it.
 */
@Composable
internal fun ConversationSnackBar(snackBarData: SnackbarData, snackBarType: SnackbarType?) {
    val type = (snackBarData.visuals as? SnackbarVisualsImpl)?.snackbarType ?: snackBarType ?: SnackbarType.INFO
    StyledSnackbar(
        snackbarType = type,
        message = snackBarData.visuals.message,
        actionLabel = snackBarData.visuals.actionLabel,
        onAction = snackBarData::dismiss,
    )
}

/**
 * The typing dots shown at the foot of an AI conversation while a reply is on its way.
 */
@Composable
internal fun LoadingIndicator(modifier: Modifier = Modifier) {
    Box(modifier = modifier) {
        WebSocketLoadingDots()
    }
}
