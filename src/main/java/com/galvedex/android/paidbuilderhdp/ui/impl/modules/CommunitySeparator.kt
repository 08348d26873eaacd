/*
 * Draws a full-width header for a community in a column. It has a name line and an optional
 * builder line, with the theme's default spacing on every side.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.modules

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Heads the community's photos in the media stream: the community name, with the builder's name
 * below it when there is one.
 */
@Composable
fun CommunitySeparator(
    communityName: String,
    builderName: String?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = Constellation.size.spacing.default,
                vertical = Constellation.size.spacing.default,
            )
    ) {
        // The community name may wrap to two lines and is then cut with an ellipsis. The builder
        // name below it gets only one line.
        Text(
            text = communityName,
            style = Constellation.textStyle.headingSmall,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        // A null builder name leaves the second line out entirely. An empty string still renders a
        // Text and takes its line height.
        builderName?.let {
            Text(
                text = it,
                style = Constellation.textStyle.body,
                color = Constellation.color.text.subtle,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
