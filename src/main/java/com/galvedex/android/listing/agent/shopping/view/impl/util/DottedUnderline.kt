/*
 * Adds a modifier that draws dashed underlines under annotated ranges of a laid-out text.
 */
package com.galvedex.android.listing.agent.shopping.view.impl.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

/**
 * Draws a dotted line under each range of [text] annotated with [tag], once the text has been
 * laid out ([layoutResult] is null before that, and nothing is drawn).
 */
fun Modifier.dottedUnderline(
    layoutResult: TextLayoutResult?,
    text: AnnotatedString,
    tag: String,
    color: Color,
): Modifier = this.drawWithContent {
    // The content is drawn first, so the dashes are painted on top of the text.
    drawContent()
    layoutResult?.let { layout ->
        text.getStringAnnotations(tag, 0, text.length).forEach { annotation ->
            val startX = layout.getHorizontalPosition(annotation.start, true)
            // annotation.end is exclusive, so this position is the edge just after the last
            // annotated character.
            val endX = layout.getHorizontalPosition(annotation.end, true)
            // The y comes from the line holding the range's start. A range that wraps is therefore
            // still drawn as one horizontal segment at that line. The value sits 8 px above the
            // line's bottom.
            val underlineY = layout.getLineBottom(layout.getLineForOffset(annotation.start)) - 8f
            drawPath(
                path = Path().apply {
                    // The stroke is 3 px wide, with dashes of 10 px on and 4 px off, starting at
                    // phase 0.
                    moveTo(startX, underlineY)
                    lineTo(endX, underlineY)
                },
                color = color,
                style = Stroke(
                    width = 3f,
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 4f), 0f)
                )
            )
        }
    }
}
