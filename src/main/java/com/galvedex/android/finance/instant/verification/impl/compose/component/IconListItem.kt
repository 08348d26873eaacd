/*
 * Lays out one row: a SectionIcon, then the text in the theme's body style and neutral text color,
 * with extra-small vertical padding, an extra-small gap between icon and text, and both centered
 * vertically. The caller picks how the text is drawn through isMarkdown; nothing else in the row
 * changes with it.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.instant.verification.impl.compose.model.Icon

/**
 * A row of an icon and its text. Account texts come as markdown, so isMarkdown draws the text
 * through MarkdownText.
 */
@Composable
fun IconListItem(
    iconType: Icon,
    text: String,
    isMarkdown: Boolean = false,
) {
    Row(
        modifier = Modifier.padding(vertical = ConstellationTheme.dimen.spacingXSmall),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingXSmall),
    ) {
        SectionIcon(icon = iconType)
        // Both branches pass the same style and color, so flipping isMarkdown only changes whether
        // markup in the string is parsed, not the look of plain text.
        if (isMarkdown) {
            MarkdownText(
                text = text,
                style = Constellation.textStyle.body,
                color = Constellation.color.text.neutral,
            )
        } else {
            Text(
                text = text,
                color = Constellation.color.text.neutral,
                style = Constellation.textStyle.body,
            )
        }
    }
}
