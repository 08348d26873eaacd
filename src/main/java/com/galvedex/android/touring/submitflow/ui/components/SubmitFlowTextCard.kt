/*
 * Renders a confirmation-step text as one annotated string in the body text style. The text comes
 * first, then bold is applied to each range named by its attributes.
 */
package com.galvedex.android.touring.submitflow.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.touring.submitflow.confirmationstep.ConfirmationStepFontWeightAttribute
import com.galvedex.android.touring.submitflow.confirmationstep.ConfirmationStepModuleText

/**
 * Draws a module text, with each font-weight attribute bolding the characters in
 * [tokenStartIndex, tokenEndIndex).
 */
@Composable
fun SubmitFlowTextCard(
    cardData: ConfirmationStepModuleText,
    modifier: Modifier = Modifier,
) {
    // The annotated string is built once per composition from cardData. It has no remember, so it
    // is rebuilt on every recomposition.
    val text = buildAnnotatedString {
        // The whole text is appended before any style, so attribute indexes refer to positions in
        // it. For example, in "Tour at 3pm" a start of 8 and an end of 11 bold "3pm".
        append(cardData.text)
        // Attributes are applied in list order. Overlapping bold ranges simply stay bold, and
        // ranges must lie within the text length.
        cardData.textAttributes.forEach { attribute ->
            when (attribute) {
                is ConfirmationStepFontWeightAttribute -> addStyle(
                    SpanStyle(fontWeight = FontWeight.Bold),
                    attribute.tokenStartIndex,
                    attribute.tokenEndIndex
                )
            }
        }
    }
    // The caller's modifier is passed straight through to the Text.
    Text(
        text = text,
        style = Constellation.textStyle.body,
        modifier = modifier,
    )
}
