/*
 * Shows the explainer as a dialog pinned to the bottom of the screen, taking 90% of the height
 * when the dialog window can be reached and the full height otherwise. It records the time it was
 * first opened, reports how long it was displayed as an ExplainerEvent.OnModalDisplayed through
 * eventHandler, and hands the body to ExplainerDialogContent with the same state, dismiss callback
 * and that start time.
 */
package com.galvedex.android.showcase.module.explainer.impl.ui

import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.displaytracking.compose.trackDisplay
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.showcase.module.explainer.ExplainerState
import com.galvedex.android.showcase.module.explainer.impl.events.ExplainerEvent
import com.galvedex.android.time.TimeProvider

@Composable
internal fun ExplainerDialog(
    state: ExplainerState,
    onDismissRequest: () -> Unit,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    // rememberSaveable keeps the first timestamp across configuration changes and saved-state
    // restore, so the start time given to the content does not reset on rotation.
    val modalTimestamp = rememberSaveable { TimeProvider.currentTimeMillisTransient() }

    // Setting usePlatformDefaultWidth to false lets the content span the full window width instead
    // of the platform's narrower dialog width.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        // The safe cast leaves the provider null when the view's parent is not a
        // DialogWindowProvider. In that case gravity is left unchanged and the height falls back
        // to 1f.
        val dialogWindowProvider = LocalView.current.parent as? DialogWindowProvider
        dialogWindowProvider?.window?.setGravity(Gravity.BOTTOM)
        // For example, when the provider is found, the height fraction is 0.9f, so the sheet
        // leaves the top tenth of the screen uncovered.
        val modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(if (dialogWindowProvider != null) 0.9f else 1f)
            .background(Constellation.color.bg.neutral)
        // Keying remember on eventHandler passes the same lambda to trackDisplay on every
        // recomposition, and it is rebuilt only when the handler changes.
        val onDisplayed = remember(eventHandler) {
            { displayDurationMs: Long ->
                eventHandler(ExplainerEvent.OnModalDisplayed(displayDurationMs))
            }
        }
        Surface(
            modifier = modifier
                .trackDisplay(key = Unit, isVisible = true, onDisplayedForDuration = onDisplayed),
        ) {
            ExplainerDialogContent(
                state = state,
                onDismissRequest = onDismissRequest,
                startTime = modalTimestamp,
                eventHandler = eventHandler,
            )
        }
    }
}
