/*
 * Draws a box that fills its space as an image placeholder, driven only by two loading flags.
 * While loading it shows a centered spinner; once finished it shows a centered photo-outline icon
 * on failure, or no child on success. Each child carries a fixed test tag so UI tests can tell the
 * states apart.
 */
package com.galvedex.android.showcase.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator

/**
 * The placeholder to show while the image is loading or if it fails to load.
 */
@Composable
public fun ImagePlaceholder(
    imageLoadingFinished: Boolean,
    imageLoadingFailed: Boolean,
    modifier: Modifier = Modifier,
) {
    // The background is invisible only when finished is true and failed is false; every other
    // combination uses the softest background, e.g. finished=false, failed=true gives softest.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = (if (imageLoadingFinished && imageLoadingFailed.not()) Constellation.color.bg.invisible else Constellation.color.bg.softest)),
        contentAlignment = Alignment.TopStart
    ) {

        // Unfinished loading takes precedence, so the failed flag is ignored until finished
        // becomes true.
        if(!imageLoadingFinished) {
            IndeterminateCircularProgressIndicator(
                modifier =
                Modifier
                    .align(Alignment.Center)
                    .testTag("IMAGE_LOADING_SPINNER_TEST_TAG")
            )
        } else {
            // Finished without failure adds no child, leaving only the invisible background.
            if(imageLoadingFailed) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_cn_photos_outline),
                    contentDescription = null,
                    modifier = Modifier
                        .size(Constellation.size.dimension.icon.md)
                        .align(Alignment.Center)
                        .testTag("IMAGE_LOADING_FAILED_TEST_TAG"),
                    tint = Constellation.color.icon.subtle
                )
            }
        }
    }
}
