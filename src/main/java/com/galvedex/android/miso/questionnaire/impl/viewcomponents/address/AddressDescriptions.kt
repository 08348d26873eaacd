/*
 * Builds the description texts for the questionnaire's address page: a plain description with one
 * bold phrase, and a footer description that also has a tappable phrase with a dotted underline.
 * Bold and tappable spans are found by searching for one string resource inside another, so they
 * follow whatever the resources contain. The footer keeps the latest text layout in state, so taps
 * and the underline can map between character offsets and screen positions. That layout only
 * exists after the first onTextLayout callback, so neither acts before then. A tap on the phrase
 * sets a saveable flag that shows a bottom sheet, and dismissing the sheet clears it.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents.address

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.miso.questionnaire.impl.R
import com.galvedex.android.miso.questionnaire.impl.views.AddressPageType
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewState

@Composable
fun StandardDescription(viewState: QuestionnaireViewState) {
    val descriptionTextBuilder = AnnotatedString.Builder()
    // Only the Showcase page type gets the showcase strings; every other page type gets the upsell
    // pair.
    val (textComplete, textBold) = if (viewState.addressPageType == AddressPageType.Showcase) {
        stringResource(id = R.string.miso_questionnaire_address_body_showcase_variant_complete) to
            stringResource(id = R.string.miso_questionnaire_address_body_showcase_variant_bold)
    } else {
        stringResource(id = R.string.miso_questionnaire_address_body_upsell_variant_complete) to
            stringResource(id = R.string.miso_questionnaire_address_body_upsell_variant_bold)
    }

    descriptionTextBuilder.append(textComplete)
    // For example, with complete text "Get a free estimate today" and bold text "free estimate",
    // startIndex is 6 and endIndex is 19. Only the first occurrence is styled.
    val startIndex = textComplete.indexOf(textBold)
    val endIndex = startIndex + textBold.length
    // If the bold text isn't found, the description renders unstyled. endIndex is only read inside
    // this guard, because with startIndex at -1 it would be one less than the bold text's length.
    if (startIndex != -1) {
        descriptionTextBuilder.addStyle(
            style = Constellation.textStyle.bodyBold.toSpanStyle(),
            start = startIndex,
            end = endIndex,
        )
    }
    val descriptionText = descriptionTextBuilder.toAnnotatedString()

    Text(
        text = descriptionText,
        modifier = Modifier.padding(top = Constellation.size.spacing.loose),
        style = Constellation.textStyle.body,
        overflow = TextOverflow.Clip,
    )
}

@Composable
fun ShowcaseStickyFooterDescription(sendEvent: (QuestionnaireViewEvent) -> Unit) {
    // rememberSaveable keeps the sheet open across recreation, for example on rotation.
    var showDialog by rememberSaveable { mutableStateOf(false) }
    val text = stringResource(R.string.miso_questionnaire_address_body_sticky_footer_showcase_complete)

    // Stays null until onTextLayout first runs, and is replaced on each relayout.
    var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }

    val descriptionTextBuilder = AnnotatedString.Builder()
    descriptionTextBuilder.append(text)

    // Sell bolded text
    val boldedTextSell = stringResource(R.string.miso_questionnaire_address_body_sticky_footer_showcase_bold_sell)
    // The same first-occurrence search applies here; a missing substring leaves that span plain.
    val sellStartIndex = text.indexOf(boldedTextSell)
    if (sellStartIndex != -1) {
        descriptionTextBuilder.addStyle(
            style = Constellation.textStyle.bodyBold.toSpanStyle(),
            start = sellStartIndex,
            end = sellStartIndex + boldedTextSell.length,
        )
    }

    // Time bolded text
    val boldedTextTime = stringResource(R.string.miso_questionnaire_address_body_sticky_footer_showcase_bold_time)
    val timeStartIndex = text.indexOf(boldedTextTime)
    if (timeStartIndex != -1) {
        descriptionTextBuilder.addStyle(
            style = Constellation.textStyle.bodyBold.toSpanStyle(),
            start = timeStartIndex,
            end = timeStartIndex + boldedTextTime.length,
        )
    }

    // "2 percent more" text
    val twoPercentMoreText = stringResource(R.string.miso_questionnaire_address_body_sticky_footer_showcase_two_percent_more)
    // The "CLICKABLE" tag and "2_PERCENT_MORE" value must match the strings checked in the tap
    // handler and in dottedUnderline; changing one side breaks both the tap and the underline.
    val twoPercentStartIndex = text.indexOf(twoPercentMoreText)
    if (twoPercentStartIndex != -1) {
        descriptionTextBuilder.addStringAnnotation(
            tag = "CLICKABLE",
            annotation = "2_PERCENT_MORE",
            start = twoPercentStartIndex,
            end = twoPercentStartIndex + twoPercentMoreText.length,
        )

        // The phrase gets the neutral text color, while its underline is drawn separately in the
        // link color.
        descriptionTextBuilder.addStyle(
            style = SpanStyle(color = Constellation.color.text.neutral),
            start = twoPercentStartIndex,
            end = twoPercentStartIndex + twoPercentMoreText.length,
        )
    }

    val descriptionText = descriptionTextBuilder.toAnnotatedString()

    val dottedUnderlineColor = Constellation.color.text.link
    Text(
        text = descriptionText,
        modifier = Modifier
            .padding(top = Constellation.size.spacing.loose)
            .dottedUnderline(layoutResult, descriptionText, dottedUnderlineColor)
            .pointerInput(Unit) {
                // The tap position is turned into a character offset, and annotations are queried
                // over the zero-width range at that offset. Taps before the first layout, or
                // outside the phrase, do nothing.
                detectTapGestures(
                    onTap = { offset ->
                        layoutResult?.let { layoutResult ->
                            descriptionText
                                .getStringAnnotations(
                                    "CLICKABLE",
                                    layoutResult.getOffsetForPosition(offset),
                                    layoutResult.getOffsetForPosition(offset),
                                )
                                .firstOrNull()
                                ?.let { annotation ->
                                    if (annotation.item == "2_PERCENT_MORE") {
                                        // This flag is the only way the sheet opens.
                                        showDialog = true
                                    }
                                }
                        }
                    },
                )
            },
        style = Constellation.textStyle.body,
        overflow = TextOverflow.Clip,
        onTextLayout = { layoutResult = it },
    )

    // The sheet is composed only while the flag is set, and its dismiss callback clears the flag.
    if (showDialog) {
        AddressBottomSheetTooltip(
            onDismiss = { showDialog = false },
            sendEvent = sendEvent,
        )
    }
}

/**
 * Draws the text first so the underline sits on top of it. While layoutResult is null only the
 * text is drawn.
 */
