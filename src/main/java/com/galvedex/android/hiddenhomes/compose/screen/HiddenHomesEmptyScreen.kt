/*
 * Shows a centered empty state for when there are no hidden homes: an illustration, a short
 * message, instructions with the hide icon set inside the sentence, and a link-styled text that
 * asks for a search. The screen keeps no state. Its only output is the OnSearchForHomesClicked
 * event passed to eventHandler. The inline icon works as a pair: an annotated string marks where
 * the icon goes, and a map with the same key supplies what to draw there. Both are given to one
 * Text.
 */
package com.galvedex.android.hiddenhomes.compose.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.galvedex.android.constellation.lib.R.color
import com.galvedex.android.constellation.lib.R.dimen
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hiddenhomes.impl.R
import com.galvedex.android.hiddenhomes.presentation.state.HiddenHomesUiEvent

/**
 * eventHandler is called once for each tap on the search text and is not called at any other time.
 */
@Composable
internal fun HiddenHomesEmptyScreen(
    eventHandler: (HiddenHomesUiEvent) -> Unit
) {
    // The full-size Box with center alignment, plus the centered Column, keeps the whole group in
    // the middle of the screen at any screen size.
    Box(
        modifier =  Modifier.fillMaxSize(),
        contentAlignment =  Alignment.Center
    )  {
        Column(
            verticalArrangement =  Arrangement.Center,
            horizontalAlignment =  Alignment.CenterHorizontally
        ) {
            // Instructions text with the hide icon placed inline between its two parts
            val text = buildAnnotatedString {
                append(stringResource(R.string.hidden_homes_instructions_part_1))
                // The spaces on each side keep the icon from touching the words next to it.
                append(" ")
                // This key must match the key in the inlineContent map below, because that is how
                // Text finds the composable to draw at this position.
                appendInlineContent("imageId")
                append(" ")
                append(stringResource(R.string.hidden_homes_instructions_part_2))
            }

            // Width and height come from the same integer resource and are read as sp, so the icon
            // stays square and scales with the user's font size. For example, a value of 16 gives
            // a 16.sp by 16.sp box. The Image fills that box and is centered on the text line.
            val inlineContent = mapOf(
                "imageId" to InlineTextContent(
                    placeholder =  Placeholder(
                        width =  integerResource(R.integer.hidden_homes_text_icon_placeholder_size).sp,
                        height =  integerResource(R.integer.hidden_homes_text_icon_placeholder_size).sp,
                        placeholderVerticalAlign =  PlaceholderVerticalAlign.TextCenter
                    ),
                    children = { Image(
                        painter =  painterResource(id = drawable.ic_cn_hide_outline),
                        contentDescription =  stringResource(R.string.hidden_homes_icon_description),
                        modifier =  Modifier.fillMaxSize()
                    ) }
                )
            )

            // The illustration has no contentDescription, so accessibility services skip it. The
            // inline icon does have a description because it is part of the sentence.
            Image(
                painter =  painterResource(R.drawable.ic_hidden_homes),
                contentDescription =  null
            )

            Text(
                text =  stringResource(R.string.hidden_homes_no_homes_yet),
                modifier =  Modifier.padding(top = dimensionResource(dimen.spacing_small)),
                color =  colorResource(color.text_secondary),
                textAlign =  TextAlign.Center,
                style =  Constellation.textStyle.body
            )

            Text(
                text =  text,
                modifier =  Modifier.padding(
                    start = dimensionResource(dimen.spacing_medium),
                    top = dimensionResource(dimen.spacing_small),
                    end = dimensionResource(dimen.spacing_medium)
                ),
                color =  colorResource(color.text_secondary),
                textAlign =  TextAlign.Center,
                inlineContent =  inlineContent,
                style =  Constellation.textStyle.body
            )

            // Padding is applied before clickable, so the top spacing is outside the tap area and
            // only the text itself responds to taps.
            Text(
                text =  stringResource(R.string.hidden_homes_search_for_homes),
                modifier = Modifier
                    .padding(top = dimensionResource(dimen.spacing_small))
                    .clickable { eventHandler(HiddenHomesUiEvent.OnSearchForHomesClicked) },
                color =  colorResource(color.text_link),
                textAlign =  TextAlign.Center,
                style =  Constellation.textStyle.bodyBold
            )
        }
    }
}
