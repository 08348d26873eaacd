package com.galvedex.android.hdp.ataglance.ui.impl.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Generic hollywood row tile text component.  Does not resize.
 * @param text Text to display.
 * @param textStyle Constellation text style to display the string in
 * @param onTextOverflow Optional callback invoked when the text overflows.
 */
@Composable
fun AtAGlanceTileText(text: String, textStyle: TextStyle, onTextOverflow: (() -> Unit)? = null) {
    // Text is cut to two lines with an ellipsis. Overflow is checked in onTextLayout, which runs
    // on every layout pass, so the callback may fire more than once.
    Text(
        text = text,
        color = Constellation.color.text.neutral,
        overflow = TextOverflow.Ellipsis,
        lineHeight = Constellation.size.spacing.default.value.sp,
        maxLines = 2,
        onTextLayout = { textLayoutResult ->
            if (
                onTextOverflow != null &&
                textLayoutResult.hasVisualOverflow &&
                // the second line does not end right before the last character
                textLayoutResult.getLineEnd(1, true) != text.length - 1

            ) {
                // A second line ending at text.length - 1 does not trigger the callback.
                onTextOverflow()
            }
        },
        style = textStyle
    )
}
