/*
 * Shows a modal bottom sheet with a title and a tooltip body whose trailing "learn more" phrase
 * reacts to taps. getTooltipText builds the body as an annotated string, tagging the link phrase
 * with a "LEARN_MORE" annotation and an action colour. The Text records its latest layout in
 * remembered state. A pointer handler uses that layout to turn a tap offset into a character
 * position, then checks that position for the annotation. A tap on the phrase sends
 * LearnMoreClicked and then dismisses the sheet.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents.address

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.miso.questionnaire.impl.R
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent

@Composable
private fun getTooltipText(): AnnotatedString =
    AnnotatedString.Builder().apply {
        val tooltipText = stringResource(R.string.miso_questionnaire_tooltip_learn_more_text)
        val tooltipLinkText = stringResource(R.string.miso_questionnaire_tooltip_learn_more_button)
        // substringBefore keeps only the text before the first occurrence of the link phrase. If
        // the phrase does not occur, the whole text becomes the prefix. Anything after the phrase
        // is not appended. For example, "Want details? Learn more" with link "Learn more" gives
        // the prefix "Want details? ".
        val tooltipPrefix = tooltipText.substringBefore(tooltipLinkText)
        append(tooltipPrefix)
        pushStringAnnotation(
            tag = "LEARN_MORE",
            annotation = "LEARN_MORE"
        )
        // The style is pushed after the annotation, so the first pop() closes the style and the
        // second closes the annotation. Both then cover exactly the appended link text.
        pushStyle(
            Constellation.textStyle.body
                .toSpanStyle()
                .copy(color = Constellation.color.text.action.hero)
        )
        append(tooltipLinkText)
        pop()
        pop()
    }.toAnnotatedString()

@Composable
fun AddressBottomSheetTooltip(
    onDismiss: () -> Unit,
    sendEvent: (event: QuestionnaireViewEvent) -> Unit
) {
    val sheetState = rememberModalBottomSheetState()
    // This stays null until the Text completes its first layout. Taps that arrive before then are
    // ignored by the early return in the tap handler.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    val tooltip = getTooltipText()
    StyledModalBottomSheet(
        onDismiss = onDismiss,
        sheetState = sheetState,
        containerColor = Constellation.color.bg.neutral,
        dragHandle = null
    ) {
        val tooltipText = stringResource(R.string.miso_questionnaire_title_two_percent_more_tooltip)
        ModalBottomSheetContent(
            tooltipText,
            false,
            Modifier,
            onDismiss,
            containerColor = Constellation.color.bg.neutral
        ) {
            // The handler is keyed on tooltip, sendEvent and onDismiss, so it is rebuilt whenever
            // any of them changes instead of holding stale instances.
            val pointerInputAction = remember(tooltip, sendEvent, onDismiss) {
                // Reacts to taps on the "LEARN_MORE" annotated span of the laid out text
                PointerInputEventHandler {
                    detectTapGestures { offset ->
                        val position = layoutResult.value?.getOffsetForPosition(offset)
                            ?: return@detectTapGestures
                        // Using the same start and end returns only the annotations whose range
                        // contains the tapped character. Taps on the prefix text find nothing and
                        // do nothing.
                        tooltip.getStringAnnotations("LEARN_MORE", position, position).firstOrNull()?.let {
                            // The event is sent before onDismiss, so the click is reported even
                            // though the sheet then closes.
                            sendEvent(QuestionnaireViewEvent.LearnMoreClicked)
                            onDismiss()
                        }
                    }
                }
            }

            // The tap handler is attached to this Text, and onTextLayout feeds it the layout
            // needed to map tap offsets to characters.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .pointerInput(Unit, pointerInputAction),
                text = tooltip,
                style = Constellation.textStyle.body,
                onTextLayout = { textLayoutResult ->
                    layoutResult.value = textLayoutResult
                }
            )
        }
    }
}
