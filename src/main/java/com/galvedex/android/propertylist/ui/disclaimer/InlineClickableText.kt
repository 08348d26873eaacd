/*
 * Renders styled text with BasicText and reports which character a tap landed on. Every layout
 * pass stores its TextLayoutResult in remembered state. The tap detector reads that state at tap
 * time to turn the tap position into a character offset for onClick. Taps before the first layout
 * are ignored, because the state is still null.
 */
package com.galvedex.android.propertylist.ui.disclaimer

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

@Composable
public fun InlineClickableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    onClick: (Int) -> Unit,
) {
    // The layout is kept in a remembered state holder, so the handler, which is rebuilt only when
    // onClick changes, reads the current layout at each tap rather than the one present when it
    // was created.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    // Maps a tap position to the character offset in the laid-out text
    val handler = remember(onClick) {
        PointerInputEventHandler {
            detectTapGestures(
                onTap = { position ->
                    layoutResult.value?.let { layoutResult ->
                        onClick(layoutResult.getOffsetForPosition(position))
                    }
                }
            )
        }
    }
    BasicText(
        text,
        modifier.then(
            Modifier.pointerInput(onClick, handler)
        ),
        style,
        remember(onTextLayout) {
            {
                // The layout is stored before it is forwarded, so taps after any relayout are
                // measured against the new text positions.
                layoutResult.value = it
                onTextLayout(it)
            }
        },
        overflow,
        softWrap,
        maxLines,
        inlineContent = inlineContent
    )
}
