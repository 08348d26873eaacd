/*
 * Shows annotated Markdown text and turns taps on link annotations into onLinkClick calls. The
 * Text's onTextLayout callback stores the latest layout in remembered state, and the tap handler
 * reads that layout to map a tap position to a character offset. Taps that arrive before the first
 * layout are ignored. Inline content with the id INLINE_IMAGE_ID draws a fixed drawable.
 */
package com.galvedex.android.markdown.renderer.internal

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.markdown.renderer.R

@Composable
internal fun MarkdownText(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    style: TextStyle = Constellation.textStyle.body,
    onLinkClick: (String) -> Unit
) {
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    // Rebuilt only when text or onLinkClick changes, so the detector always searches the current
    // annotations and calls the current callback.
    val pointerHandler = remember(text, onLinkClick) {
        PointerInputEventHandler {
            // Annotations are searched from offset-1 to offset+1, so a tap at offset 10 checks
            // characters 9 and 10, and the first URL_ANNOTATION found supplies the link.
            detectTapGestures(onTap = { pos ->
                val textLayoutResul = layoutResult.value ?: return@detectTapGestures
                val offset = textLayoutResul.getOffsetForPosition(pos)

                // Look for a link annotation right around the tapped character.
                text.getStringAnnotations("URL_ANNOTATION", offset - 1, offset + 1)
                    .firstOrNull()
                    ?.let { annotation -> onLinkClick(annotation.item) }
            })
        }
    }

    val finalModifier = modifier.then(Modifier.pointerInput(onLinkClick, pointerHandler))
    // The placeholder is a square with sides equal to the style's font size, centred on the text
    // line. Its alternate text is passed to the image as the content description.
    val inlineContentMap = mapOf(
        "INLINE_IMAGE_ID" to InlineTextContent(
            Placeholder(
                width = style.fontSize,
                height = style.fontSize,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            )
        ) { id -> Image(painter = painterResource(id = R.drawable.cl_image_lslv), contentDescription = id) }
    )
    Text(
        text = text,
        modifier = finalModifier,
        inlineContent = inlineContentMap,
        onTextLayout = { result -> layoutResult.value = result },
        style = style,
    )
}
