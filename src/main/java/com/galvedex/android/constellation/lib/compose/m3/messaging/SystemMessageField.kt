/*
 * Shows a system message centered in a column, with an optional icon stacked above an annotated
 * body. The color parameter tints both the icon and the text, so overriding it recolors them
 * together.
 */
package com.galvedex.android.constellation.lib.compose.m3.messaging

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

@Composable
fun SystemMessageField(
    body: AnnotatedString,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int? = null,
    color: Color = Constellation.colorT3.messaging.systemMessage.text
) {
    Column(
        modifier = modifier.debugHighlighter(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment =
            Alignment.CenterHorizontally // centers the column elements horizontally
    ) {
        // With no iconRes, neither the icon nor its bottom gap is emitted, and the body sits at
        // the top.
        iconRes?.let { id ->
            Icon(
                painter = painterResource(id),
                contentDescription = null,
                modifier = Modifier.padding(bottom = Constellation.sizeT3.messaging.gapSystemMessage),
                tint = color
            )
        }
        // The column centers the text block itself, while TextAlign.Center centers every wrapped
        // line within it. Color spans in body take precedence over color.
        Text(
            text = body,
            color = color,
            textAlign = TextAlign.Center, // centers single lines
            style = Constellation.textStyle.bodyXS
        )
    }
}
