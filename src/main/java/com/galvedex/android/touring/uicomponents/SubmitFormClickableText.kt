package com.galvedex.android.touring.uicomponents

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/**
 * Text of a touring form whose taps report the tapped character offset to [onClick]; the caller
 * decides which spans act as links. An unspecified [color] keeps the style's own color.
 */
@Composable
fun SubmitFormClickableText(
    text: AnnotatedString,
    style: TextStyle,
    onClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
) {
    ClickableText(
        text = text,
        modifier = modifier,
        style = style.merge(TextStyle(color = color)),
        onClick = onClick,
    )
}
