/*
 * Shows a clickable Street View thumbnail with a title strip, or nothing when the state is missing
 * or says to hide it. The image loads asynchronously from the state's URL, is cropped to fixed
 * resource dimensions and falls back to a shared error drawable, while the title overlays its
 * bottom edge.
 */
package com.galvedex.android.street.view.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import coil3.compose.AsyncImage

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.street.view.StreetViewPreviewButtonState
import com.galvedex.android.street.view.impl.R
import com.galvedex.android.ui.base.resources.R as BaseR

/**
 * A preview button to Street View.
 *
 * @param state The state for Street View preview button
 * @param clickEvent Click event when the user clicks on the button
 */
@Composable
fun StreetViewPreviewButton(
    state: StreetViewPreviewButtonState?,
    clickEvent: () -> Unit
) {
    // Returning early emits no composables, so the button takes no layout space; a null state is
    // handled the same as a hidden one.
    if (state == null || !state.showStreetViewPreviewButton) {
        return
    }

    // The whole Box, image and title together, is the click target; TopStart is only the default,
    // since both children set their own alignment.
    Box(
        modifier = Modifier.clickable(onClick = { clickEvent() }),
        contentAlignment = Alignment.TopStart
    ) {
        // Crop fills the fixed width and height by trimming overflow rather than letterboxing.
        AsyncImage(
            model = state.streetViewPreviewUrl,
            contentDescription = stringResource(R.string.street_view_preview_button_content_description),
            modifier = Modifier
                .width(dimensionResource(R.dimen.street_view_preview_button_width))
                .height(dimensionResource(R.dimen.street_view_preview_button_height))
                .align(Alignment.Center),
            error = painterResource(BaseR.drawable.photo_download_error_image),
            contentScale = ContentScale.Crop
        )

        // Drawn after the image, so it sits on top; background comes before padding, so the
        // backdrop also covers the horizontal padding.
        Text(
            text = stringResource(R.string.street_view_preview_button_title),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .background(
                    color = Constellation.color.bg.transparentImpactFixed
                )
                .padding(
                    horizontal = Constellation.size.spacing.tighter
                ),
            color = Constellation.color.text.onImpact.neutralFixed,
            style = Constellation.textStyle.bodySmall
        )
    }
}
