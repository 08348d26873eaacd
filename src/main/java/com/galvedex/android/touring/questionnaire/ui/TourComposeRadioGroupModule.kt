/*
 * Renders a questionnaire question: a header row with an optional icon and a title whose chosen
 * character span can act as a link, followed by one labeled radio button per option. The selected
 * option key is kept in saveable state, so it survives recreation. Each tap updates that state
 * before passing the key and its value to the caller. The title is drawn by SectionTitle, which
 * builds a styled link span through getAnnotatedText only when the range is non-empty.
 */
package com.galvedex.android.touring.questionnaire.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.radiobutton.LabeledRadioButton
import com.galvedex.android.constellation.lib.compose.utils.verticalCollectionInfo
import com.callano.android.touring.R

@Composable
fun ZgTourComposeRadioGroupModule(
    titleText: String,
    clickableTextRange: IntRange,
    options: Map<String, Any>,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    initialAnswer: String? = null,
    enabled: Boolean = true,
    onClick: (String, Any) -> Unit,
    onTextClick: () -> Unit = {},
) {
    // Holds the key of the selected option, or null when nothing is chosen; an initialAnswer that
    // matches no key leaves every button unselected.
    val isSelected = rememberSaveable { mutableStateOf(initialAnswer) }
    Column(
        modifier = Modifier.testTag("TEST_TAG_QUESTION"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon column is emitted only when a drawable id is given, so without it the title
            // starts at the row's edge.
            icon?.let {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Image(
                        painter = painterResource(it),
                        contentDescription = stringResource(id = R.string.zg_tour_content_description_question_icon),
                        modifier = Modifier.padding(end = Constellation.size.spacing.default)
                    )
                }
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                SectionTitle(
                    titleText,
                    clickableTextRange,
                    onTextClick,
                    Modifier
                )
            }
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = modifier.semantics {
                    // Exposes collection semantics built from the option count, so the group is
                    // described as a collection of that many items.
                    collectionInfo = verticalCollectionInfo(options.size)
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Buttons follow the map's iteration order, and each key serves as both the
                // visible label and the selection identity. Local state is set before the
                // callback, so the button shows as selected even if the caller ignores the event.
                options.forEach { (key, value) ->
                    LabeledRadioButton(
                        selected = isSelected.value == key,
                        label = key,
                        modifier = Modifier.testTag("TEST_TAG_ANSWER"),
                        enabled = enabled,
                        onClick = {
                            isSelected.value = key
                            onClick(key, value)
                        },
                    )
                }
            }
        }
    }
}

@Composable
private fun SectionTitle(
    text: String,
    range: IntRange,
    onTextClick: () -> Unit,
    modifier: Modifier
) {
    // Title text uses the bold body style recoloured to the theme's primary text colour.
    val style: TextStyle = Constellation.textStyle.bodyBold.let {
        it.copy(color = ConstellationTheme.colors.textPrimary)
    }
    // An empty range, such as 0..-1, means no link: plain Text is drawn and onTextClick can never
    // fire.
    if (range.isEmpty()) {
        Text(
            text = text,
            modifier = modifier,
            style = style
        )

    } else {
        val annotatedText: AnnotatedString = getAnnotatedText(text, range)
        // Each tap is resolved to a character offset; only offsets inside the link span carry a
        // string annotation, so taps on the prefix or suffix are ignored.
        ClickableText(
            text = annotatedText,
            style = style,
            modifier = modifier,
            onClick = { offset ->
                // Only clicks on annotated text trigger the callback
                annotatedText.getStringAnnotations(offset, offset).firstOrNull()?.let {
                    onTextClick()
                }
            }
        )
    }
}

@Composable
private fun getAnnotatedText(
    text: String,
    range: IntRange
): AnnotatedString {
    val builder = AnnotatedString.Builder()
    // range.first is treated as the inclusive start and range.last as an exclusive end. For
    // example, "See terms now" with 4..9 gives the prefix "See ", the link "terms" (indices 4 to
    // 8) and the suffix " now" from index 9. range.last must not exceed text.length, or substring
    // throws.
    val prefix: String = text.substring(0, range.first)
    builder.append(prefix)
    val linkText: String = text.substring(range.first, range.last)
    val style = SpanStyle(
        color = ConstellationTheme.colors.textLink,
        textDecoration = TextDecoration.Underline,
    )
    // The link text is used as both the tag and the annotation value; the click handler only
    // checks that some annotation exists at the offset.
    val pushAnnotation = builder.pushStringAnnotation(tag = linkText, annotation = linkText)
    val pushStyle = builder.pushStyle(style)
    try {
        builder.append(linkText)
    } finally {
        // Style and annotation are popped in reverse push order inside finally, so both spans
        // close even if append throws and the suffix is added unstyled and unannotated.
        builder.pop(pushStyle)
        builder.pop(pushAnnotation)
    }
    val suffix: String = text.substring(range.last, text.length)
    builder.append(suffix)
    return builder.toAnnotatedString()
}
