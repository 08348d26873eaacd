/*
 * Draws a watermark icon in the bottom-end corner of the enclosing Box, inset from the end and
 * bottom edges by the design system's tighter spacing.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.showcase.R

@Composable
fun BoxScope.RoomImageWatermark() {

    // Unspecified tint keeps the drawable's own colours, a null contentDescription leaves the icon
    // out of accessibility output, and the test tag lets UI tests find it.
    Icon(
        modifier = Modifier
            .testTag("ROOM_IMAGE_WATERMARK_TEST_TAG")
            .align(Alignment.BottomEnd)
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = Constellation.size.spacing.tighter,
                bottom = Constellation.size.spacing.tighter
            ),
        painter = painterResource(
            id = R.drawable.ic_cn_st_white
        ),
        contentDescription = null,
        tint = Color.Unspecified,
    )
}
