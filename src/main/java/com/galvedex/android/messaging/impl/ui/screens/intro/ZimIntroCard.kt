/*
 * Draws the shared inbox's intro page as a full-width column: a heading-styled title over
 * body-styled content. Outer padding and the gap between the two texts come from the Constellation
 * spacing scale.
 */
package com.galvedex.android.messaging.impl.ui.screens.intro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * The intro page of the shared (Zim) inbox: a title over its explanation.
 */
@Composable
internal fun ZimIntroCard(
    title: String,
    content: String,
    modifier: Modifier = Modifier,
) {
    // The looser spacing pads all four sides, and spacedBy puts the default gap between title and
    // content only.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(Constellation.size.spacing.looser),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default)
    ) {
        // The title uses the small heading style.
        Text(
            text = title,
            style = Constellation.textStyle.headingSmall,
        )
        // The content uses the body style and wraps within the padded width.
        Text(
            text = content,
            style = Constellation.textStyle.body,
        )
    }
}
