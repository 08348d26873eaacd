/*
 * Renders a card of getting-around scores, with one row per item showing an icon, a title, an info
 * icon and a score line. GettingAround passes each item of the collection state, together with the
 * shared detailedScoreLink, to GettingAroundItem. Clicks on the score or on tooltip links carry a
 * tag, either "detailTag" or "learnMore". The tag is looked up in a per-item map to get a URL,
 * which goes to the event handler as OnNeighborhoodSpokeUrlClicked. A per-row showBottomSheet flag
 * decides whether buildTooltipBody and TooltipBottomSheet are composed, and a fixed sample state
 * closes the file.
 */
package com.galvedex.android.hdp.gettingaround.ui.impl

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.constellationTextLinkStyles
import com.galvedex.android.hdp.bottomsheet.ui.TooltipBottomSheet
import com.galvedex.android.hdp.composeutilities.withTypographyLineHeight
import com.galvedex.android.hdp.framework.ui.compose.HdpSpokeCard
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.gettingaround.ui.GettingAroundCollectionState
import com.galvedex.android.hdp.gettingaround.ui.GettingAroundItemState
import com.galvedex.android.hdp.gettingaround.ui.GettingAroundItemType
import com.galvedex.android.hdp.neighborhood.ui.event.OnNeighborhoodSpokeUrlClicked

/**
 * Lays out a full-width card with a heading followed by the score rows, all spaced evenly in one
 * column.
 */
@Composable
fun GettingAround(
    state: GettingAroundCollectionState,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    HdpSpokeCard(modifier = modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Constellation.size.spacing.default,
                    end = Constellation.size.spacing.default,
                    top = dimensionResource(id = R.dimen.ga_top_padding),
                    bottom = dimensionResource(id = R.dimen.ga_bottom_padding)
                ),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.ga_title),
                style = Constellation.textStyle.headingXS
            )

            // Every row gets the same detailedScoreLink and handler; an empty scores list leaves
            // only the heading.
            state.scores.forEach { itemState ->
                GettingAroundItem(itemState, state.detailedScoreLink, eventHandler)
            }
        }
    }
}

/**
 * Draws one score row and owns that row's tooltip sheet. The click handlers here resolve tags
 * through tagReplacements, so the tag strings used in this function and in buildTooltipBody must
 * match its keys.
 */
@Composable
private fun GettingAroundItem(
    state: GettingAroundItemState,
    detailEndpoint: String?,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    // Remembered per row, so each row's sheet opens on its own; it is cleared by dismissing the
    // sheet or by any tooltip link click.
    var showBottomSheet by remember { mutableStateOf(false) }

    // The "detailTag" value is null when there is no detail endpoint, and then its lookups yield
    // nothing and no URL event is sent.
    val tagReplacements = mapOf(
        "detailTag" to detailEndpoint,
        "learnMore" to stringResource(id = R.string.ga_learn_more_link)
    )

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(Constellation.size.dimension.obj.md)
                .clip(CircleShape)
                .background(Constellation.color.bg.accent.green.hero),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = state.iconResId),
                contentDescription = null,
                tint = Constellation.color.icon.onHero.neutral,
                modifier = Modifier.size(Constellation.size.dimension.icon.md)
            )
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = state.title,
                    style = Constellation.textStyle.bodyBold
                )
                // The info icon only sets showBottomSheet; its content description is picked from
                // the item type so each score is announced by name.
                Icon(
                    painter = painterResource(id = ConstellationR.drawable.ic_cn_info_outline),
                    contentDescription = when (state.itemType) {
                        GettingAroundItemType.BIKE_SCORE -> stringResource(id = R.string.ga_bike_score_content_description)
                        GettingAroundItemType.TRANSIT_SCORE -> stringResource(id = R.string.ga_transit_score_content_description)
                        GettingAroundItemType.WALK_SCORE -> stringResource(id = R.string.ga_walk_score_content_description)
                    },
                    tint = Constellation.color.icon.link,
                    modifier = Modifier
                        .withTypographyLineHeight(Constellation.textStyle.bodyBold)
                        .clickable { showBottomSheet = true }
                )
            }

            // Builds text such as "65" followed by the out-of-hundred string and " (Walker's
            // Paradise)", with the number in bold and the rest in body style.
            val descriptionText = buildAnnotatedString {
                withStyle(style = Constellation.textStyle.bodyBold.toSpanStyle()) {
                    // Only a non-blank endpoint turns the number into a link: link color plus a
                    // "detailTag" annotation. The annotation's value is left empty because only
                    // its tag is read on click. Both pushes are matched by the two pops under the
                    // same condition, keeping the style stack balanced.
                    if (!detailEndpoint.isNullOrBlank()) {
                        pushStyle(SpanStyle(color = Constellation.color.text.link))
                        pushStringAnnotation(
                            tag = "detailTag",
                            annotation = ""
                        )
                    }
                    append(state.score.toString())
                    // Close the link style and the detail annotation around the score
                    if (!detailEndpoint.isNullOrBlank()) repeat(2) { pop() }
                }

                withStyle(style = Constellation.textStyle.body.toSpanStyle()) {
                    append(" ")
                    append(stringResource(id = R.string.ga_score_out_of_hundred))

                    // A null phrase drops the parenthesised part entirely, leaving just the number
                    // and the out-of-hundred text.
                    state.phrase?.let {
                        append(" (")
                        append(it)
                        append(")")
                    }
                }
            }

            // Maps a tapped character offset to the first annotation covering it and sends its
            // URL. Only the score digits carry an annotation, so taps on the rest of the line do
            // nothing. The lambda is remembered against the text, map and handler so it is rebuilt
            // only when one of them changes.
            val onDescriptionTextClicked = remember(descriptionText, tagReplacements, eventHandler) {
                { offset: Int ->
                    descriptionText.getStringAnnotations(offset, offset)
                        .firstOrNull()?.let { annotation ->
                            tagReplacements[annotation.tag]?.let {
                                eventHandler(OnNeighborhoodSpokeUrlClicked(it))
                            }
                        }
                }
            }

            // ClickableText reports the character offset of a tap, which the remembered handler
            // turns into a tag lookup.
            ClickableText(
                text = descriptionText,
                style = Constellation.textStyle.body,
                onClick = { onDescriptionTextClicked(it) }
            )
        }
    }

    // The sheet and its body are composed only while the flag is set, so nothing of the tooltip
    // exists for a closed row.
    if (showBottomSheet) {
        // The tooltip title is a formatted string with the item's title filled in.
        val title = stringResource(
            id = R.string.ga_tooltip_title,
            state.title
        )

        // Sends the URL for the clicked tag when the map has a non-null value for it, then closes
        // the sheet in every case, so a link tap also dismisses the tooltip.
        val onTooltipBodyClick =
            remember(tagReplacements, eventHandler) {
                { tag: String ->
                    tagReplacements[tag]?.let {
                        eventHandler(OnNeighborhoodSpokeUrlClicked(it))
                    }
                    showBottomSheet = false
                }
            }
        val body = buildTooltipBody(
            type = state.itemType,
            detailEndpoint,
            onTagClick = onTooltipBodyClick,
            title = state.title
        )
        TooltipBottomSheet(
            tooltipTitle = title,
            tooltipText = body,
            onDismissTooltip = { showBottomSheet = false }
        )
    }
}

