/*
 * Draws a full-width labelled divider, with a text label stacked above a horizontal line, styled
 * from the Constellation theme's messaging size, color and text-style values.
 */
package com.galvedex.android.constellation.lib.compose.m3.messaging

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider

/**
 * Simple divider component with a label above a horizontal line.
 *
 * @param label label of divider
 */
@Composable
public fun MessageDivider(
    label: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, so debugHighlighter and then fillMaxWidth
    // are applied after whatever the caller passes.
    Column(
        modifier = modifier.debugHighlighter().fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The label's bottom padding is the only gap between text and line, since the Column is
        // top-arranged with no spacing.
        Text(
            text = label,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = Constellation.sizeT3.messaging.gapDivider),
            color = Constellation.colorT3.messaging.messageDividerText,
            style = Constellation.textStyle.bodySmallBold,
        )
        // Emitted after the label, so the line renders beneath it at the same full width.
        HorizontalLineDivider(
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
