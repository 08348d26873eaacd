/*
 * Lays out an accordion header as one full-width row of optional leading content, the headline
 * text and optional trailing content, all centred vertically. Text style, colour and slot gaps
 * default to Constellation theme values, and the row modifier also gets debugHighlighter.
 */
package com.galvedex.android.constellation.lib.compose.m3.accordion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

@Composable
fun StructuredAccordionHeader(
    headline: String,
    modifier: Modifier = Modifier,
    style: TextStyle = Constellation.textStyle.body,
    color: Color = Constellation.colorT3.accordion.headerLabel,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .debugHighlighter(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A slot's Box and its gap padding exist only when that slot is supplied, so an absent
        // slot adds no spacing.
        leadingContent?.let {
            Box(
                modifier = Modifier
                    .padding(end = Constellation.sizeT3.accordion.headerGapLeading),
                contentAlignment = Alignment.TopStart,
            ) {
                leadingContent()
            }
        }

        // Weight 1f gives the headline all the width the slots leave, so the slots keep their
        // natural size and the text is laid out between them.
        Text(
            text = headline,
            modifier = Modifier.weight(1f),
            color = color,
            style = style,
        )

        trailingContent?.let {
            Box(
                modifier = Modifier
                    .padding(start = Constellation.sizeT3.accordion.headerGapTrailing),
                contentAlignment = Alignment.TopStart,
            ) {
                trailingContent()
            }
        }
    }
}
