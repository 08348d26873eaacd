/*
 * Shows upsell body text in which tapping a marked phrase opens a tooltip bottom sheet.
 * getMisoShowcaseUpsellContentBody builds that text: a description, then a link-styled phrase
 * tagged with TWO_PERCENT_CLICKABLE_TAG. ShowcaseBodyText draws the text and keeps its latest
 * layout from onTextLayout. On a tap it turns the tap position into a character offset and looks
 * for the tag there. A match sets local dialog state, which keeps the sheet shown until the
 * sheet's dismiss callback clears it.
 */
package com.galvedex.android.miso.impl.showcase.view

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.miso.impl.showcase.ShowcaseViewEvent
import com.galvedex.android.miso.upsell.impl.R

private const val TWO_PERCENT_CLICKABLE_TAG = "two_percent_clickable"

@Composable
internal fun ShowcaseBodyText(
    modifier: Modifier = Modifier,
    bodyText: AnnotatedString?,
    sendEvent: (ShowcaseViewEvent) -> Unit
) {
    // Remembered so the open sheet stays open across recompositions.
    var showDialog by remember { mutableStateOf(false) }
    // Stays null until the first layout pass, so taps before then do nothing.
    var layoutResult: TextLayoutResult? by remember { mutableStateOf(null) }
    val tapModifier = modifier
        .padding(top = ConstellationTheme.dimen.spacingSmall, bottom = ConstellationTheme.dimen.spacingMedium)
        .pointerInput(bodyText) {
            // A tap on the clickable annotation opens the tooltip sheet
            detectTapGestures { pos ->
                layoutResult?.let { result ->
                    bodyText?.getStringAnnotations(
                        TWO_PERCENT_CLICKABLE_TAG,
                        result.getOffsetForPosition(pos),
                        result.getOffsetForPosition(pos)
                    )?.firstOrNull()?.also {
                        // Only the presence of a tagged annotation at the tapped offset matters;
                        // its value is never read.
                        showDialog = true
                    }
                }
            }
        }
    // A null body becomes an empty string so Text always gets a value; taps then match nothing,
    // because the lookup runs on the null bodyText.
    val text = bodyText ?: AnnotatedString.Builder().toAnnotatedString()
    // onTextLayout stores each new layout, which the tap handler needs to map positions to
    // offsets.
    Text(
        modifier = tapModifier,
        text = text,
        overflow = TextOverflow.Clip,
        onTextLayout = { layoutResult = it },
        style = Constellation.textStyle.body
    )

    // The trailing lambda is the dismiss callback; it clears the flag, which removes the sheet.
    if (showDialog) {
        ShowcaseTooltipBottomSheet(
            R.string.miso_showcase_upsell_content_description_tooltip_body,
            sendEvent = sendEvent
        ) { showDialog = false }
    }
}

@Composable
fun getMisoShowcaseUpsellContentBody() = buildAnnotatedString {
    append(stringResource(id = R.string.miso_showcase_upsell_content_description))
    // There is no matching pop, so the annotation covers everything appended after it: the styled
    // phrase up to the end.
    pushStringAnnotation(
        TWO_PERCENT_CLICKABLE_TAG,
        annotation = stringResource(id = R.string.miso_showcase_upsell_content_description_clickable)
    )
    // Keeps the body text style and changes only the colour to the link colour.
    val linkStyle =
        Constellation.textStyle.body.toSpanStyle().copy(color = Constellation.color.text.link)
    withStyle(style = linkStyle) {
        append(stringResource(id = R.string.miso_showcase_upsell_content_description_clickable))
    }
}
