/*
 * Fills all available space with the shared error message and a retry button that asks the caller
 * to reload the configuration.
 */
package com.galvedex.android.virtualstaging.impl.ui.error

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.virtualstaging.impl.R
import com.galvedex.android.virtualstaging.impl.event.ConfigStateEvent
import com.galvedex.android.virtualstaging.impl.event.VirtualStagingEvent

@Composable
fun VirtualStagingErrorLayout(
    eventHandler: (VirtualStagingEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Unlike the photo placeholder, onRetry is never null here, so the button always shows and
        // each click sends OnReloadConfig through the general event handler.
        ErrorMessageWithRetryButton(
            messageText = stringResource(id = R.string.virtual_staging_error_message),
            buttonText = stringResource(id = R.string.virtual_staging_config_error_retry_button_text),
            onRetry = {
                eventHandler(ConfigStateEvent.OnReloadConfig)
            }
        )
    }
}
