/*
 * Builds the body text of the questionnaire address page in Compose. Each highlight is found by
 * searching the full localized sentence for a separately localized phrase, and a missing phrase
 * just leaves the text unstyled. StandardDescription picks one of three sentence and phrase pairs
 * from the view state. ShowcaseStickyFooterDescription bolds two phrases and tags a third as
 * clickable. It keeps the latest TextLayoutResult in state, so the tap handler and the
 * dotted-underline modifier can map between character offsets and screen positions. A tap on the
 * tagged phrase sets a saveable flag that shows a bottom sheet tooltip until it is dismissed.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.address

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.miso.questionnaire.breakdown.impl.views.AddressPageType
import com.galvedex.android.miso.questionnaire.breakdown.impl.views.QuestionnaireViewState
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.breakdown.pub.R

@Composable
internal fun StandardDescription(
    viewState: QuestionnaireViewState
) {
    val annotatedString = buildAnnotatedString {
        // showQxnImprovements takes precedence over the page type, and every page type other than
        // Showcase falls through to the upsell pair.
        val (plainPart, highlightPart) = if (viewState.showQxnImprovements) {
            Pair(
                stringResource(R.string.miso_questionnaire_address_body_showcase_variant_qxn_improvements),
                stringResource(R.string.miso_questionnaire_address_body_showcase_variant_qxn_improvements_bold)
            )
        } else if (viewState.addressPageType == AddressPageType.Showcase) {
            Pair(
                stringResource(R.string.miso_questionnaire_address_body_showcase_variant_complete),
                stringResource(R.string.miso_questionnaire_address_body_showcase_variant_bold)
            )
        } else {
            Pair(
                stringResource(R.string.miso_questionnaire_address_body_upsell_variant_complete),
                stringResource(R.string.miso_questionnaire_address_body_upsell_variant_bold)
            )
        }

        append(plainPart)
        // indexOf matches only the first occurrence of the phrase. For example, with the sentence
        // "Sell fast today" and the phrase "fast", the start is 5 and the end is 9, so the bold
        // style covers characters 5 through 8.
        val startFirstSection = plainPart.indexOf(highlightPart)
        val endFirstSection = startFirstSection + highlightPart.length
        // When the phrase is absent, indexOf returns -1 and no style is added, so the sentence
        // still shows in the plain body style.
        if (startFirstSection != -1) {
            addStyle(
                style = Constellation.textStyle.bodyBold.toSpanStyle(),
                start = startFirstSection,
                end = endFirstSection
            )
        }
    }

    Text(
        modifier = Modifier.padding(top = Constellation.size.spacing.loose),
        text = annotatedString,
        style = Constellation.textStyle.body,
        overflow = TextOverflow.Clip
    )
}

@Composable
internal fun ShowcaseStickyFooterDescription(
    sendEvent: (QuestionnaireViewEvent) -> Unit
) {
    // rememberSaveable keeps the tooltip open across configuration changes, which plain remember
    // would not.
    val showDialog = rememberSaveable {
        mutableStateOf(false)
    }
    val bodyText =
        stringResource(R.string.miso_questionnaire_address_body_sticky_footer_showcase_complete)

    // The layout stays null until the first onTextLayout callback, so taps and the underline do
    // nothing before the text has been laid out once.
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    val descriptionText = buildAnnotatedString {
        append(bodyText)
        val firstHighlight =
            stringResource(R.string.miso_questionnaire_address_body_sticky_footer_showcase_bold_sell)

        val startFirstSection = bodyText.indexOf(firstHighlight)
        if (startFirstSection != -1) {
            addStyle(
                style = Constellation.textStyle.bodyBold.toSpanStyle(),
                start = startFirstSection,
                end = startFirstSection + firstHighlight.length
            )
        }

        val secondHighlight =
            stringResource(R.string.miso_questionnaire_address_body_sticky_footer_showcase_bold_time)

        val startSecondSection = bodyText.indexOf(secondHighlight)
        if (startSecondSection != -1) {
            addStyle(
                style = Constellation.textStyle.bodyBold.toSpanStyle(),
                start = startSecondSection,
                end = startSecondSection + secondHighlight.length
            )
        }

        val thirdHighlight =
            stringResource(R.string.miso_questionnaire_address_body_sticky_footer_showcase_two_percent_more)

        // Each highlight is searched for independently, so the three phrases may overlap or appear
        // in any order within the sentence.
        val startThirdSection = bodyText.indexOf(thirdHighlight)
        if (startThirdSection != -1) {
            // The tag and item strings here must match the literals read by the tap handler and by
            // dottedUnderline, or neither will find this range.
            addStringAnnotation(
                tag = "CLICKABLE",
                annotation = "2_PERCENT_MORE",
                start = startThirdSection,
                end = startThirdSection + thirdHighlight.length
            )
            addStyle(
                style = SpanStyle(Constellation.color.text.neutral),
                start = startThirdSection,
                end = startThirdSection + thirdHighlight.length
            )
        }
    }

    Text(
        modifier = Modifier
            .padding(top = Constellation.size.spacing.loose)
            .dottedUnderline(
                textLayoutResult.value,
                descriptionText,
                Constellation.color.text.link
            )
            .pointerInput(Unit) {
                // The tap handler reads the layout state at tap time, so it uses whatever layout
                // the most recent onTextLayout stored.
                detectTapGestures(
                    onTap = { offset ->
                        textLayoutResult.value?.let { layoutResult ->
                            val annotations = descriptionText.getStringAnnotations(
                                "CLICKABLE",
                                layoutResult.getOffsetForPosition(offset),
                                layoutResult.getOffsetForPosition(offset)
                            )
                            annotations.firstOrNull()?.let {
                                // Only the first annotation at the tapped offset is checked.
                                if (it.item == "2_PERCENT_MORE") {
                                    showDialog.value = true
                                }
                            }
                        }
                    }
                )
            },
        text = descriptionText,
        style = Constellation.textStyle.body,
        overflow = TextOverflow.Clip,
        onTextLayout = { result -> textLayoutResult.value = result }
    )

    // The bottom sheet is composed only while the flag is set, and dismissing it clears the flag.
    if (showDialog.value) {
        AddressBottomSheetTooltip(
            onDismiss = { showDialog.value = false },
            sendEvent
        )
    }
}

// Extension function to draw dotted underline for the specific text range
private fun Modifier.dottedUnderline(
    layoutResult: TextLayoutResult?,
    descriptionText: AnnotatedString,
    dottedUnderlineColor: Color
): Modifier {
    // The text is drawn first, so the underline is painted over it.
    return this.drawWithContent {
        drawContent() // Keep the original content drawing

        layoutResult?.let { layout ->
            descriptionText.getStringAnnotations("CLICKABLE", 0, descriptionText.length)
                .forEach { annotation ->
                    if (annotation.item == "2_PERCENT_MORE") {
                        // Draw dotted underline for the matched text
                        val startX = layout.getHorizontalPosition(annotation.start, true)
                        // The annotation end is exclusive, so this is the x position just after
                        // the last character of the phrase.
                        val endX = layout.getHorizontalPosition(annotation.end, true)
                        // Only the line of the phrase's first character sets the y position of the
                        // underline.
                        val line = layout.getLineForOffset(annotation.start)

                        // The offset of 8 is in pixels rather than dp, so the gap above the line
                        // bottom changes with screen density.
                        val underlineY = layout.getLineBottom(line) - 8f // Adjust bottom padding
                        val underlinePath = Path().apply {
                            moveTo(startX, underlineY)
                            lineTo(endX, underlineY)
                        }

                        // A 3-pixel stroke with 10-pixel dashes and 4-pixel gaps, starting at
                        // phase 0, produces the dotted look.
                        drawPath(
                            path = underlinePath,
                            color = dottedUnderlineColor,
                            style = Stroke(
                                width = 3f,
                                pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 4f), 0f)
                            )
                        )
                    }
                }
        }
    }
}
