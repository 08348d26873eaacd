/*
 * Renders an entry block for a conversational experience: a heading with a decorative sparkle
 * icon, a horizontally scrolling row of assist chips, and a short sentence that ends in a link.
 * All content comes from zhlConvAiIngressData on each composition, and no state is held here. A
 * chip click passes that prompt's text to onSuggestedPromptSelected. Activating the link passes
 * the data's url to onTypeYourOwnPromptSelected through a LinkInteractionListener, so the caller
 * decides what to do with the url.
 */
package com.galvedex.android.conversationalai.zhlingress.impl

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.chip.StyledAssistChip
import com.galvedex.android.conversationalai.zhlingress.ZhlConvAiIngressData

/**
 * A UI component that serves as an entry point for the Conversational AI experience.
 *
 * This component displays a header, a list of suggested prompts and a "Type your own" link.
 * Selecting a prompt or the link hands the prompt text or the link URL to the matching callback.
 *
 * @param modifier The [Modifier] to be applied to this composable.
 * @param zhlConvAiIngressData Data used to populate and configure the UI component.
 * @param onSuggestedPromptSelected Callback for when a suggested prompt pill is clicked.
 * @param onTypeYourOwnPromptSelected Callback for when "Type your own" link is clicked.
 */
@Composable
fun ZhlIngress(
    modifier: Modifier = Modifier,
    zhlConvAiIngressData: ZhlConvAiIngressData,
    onSuggestedPromptSelected: (prompt: String) -> Unit,
    onTypeYourOwnPromptSelected: (url: String) -> Unit
) {
    @Suppress("ktlint:standard:multiline-expression-wrapping")
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header
        Row(
            modifier = Modifier.padding(horizontal = Constellation.size.spacing.default),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The heading comes before the icon, so in a left-to-right layout the sparkle follows
            // the text.
            Text(
                text = stringResource(id = R.string.convai_zhli_ask_a_question),
                style = Constellation.textStyle.headingXS
            )
            // The end padding applies on the icon's trailing side, after the icon rather than
            // between it and the heading.
            Icon(
                modifier =
                    Modifier
                        .padding(end = Constellation.size.spacing.tighter)
                        .size(Constellation.size.dimension.icon.sm)
                        .semantics(mergeDescendants = false) {
                            // Together with the null contentDescription, this keeps accessibility
                            // services from seeing the icon, so only the heading is announced.
                            invisibleToUser()
                        },
                painter = painterResource(id = ConstellationR.drawable.ic_cn_sparkle_filled),
                contentDescription = null,
                tint = Constellation.color.icon.express.insight.hero
            )
        }

        // Suggested prompts list - assist chips
        LazyRow(
            contentPadding =
                PaddingValues(
                    horizontal = Constellation.size.spacing.default,
                    vertical = Constellation.size.spacing.tighter
                ),
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter)
        ) {
            // Builds one chip per prompt, in list order. An empty prompts list leaves only the
            // padded row with no chips. The click hands back prompt.text, not the prompt object.
            items(zhlConvAiIngressData.prompts) { prompt ->
                StyledAssistChip(
                    onClick = {
                        onSuggestedPromptSelected(prompt.text)
                    },
                    label = prompt.text
                )
            }
        }

        // "Type your own" link
        val typeYourOwnUrl = zhlConvAiIngressData.url
        // Starts from the bold small body style and then overrides color and underline. Only the
        // linked words get this span; the rest of the Text keeps bodySmall.
        val linkStyle =
            Constellation.textStyle.bodySmallBold.toSpanStyle().copy(
                color = Constellation.color.text.link,
                textDecoration = TextDecoration.Underline
            )
        // The single style is used as the link's normal appearance.
        val linkStyles = TextLinkStyles(linkStyle)
        // Compose calls a link's listener instead of opening the url itself. This listener reads
        // zhlConvAiIngressData.url, which is the same value as typeYourOwnUrl.
        val linkInteractionListener =
            LinkInteractionListener {
                onTypeYourOwnPromptSelected(zhlConvAiIngressData.url)
            }

        // The "or" string is appended as plain text. Only the "type your own" string is wrapped in
        // the Url annotation, so only that part is clickable.
        val annotatedString =
            buildAnnotatedString {
                append(stringResource(id = R.string.convai_zhli_or))
                withLink(
                    LinkAnnotation.Url(
                        url = typeYourOwnUrl,
                        styles = linkStyles,
                        linkInteractionListener = linkInteractionListener
                    )
                ) {
                    append(stringResource(id = R.string.convai_zhli_type_your_own))
                }
            }
        // The semantics block sets the accessible description to the plain text of the whole
        // sentence. focusable() makes the Text a single focus target.
        Text(
            modifier =
                Modifier
                    .padding(horizontal = Constellation.size.spacing.default)
                    .semantics(mergeDescendants = false) {
                        // annotatedString.text drops spans and joins both appended strings into
                        // one description.
                        contentDescription = annotatedString.text
                    }.focusable(),
            text = annotatedString,
            style = Constellation.textStyle.bodySmall,
            color = Color.Unspecified
        )
    }
}
