/*
 * Fills the space it is given with a centered (or otherwise aligned) indeterminate circular
 * progress indicator, and provides a modifier that absorbs clicks on a loader overlay. The two are
 * independent: the composable only draws the spinner, and callers that overlay it on content add
 * the click-swallowing modifier themselves so taps don't reach the content underneath.
 */
package com.galvedex.android.compose.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator

/**
 * Because the box fills the maximum size, the alignment is relative to the whole available area;
 * the padding is applied to the spinner inside the box, which offsets the spinner within it.
 */
@Composable
fun CenteredLoadingIndicator(
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    paddingValues: PaddingValues = PaddingValues(),
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .testTag("loading indicator"),
        contentAlignment = alignment,
    ) {
        IndeterminateCircularProgressIndicator(
            modifier = Modifier.padding(paddingValues = paddingValues),
        )
    }
}

/**
 * Consumes clicks without any indication, so that clicks on a loader overlay
 * don't reach the content beneath it.
 */
fun Modifier.swallowLoaderOverlayClicks(): Modifier = composed {
    // Both values are remembered so that recompositions pass the same interaction source and click
    // lambda to clickable instead of new instances each time.
    val interactionSource = remember { MutableInteractionSource() }
    val onClickLoaderState = remember {
        { /* do nothing */ }
    }
    // With indication set to null, a press shows no ripple, and the empty handler means the click
    // is consumed and does nothing.
    then(
        clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClickLoaderState,
        ),
    )
}
