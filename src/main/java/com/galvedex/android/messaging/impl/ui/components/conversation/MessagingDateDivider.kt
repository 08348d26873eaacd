/*
 * Draws a one-line caption above a full-width horizontal rule, stacked top-down in a column.
 */
package com.galvedex.android.messaging.impl.ui.components.conversation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider

@Composable
fun MessagingDateDivider(modifier: Modifier = Modifier, text: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier goes on the text rather than the column, so any padding or
        // semantics it carries apply only to the caption. With one max line and visible overflow,
        // longer text is not ellipsized but drawn past its bounds.
        Text(
            text = text,
            modifier = modifier
                .fillMaxWidth()
                .padding(bottom = Constellation.size.spacing.tighter),
            color = Constellation.color.text.subtle,
            overflow = TextOverflow.Visible,
            maxLines = 1,
            style = Constellation.textStyle.bodySmallBold,
        )
        // The divider uses a fresh modifier, so it stays full width whatever the caller passes.
        HorizontalLineDivider(modifier = Modifier.fillMaxWidth())
    }
}
