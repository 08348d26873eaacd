/*
 * Shows a fixed-shape error placeholder in place of a staged photo, wrapping the shared error
 * message and optional retry button. A boolean decides whether retry is offered, and a click
 * becomes a photo event sent to the caller's handler.
 */
package com.galvedex.android.virtualstaging.impl.ui.error

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.virtualstaging.impl.R
import com.galvedex.android.virtualstaging.impl.event.PhotoStateEvent

@Composable
fun StagingErrorPlaceholder(
    modifier: Modifier = Modifier,
    showRetry: Boolean,
    eventHandler: (PhotoStateEvent) -> Unit
) {
    // A false showRetry leaves this null, which hides the button; when true, each click sends
    // OnRetryStagingPhotoClicked.
    val retryClickHandler: (() -> Unit)? =
        if (showRetry) { { eventHandler(PhotoStateEvent.OnRetryStagingPhotoClicked) } } else null

    // The aspect ratio makes height follow width (340 dp wide gives 250 dp tall), and the test tag
    // lets UI tests find the placeholder.
    Box(
        modifier = modifier
            .background(Constellation.color.bg.softest)
            .aspectRatio(1.36f)
            .testTag("STAGING_ERROR_PLACEHOLDER_TEST_TAG"),
        contentAlignment = Alignment.TopStart
    ) {
        ErrorMessageWithRetryButton(
            messageText = stringResource(id = R.string.virtual_staging_error_message),
            buttonText = stringResource(id = R.string.virtual_staging_error_staging_photo_retry_button_text),
            onRetry = retryClickHandler,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