/**
 * Assembles the tooltip text: the type-specific explanation, a blank line, and a "learn how it
 * works" link tagged "learnMore". When the endpoint is non-blank, a second link tagged "detailTag"
 * follows, labelled with the item title. The links use LinkAnnotation.Clickable, so a tap calls
 * onTagClick with the tag directly instead of going through offset lookup.
 */
@Composable
private fun buildTooltipBody(
    type: GettingAroundItemType,
    detailEndpoint: String?,
    onTagClick: (String) -> Unit,
    title: String
): AnnotatedString {
    return buildAnnotatedString {
        val body = when (type) {
            GettingAroundItemType.WALK_SCORE -> stringResource(id = R.string.ga_walk_score_body)
            GettingAroundItemType.TRANSIT_SCORE -> stringResource(id = R.string.ga_transit_score_body)
            GettingAroundItemType.BIKE_SCORE -> stringResource(id = R.string.ga_bike_score_body)
        }
        append(body)
        append("\n\n")
        val urlStyles = constellationTextLinkStyles()
        // Remembered per onTagClick so the same listener instance is reused across recompositions.
        val linkInteractionListener = remember(onTagClick) {
            LinkInteractionListener { onTagClick("learnMore") }
        }
        withLink(
            LinkAnnotation.Clickable(
                "learnMore",
                urlStyles,
                linkInteractionListener
            )
        ) {
            append(stringResource(id = R.string.ga_learn_how_it_works))
        }

        // Uses the same non-blank test as the score link, so the detailed-rating link appears
        // exactly when the score number is clickable.
        if (!detailEndpoint.isNullOrBlank()) {
            append("\n\n")
            val urlStyles = constellationTextLinkStyles()
            val linkInteractionListener = remember(onTagClick) {
                LinkInteractionListener { onTagClick("detailTag") }
            }
            withLink(
                LinkAnnotation.Clickable(
                    "detailTag",
                    urlStyles,
                    linkInteractionListener
                )
            ) {
                append(
                    stringResource(
                        id = R.string.ga_tooltip_detailed_rating,
                        title
                    )
                )
            }
        }
    }
}

/**
 * Fixed sample data holding one item for each score type, all with score 65, plus a non-blank
 * detail link, so both tooltip links and a clickable score would render.
 */
private val state = GettingAroundCollectionState(
    scores = listOf(
        GettingAroundItemState(
            score = 65,
            title = "Walk Score®",
            phrase = "Walker's Paradise",
            iconResId = ConstellationR.drawable.ic_cn_pedestrian_outline,
            itemType = GettingAroundItemType.WALK_SCORE
        ),
        GettingAroundItemState(
            score = 65,
            title = "Transit Score®",
            phrase = "Rider's Paradise",
            iconResId = ConstellationR.drawable.ic_cn_bus_outline,
            itemType = GettingAroundItemType.TRANSIT_SCORE
        ),
        GettingAroundItemState(
            score = 65,
            title = "Bike Score®",
            phrase = "Biker's Paradise",
            iconResId = ConstellationR.drawable.ic_cn_bike_outline,
            itemType = GettingAroundItemType.BIKE_SCORE
        )
    ),
    detailedScoreLink = "link"
)
