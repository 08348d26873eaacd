/*
 * Shows a modal bottom sheet whose body text ends in a tappable, differently coloured link span.
 * getTooltipText builds the annotated text. The composable stores each text layout in remembered
 * state and, on a tap, maps the tap to a character offset and checks it for the LEARN_MORE
 * annotation. A hit sends OnShowcaseLearnMoreClicked and then closes the sheet through onDismiss.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.address

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.breakdown.pub.R

import kotlin.text.substringBefore

/**
 * onDismiss runs both for the sheet's own dismiss requests and after a link tap. The only event
 * sent through sendEvent is the learn-more click.
 */
@Composable
fun AddressBottomSheetTooltip(
    onDismiss: () -> Unit,
    sendEvent: (QuestionnaireViewEvent) -> Unit
) {
    val scrollState = rememberModalBottomSheetState()
    // Holds the latest layout from onTextLayout. It stays null until the text has been laid out
    // once, and taps before that do nothing.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    val tooltipText = getTooltipText()

    // With no drag handle, the sheet closes only through onDismissRequest or the content's dismiss
    // callback, and both lead to onDismiss.
    StyledModalBottomSheet(
        sheetState = scrollState,
        onDismissRequest = onDismiss,
        containerColor = Constellation.color.bg.neutral,
        dragHandle = null,
        content = {
            ModalBottomSheetContent(
                title = stringResource(id = R.string.miso_questionnaire_title_two_percent_more_tooltip),
                removeHeaderTopPadding = false,
                modifier = Modifier.navigationBarsPadding(),
                onDismiss = {
                    onDismiss()
                },
                backgroundColor = Constellation.color.bg.neutral
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .pointerInput(Unit) {
                            // Open "learn more" when the tap lands on the annotated span
                            detectTapGestures { pos ->
                                layoutResult.value?.let { layoutResult ->
                                    val position = layoutResult.getOffsetForPosition(pos)
                                    // Querying from position to position returns only annotations
                                    // covering that single character, so taps on the plain
                                    // description find nothing.
                                    tooltipText
                                        .getStringAnnotations(
                                            "LEARN_MORE",
                                            position,
                                            position
                                        )
                                        .firstOrNull()?.let {
                                            // The event is sent before the sheet is dismissed.
                                            sendEvent(QuestionnaireViewEvent.OnShowcaseLearnMoreClicked)
                                            onDismiss()
                                        }
                                }
                            }
                        },
                    text = tooltipText,
                    style = Constellation.textStyle.body,
                    onTextLayout = { layoutResult.value = it }
                )
            }
        })
}

@Composable
private fun getTooltipText(): AnnotatedString {
    return AnnotatedString.Builder().run {
        val tooltipDescription =
            stringResource(id = R.string.miso_questionnaire_tooltip_learn_more_text)
        val learnMore =
            stringResource(id = R.string.miso_questionnaire_tooltip_learn_more_button)
        // If the link text is not in the description, substringBefore returns the whole
        // description, so the link follows it in full. Text after the link is dropped. For
        // example, "Tap here now" with link "here" yields "Tap " plus an annotated "here", losing
        // " now".
        append(tooltipDescription.substringBefore(learnMore))
        // The annotation spans from this push to its matching pop, so it covers exactly the
        // appended link text.
        pushStringAnnotation(
            tag = "LEARN_MORE",
            annotation = "LEARN_MORE"
        )
        // Only the colour differs from the body style, so the link keeps the surrounding font.
        pushStyle(
            style = Constellation.textStyle.body
                .toSpanStyle()
                .copy(color = Constellation.color.text.action.hero)
        )
        append(learnMore)
        // Pops are last-in-first-out, so this one closes the colour style and the next closes the
        // annotation.
        pop()
        pop()
        // run returns this final expression, the finished AnnotatedString.
        toAnnotatedString()
    }
}
