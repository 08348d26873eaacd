/*
 * Draws a tappable media-attribution icon, offset by a top padding. On click it reports the given
 * attribution type upstream as an IMX event.
 */
package com.galvedex.android.imx.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.galvedex.android.imx.ui.event.InternalImxEvent
import com.galvedex.android.imx.ui.state.MediaAttributionType

@Composable
fun MediaAttributionIcon(
    modifier: Modifier = Modifier,
    mediaAttributionType: MediaAttributionType,
    topPadding: Dp,
    onInternalImxEvent: (InternalImxEvent) -> Unit
) {
    // The lambda is keyed on both the handler and the type. It stays stable across recompositions
    // but is rebuilt when either input changes, so a click never reports an earlier type.
    val onClick: () -> Unit = remember(onInternalImxEvent, mediaAttributionType) { {
        onInternalImxEvent(InternalImxEvent.OnMediaAttributionClicked(mediaAttributionType))
    } }

    IconButton(
        modifier = modifier
            .padding(top = topPadding)
            .testTag("MEDIA_ATTRIBUTION_TEST_TAG"),
        onClick = onClick
    ) {
        // Color.Unspecified leaves the drawable's own colors untinted.
        Icon(
            painterResource(id = mediaAttributionType.iconRes),
            contentDescription = stringResource(mediaAttributionType.contentDescriptionRes),
            tint = Color.Unspecified
        )
    }
}
