package com.galvedex.android.callscheduler.ui.loadingscreen

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.callscheduler.ui.components.CallSchedulerEvent
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.ui.ZhlVerticalLabeledImage

import kotlinx.coroutines.delay

/**
 * A loading screen for the Call Scheduler that shows a labeled image and, after a short delay,
 * reports the analytics event and sends [event] to [onEvent].
 *
 * @param modifier Modifier to apply to the container
 * @param imageRes Resource ID for the loading image
 * @param caption Optional caption text
 * @param header Header text displayed during loading
 * @param event Event to trigger after loading completes
 * @param onEvent Callback for handling events after loading
 * @param onAnalyticsEvent Optional analytics callback
 */
@Composable
fun CallSchedulerLoadingScreen(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int,
    caption: String? = null,
    header: String,
    event: CallSchedulerEvent,
    onEvent: (CallSchedulerEvent) -> Unit,
    onAnalyticsEvent: () -> Unit = {},
) {
    // Launched once for the lifetime of the screen
    LaunchedEffect(Unit) {
        // Waits 2,000 ms, so the screen stays up at least two seconds. If the screen leaves
        // composition first, the effect is cancelled and neither callback runs.
        delay(2_000)
        // The analytics callback runs before the event is handed off, so it is recorded even if
        // handling the event moves away from this screen.
        onAnalyticsEvent()
        onEvent(event)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ZhlVerticalLabeledImage(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Constellation.color.bg.neutral_0)
                .padding(
                    horizontal = com.galvedex.android.constellation.lib.compose.m3.Constellation.size.spacing.looser
                ),
            imageRes = imageRes,
            caption,
            header = header,
        )
    }
}
