package com.galvedex.android.buyingpower.ui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Tooltip body container for Buying Power M3.
 *
 * @param title Optional tooltip title.
 * @param body Optional tooltip body text displayed below the title.
 * @param markdownText The body under the name the breakdown tooltip gives it; [body] when not given.
 * @param heading The title under the name the simplified tooltip gives it; [title] when not given.
 * @param modifier Modifier to be applied to the container.
 */
@Composable
fun BuyingPowerToolTipContentConstellationM3(
    modifier: Modifier = Modifier,
    title: String? = null,
    body: String? = null,
    markdownText: String? = body,
    heading: String? = title,
) {
    // The simplified tooltip names its title heading.
    val title = heading
    // Empty strings are treated like null for both title and body. With neither set, this Column
    // has no children.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // Title (bold)
        if (!title.isNullOrEmpty()) {
            // Inside this check, title is known to be non-null and non-empty.
            Text(
                text = title,
                style = Constellation.textStyle.bodyBold,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Constellation.size.spacing.tight),
            )
            // This gap is only emitted with a title. A body without a title starts flush at the
            // top, and a title without a body keeps this trailing gap.
            Spacer(modifier = Modifier.height(Constellation.size.spacing.tight))
        }

        // Body (regular text with optional markdown)
        if (!markdownText.isNullOrEmpty()) {
            // The body uses the same horizontal inset as the title, so both start at the same
            // edge. It uses the regular body style rather than bold.
            BuyingPowerMarkdownText(
                text = markdownText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Constellation.size.spacing.tight),
                style = Constellation.textStyle.body,
            )
        }
    }
}
