/*
 * Handlers that run for as long as the messaging navigation is shown, whatever screen is on top.
 */
package com.galvedex.android.messaging.impl.ui.navigation

import android.os.Vibrator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventHandler
import kotlinx.coroutines.flow.collect
import tangle.viewmodel.compose.tangleViewModel

/**
 * Collects the inbox channel stream, which is what turns incoming messages into vibration events,
 * and vibrates the device for each of them.
 */
@Composable
fun MessagingGlobalHandlers(
    viewModel: MessagingNavigationViewModel = tangleViewModel(),
) {
    val context = LocalContext.current
    LaunchedEffect(viewModel) {
        viewModel.inboxChannelEventStream.collect()
    }
    ZgIlluminateEventHandler(viewModel.vibrationEvent) { vibrationInfo ->
        context.getSystemService(Vibrator::class.java)?.vibrate(vibrationInfo.effect)
    }
}
