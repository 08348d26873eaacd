/*
 * Holds the snackbar renderer and the loading-dots list item used by the conversation screen
 * content. The snackbar lambda receives SnackbarData from the host and draws only when its visuals
 * are this app's SnackbarVisualsImpl. It reads the type and message from that class and the action
 * label from the base visuals.
 */
package com.galvedex.satellite.ui.conversation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar
import com.galvedex.satellite.ui.inbox.SnackbarVisualsImpl

/**
 * Composable lambdas for the conversation screen content.
 */
object `ComposableSingletons$ConversationScreenContentKt` {
    /**
     * Runs once, the first time the object is accessed. It reports that access to ReaperInternal
     * with a fixed constant before the lambda fields are created.
     */
    init {
        ReaperInternal.logMethodEntry(5192906798836883962L)
    }

    /**
     * Snackbar; only visuals of type [SnackbarVisualsImpl] are shown.
     */
    internal val `lambda$_247150887`: @Composable ((data: SnackbarData) -> Unit) =
        { data ->
            val snackbarVisuals = data.visuals as? SnackbarVisualsImpl
            if (snackbarVisuals != null) {
                // Any other visuals type renders nothing. The action calls data.dismiss rather
                // than performAction, so the caller of showSnackbar receives a dismissal result,
                // not an action-performed result.
                StyledSnackbar(
                    snackbarType = snackbarVisuals.snackbarType,
                    message = snackbarVisuals.message,
                    actionLabel = data.visuals.actionLabel,
                    onAction = data::dismiss,
                )
            }
        }

    /**
     * Loading dots item of the message list.
     */
    internal val `lambda$1917714145`: @Composable (LazyItemScope.() -> Unit) =
        {
            WebSocketLoadingDots()
        }
}