private fun Modifier.dottedUnderline(layoutResult: TextLayoutResult?, descriptionText: AnnotatedString, dottedUnderlineColor: Color) =
    this.drawWithContent {
        drawContent()
        layoutResult?.let {
            // Scans the whole text for clickable annotations and draws only those whose value is
            // "2_PERCENT_MORE".
            descriptionText.getStringAnnotations("CLICKABLE", 0, descriptionText.length)
                .forEach { annotation ->
                    if (annotation.item == "2_PERCENT_MORE") {
                        val startX = it.getHorizontalPosition(annotation.start, true)
                        val endX = it.getHorizontalPosition(annotation.end, true)
                        // The y position comes from the bottom of the line holding the phrase's
                        // first character, so the whole underline is drawn on that line between
                        // startX and endX.
                        val baseline = it.getLineBottom(it.getLineForOffset(annotation.start))

                        val path = Path().apply {
                            // Offsets are raw pixels: the line sits 8 px above the line bottom.
                            moveTo(startX, baseline - 8f)
                            lineTo(endX, baseline - 8f)
                        }
                        // A 3 px stroke with a dash pattern of 10 px drawn and 4 px gap, starting
                        // at phase 0.
                        drawPath(
                            path = path,
                            color = dottedUnderlineColor,
                            style = Stroke(
                                width = 3f,
                                pathEffect = PathEffect.dashPathEffect(
                                    intervals = floatArrayOf(10f, 4f),
                                    phase = 0f,
                                ),
                            ),
                        )
                    }
                }
        }
    }
