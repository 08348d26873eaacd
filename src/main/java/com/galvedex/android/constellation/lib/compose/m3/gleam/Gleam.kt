/*
 * Draws a small badge showing a count or short text. The Int overload turns the count into a
 * string, capped by maxCount, and passes it with every styling argument to the String overload.
 * That overload lays out one line of text centred in a Row of fixed height. The Row is at least as
 * wide as it is tall and is filled and clipped with the theme's gleam shape. Defaults are read
 * from Constellation theme values.
 */
package com.galvedex.android.constellation.lib.compose.m3.gleam

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter
import com.galvedex.android.constellation.lib.compose.style.dpToSp

@Composable
fun Gleam(
    count: Int,
    modifier: Modifier = Modifier,
    maxCount: Int = Int.MAX_VALUE,
    contentDescription: String? = null,
    height: Dp = Constellation.sizeT3.gleam.height,
    fontSize: Dp = Constellation.textStyle.bodySmall.fontSize.value.dp,
    horizontalPadding: Dp = Constellation.sizeT3.gleam.paddingHorizontal,
    textColor: Color = Constellation.colorT3.gleam.text,
    fontWeight: FontWeight = FontWeight.Bold,
    backgroundColor: Color = Constellation.colorT3.gleam.bg,
) {
    // With maxCount 99, a count of 150 shows "99+" and a count of 99 shows "99". Under the default
    // Int.MAX_VALUE no count can exceed the cap, so the plain number is always shown.
    val gleamText = if (count > maxCount) {
        "$maxCount+"
    } else {
        "$count"
    }

    Gleam(
        gleamText = gleamText,
        modifier = modifier,
        contentDescription = contentDescription,
        height = height,
        fontSize = fontSize,
        horizontalPadding = horizontalPadding,
        textColor = textColor,
        fontWeight = fontWeight,
        backgroundColor = backgroundColor,
    )
}

@Composable
fun Gleam(
    gleamText: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    height: Dp = Constellation.sizeT3.gleam.height,
    fontSize: Dp = Constellation.textStyle.bodySmall.fontSize.value.dp,
    horizontalPadding: Dp = Constellation.sizeT3.gleam.paddingHorizontal,
    textColor: Color = Constellation.colorT3.gleam.text,
    fontWeight: FontWeight = FontWeight.Bold,
    backgroundColor: Color = Constellation.colorT3.gleam.bg,
    ) {

    val shape = Constellation.sizeT3.gleam.shape
    // A single character such as "7" gets no horizontal padding, so its width normally falls back
    // to the minimum set by widthIn(min = height). Longer text such as "99+" gets
    // horizontalPadding on each side and makes the badge wider.
    val padding =
        if (gleamText.length == 1) {
            Dp.Hairline
        } else {
            horizontalPadding
        }
    // The fill is painted in the shape first, and then clip cuts the Text to the same shape.
    // widthIn lets the Row grow with its text but never become narrower than its height.
    Row(
        modifier = modifier
            .debugHighlighter()
            .height(height)
            .widthIn(min = height)
            .background(
                color = backgroundColor,
                shape = shape,
            )
            .clip(
                shape = shape,
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = gleamText,
            modifier = Modifier
                .semantics(
                    mergeDescendants = false,
                ) {
                    // Accessibility reads contentDescription when it is given, and otherwise the
                    // shown text, for example "99+".
                    this.contentDescription = contentDescription ?: gleamText
                }
                // Additional 1dp padding to the bottom
                .padding(
                    bottom = 1.dp,
                )
                .padding(
                    horizontal = padding,
                ),
            color = textColor,
            maxLines = 1,
            style = with(Constellation.textStyle.bodySmallBold) {
                // lineHeight keeps the bodySmallBold number but is reread as dp and passed through
                // dpToSp, the same conversion applied to fontSize.
                copy(
                    fontSize = dpToSp(fontSize),
                    fontWeight = fontWeight,
                    lineHeight = dpToSp(lineHeight.value.dp),
                )
            },
        )
    }
}
