/*
 * Draws a full-width placeholder for media that failed to load, with a centered photos icon on a
 * soft background. A helper builds the matching test tag from the media id.
 */
package com.galvedex.android.imx.ui.components

import com.galvedex.android.imx.MediaId
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun MediaError(modifier: Modifier = Modifier) {
    // Only the width is set here, so the height comes from the caller's modifier or else from the
    // icon.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(Constellation.color.bg.soft),
        contentAlignment = Alignment.TopStart,
    ) {
        // Unlike the floor plan error, this icon is tinted with the info feedback color. It has no
        // content description, so accessibility services skip it.
        Icon(
            painter = painterResource(id = R.drawable.ic_cn_photos_outline),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            tint = Constellation.color.icon.feedback.info.hero,
        )
    }
}

/** The test tag of the error shown in place of the media with this id. */
fun getMediaErrorTestTag(mediaId: MediaId): String = "media error $mediaId"
