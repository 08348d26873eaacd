/*
 * Shows a submit-flow illustration that Coil loads asynchronously from its URL, cropped to fill
 * the bounds set by the caller's modifier.
 */
package com.galvedex.android.touring.submitflow.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import coil3.compose.AsyncImage
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.submitflow.repo.models.SubmitFlowIllustration

@Composable
public fun SubmitFlowIllustrationCard(
    illustration: SubmitFlowIllustration,
    modifier: Modifier = Modifier,
    color: Color = Constellation.color.bg.softest,
) {
    // A solid ColorPainter in the given color fills the space while the image loads. The null
    // description marks the image as decorative, and the test tag lets UI tests find it.
    AsyncImage(
        model = illustration.url,
        contentDescription = null,
        modifier = modifier.testTag("TEST_TAG_SUBMIT_FLOW_ILLUSTRATION"),
        contentScale = ContentScale.Crop,
        placeholder = ColorPainter(color),
    )
}
