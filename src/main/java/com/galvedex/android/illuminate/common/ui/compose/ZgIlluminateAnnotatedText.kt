package com.galvedex.android.illuminate.common.ui.compose

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.common.model.data.common.FontWeightType
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicTextAttribute
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction

/**
 * Renders text with bold and link spans. Links respond to taps only when onAction is
 * non-null.
 */
@Composable
fun ZgIlluminateAnnotatedText(
    modifier: Modifier = Modifier,
    text: ZgIlluminateHubDynamicText,
    style: TextStyle = TextStyle.Default,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    onAction: ((ZgIlluminateHubNavAction) -> Unit)? = null,
) {

    // The annotation holds only a string, so each link stores its action's hashCode as the key and
    // this map resolves it back on tap. The map is rebuilt on every composition.
    val navActions = HashMap<String, ZgIlluminateHubNavAction>()
    val annotatedString = buildAnnotatedString {
        append(text.text)
        // Attributes are applied in list order. For startIndex 2 and endIndex 5, spans
        // cover characters 2 until 6.
        text.textAttributes.forEach { zgIlluminateHubDynamicTextAttribute ->
            val endIndex = zgIlluminateHubDynamicTextAttribute.tokenIndices.endIndex + 1 // The token end index is inclusive while annotation ends are exclusive, so increment by 1
            when (zgIlluminateHubDynamicTextAttribute) {
                is ZgIlluminateHubDynamicTextAttribute.FontWeight -> {
                    // Handle font weight
                    when (zgIlluminateHubDynamicTextAttribute.type) {
                        FontWeightType.BOLD -> addStyle(
                            style = SpanStyle(fontWeight = FontWeight.Bold),
                            start = zgIlluminateHubDynamicTextAttribute.tokenIndices.startIndex,
                            end = endIndex
                        )
                    }
                }
                is ZgIlluminateHubDynamicTextAttribute.Link -> {
                    // If action is not defined, this link is meaningless and won't be shown as a link,
                    // meaning we will show this as normal text
                    val navActionHashcode = (zgIlluminateHubDynamicTextAttribute.action?.hashCode()?:0).toString()
                    // Leaves only this attribute and goes on with the next. No annotation or link
                    // style is added, so the token renders as plain text.
                    val navAction = zgIlluminateHubDynamicTextAttribute.action ?: return@forEach

                    // Store away original action associated with navActionHashCode for later.
                    navActions[navActionHashcode] = navAction

                    // Add a link annotation and associate it with navActionHashcode which is an
                    // identifier that references the original action.
                    addStringAnnotation(
                        tag = "link",
                        annotation = navActionHashcode,
                        start = zgIlluminateHubDynamicTextAttribute.tokenIndices.startIndex,
                        end = endIndex)

                    // Add link styles
                    addStyle(
                        SpanStyle(
                            color = ConstellationTheme.colors.textLink
                        ),
                        zgIlluminateHubDynamicTextAttribute.tokenIndices.startIndex,
                        endIndex
                    )

                    // The link colour is always applied, but the underline only when isUnderlined
                    // is set.
                    if (zgIlluminateHubDynamicTextAttribute.isUnderlined) {
                        addStyle(
                            SpanStyle(textDecoration = TextDecoration.Underline),
                            zgIlluminateHubDynamicTextAttribute.tokenIndices.startIndex,
                            endIndex
                        )
                    }
                }
            }
        }
    }

    // Without onAction, links keep their colour and underline but plain Text ignores taps.
    if (onAction != null) {
        ClickableText(
            text = annotatedString,
            modifier = modifier,
            style = style,
            overflow = overflow,
            maxLines = maxLines,
        ) { offset ->
            annotatedString.getStringAnnotations(
                tag = "link",
                start = offset,
                end = offset
            ).firstOrNull()?.let {

                // Get the action associated with the link annotation if this is defined.
                // If the action is null, this link is meaningless and we will do nothing
                val action: ZgIlluminateHubNavAction? = navActions[it.item]
                // A tap outside any link span does nothing. Where link spans overlap, only the
                // first annotation found is used.
                action?.let(onAction)
            }
        }
    } else {
        Text(
            text = annotatedString,
            modifier = modifier,
            style = style,
            overflow = overflow,
            maxLines = maxLines,
        )
    }
}
