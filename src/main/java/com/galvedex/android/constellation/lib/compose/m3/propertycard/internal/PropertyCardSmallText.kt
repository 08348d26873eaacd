/*
 * Renders small property-card info text in two overloads that share the textInfo color, bodySmall
 * style and ellipsis overflow. The String form is fixed to one line, while the AnnotatedString
 * form lets callers set maxLines and lineHeight.
 */
package com.galvedex.android.constellation.lib.compose.m3.propertycard.internal

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun PropertyCardSmallText(
    text: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        modifier = modifier,
        color = Constellation.colorT3.propertyCard.textInfo,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = Constellation.textStyle.bodySmall,
    )
}

@Composable
fun PropertyCardSmallText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    lineHeight: TextUnit = TextUnit.Unspecified,
    maxLines: Int = 1,
) {
    // With the default maxLines of 1, long text ends in an ellipsis, and raising it wraps up to
    // that many lines before truncating; an unspecified lineHeight keeps the style's own.
    Text(
        text = text,
        modifier = modifier,
        color = Constellation.colorT3.propertyCard.textInfo,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        lineHeight = lineHeight,
        style = Constellation.textStyle.bodySmall,
    )
}
