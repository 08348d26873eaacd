/*
 * Draws one agent search-result card and a shimmer placeholder with the same rough shape.
 * AgentDirectoryFinderCard puts an avatar column on the left and a text column on the right. The
 * text column holds the header (tags, title, rating) and then the information lines. Every part
 * reads from the same profile card model, and none of them keeps state, so the model passed in
 * fully decides what is shown. The rating block picks star-plus-count or a no-reviews text by
 * parsing the count string.
 */
package com.galvedex.android.agentdirectory.ui.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.agentdirectory.model.card.AgentDirectoryFinderSearchResultsCard
import com.galvedex.android.agentdirectory.model.card.AgentDirectoryProfileReviewData
import com.galvedex.android.agentdirectory.ui.avatar.AgentDirectoryAvatar
import com.galvedex.android.agentdirectory.ui.avatar.AgentDirectoryTopAgent
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedClickableCard
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingCircle
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingRectangle
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingStateColorType
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.loadingShimmer
import com.galvedex.android.constellation.lib.compose.m3.ratingstars.NumericRatingStar
import com.galvedex.android.constellation.lib.compose.m3.tag.MediumTag

import java.util.Locale

/**
 * The click callback gets back the same model instance that was passed in, so a list can tell
 * which result was tapped without capturing it. The default callback does nothing.
 */
@Composable
fun AgentDirectoryFinderCard(
    modifier: Modifier = Modifier,
    model: AgentDirectoryFinderSearchResultsCard.AgentDirectoryFinderProfileCardModel,
    onClick: (AgentDirectoryFinderSearchResultsCard.AgentDirectoryFinderProfileCardModel) -> Unit = {}
) {
    // wrapContentSize is chained after the caller's modifier, so the card sizes to its content
    // within whatever limits the caller sets.
    ElevatedClickableCard(
        onClick = { onClick.invoke(model) },
        modifier = modifier.wrapContentSize()
    ) {
        Row(
            modifier = Modifier
                .padding(Constellation.size.spacing.default),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            AgentDirectoryCardAvatarView(
                model = model,
            )

            // The start padding puts a gap between the avatar column and the text. Header and
            // information stack in this one column.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(
                    start = Constellation.size.spacing.layout.tighter
                )
            ) {
                AgentDirectoryCardHeaderInfo(
                    model = model,
                )

                AgentDirectoryCardInformation(
                    model = model,
                )
            }
        }
    }
}

@Composable
private fun AgentDirectoryCardAvatarView(
    model: AgentDirectoryFinderSearchResultsCard.AgentDirectoryFinderProfileCardModel,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AgentDirectoryAvatar(
            agentDirectoryAvatarModel = model.avatar,
        )

        // The top-agent badge is drawn only when the flag is set. Otherwise the avatar stands
        // alone in its column.
        if (model.isTopAgent) {
            AgentDirectoryTopAgent(
                modifier = Modifier.padding(top = Constellation.size.spacing.tighter),
            )
        }
    }
}

@Composable
private fun AgentDirectoryCardHeaderInfo(
    model: AgentDirectoryFinderSearchResultsCard.AgentDirectoryFinderProfileCardModel,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) lets the title column take whatever width the rating block leaves over. This
        // keeps the rating pinned to the right edge, and a long title wraps instead of pushing the
        // rating out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With no tags, both the FlowRow and its trailing spacer are skipped, so the title
            // sits at the top with no gap.
            if (model.agentDirectoryFinderTagList.isNotEmpty()) {
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.layout.tightest),
                    verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.layout.tightest),
                ) {
                    // Each tag is lowercased and then its first character is titlecased, both in
                    // the device's default locale. For example, "TOP RATED" becomes "Top rated".
                    // Results can differ by locale, as with the Turkish dotted and dotless i.
                    model.agentDirectoryFinderTagList.forEach { tag ->
                        MediumTag(text = tag.text.lowercase(Locale.getDefault()).replaceFirstChar { char -> char.titlecase(Locale.getDefault()) }, tagType = tag.tagType)
                    }
                }
                Spacer(modifier = Modifier.height(Constellation.size.spacing.tightest))
            }

            // The title is capped at two lines with an ellipsis. Its line height is set to the
            // body font size, which packs the two lines tightly.
            Text(
                text = model.title,
                style = Constellation.textStyle.bodyBold,
                lineHeight = Constellation.textStyle.body.fontSize,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
        AgentDirectoryRatingInformation(
            reviewData = model.agentDirectoryProfileReviewData,
        )
    }
}

/**
 * This emits a Text, a Spacer and a Column with no wrapping container. They stack only because it
 * is called inside the card's Column; calling it from a Row would place them side by side.
 */
@Composable
fun AgentDirectoryCardInformation(
    model: AgentDirectoryFinderSearchResultsCard.AgentDirectoryFinderProfileCardModel,
) {
    Text(
        text = model.secondaryCardTitle,
        style = Constellation.textStyle.bodyXS,
        color = Constellation.color.text.subtle,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
    Spacer(modifier = Modifier.height(Constellation.size.spacing.tighter))
    Column(
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
        horizontalAlignment = Alignment.Start
    ) {
        // One label is drawn per entry in dataList, spaced evenly. An empty list leaves this
        // column with no children.
        model.dataList.forEach {
            AvatarDirectoryInfoLabel(
                model = it,
            )
        }
    }
}

/**
 * The shimmer modifier covers the whole placeholder column. The same color type is passed down to
 * the circle and every bar, so they all match.
 */
@Composable
fun AgentDirectoryFinderCardLoadingState(
    loadingColorType: LoadingStateColorType = LoadingStateColorType.Softest,
) {
    Column(
        modifier = Modifier
            .padding(Constellation.size.spacing.default)
            .loadingShimmer(loadingColorType)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            LoadingCircle(
                modifier = Modifier
                    .padding(end = Constellation.size.spacing.layout.tight)
                    .size(Constellation.size.dimension.obj.lg),
                loadingColorType = loadingColorType,
            )

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The three bars are 60%, 100% and 80% of the text column's width. Each has bottom
                // padding so they read as separate lines of text.
                LoadingRectangle(
                    modifier = Modifier
                        .padding(bottom = Constellation.size.spacing.tighter)
                        .height(Constellation.size.dimension.obj.xxs)
                        .fillMaxWidth(fraction = 0.6f),
                    type = loadingColorType,
                )
                LoadingRectangle(
                    modifier = Modifier
                        .padding(bottom = Constellation.size.spacing.tighter)
                        .height(Constellation.size.dimension.obj.xxs)
                        .fillMaxWidth(fraction = 1.0f),
                    type = loadingColorType,
                )
                LoadingRectangle(
                    modifier = Modifier
                        .padding(bottom = Constellation.size.spacing.tighter)
                        .height(Constellation.size.dimension.obj.xxs)
                        .fillMaxWidth(fraction = 0.8f),
                    type = loadingColorType,
                )
            }
        }
    }
}

/**
 * Like AgentDirectoryCardInformation, this emits its children without a container. They line up
 * horizontally only because the header Row calls it.
 */
@Composable
fun AgentDirectoryRatingInformation(
    reviewData: AgentDirectoryProfileReviewData,
) {
    // The review count may be wrapped in parentheses, e.g. "(12)"
    val countInt = reviewData.count.trim('(', ')').toIntOrNull() ?: 0
    // Only parentheses at the ends are trimmed before parsing. "(12)" gives 12, so stars and the
    // count appear. "(0)", an empty string, or text like "12 reviews" gives 0, which shows the
    // no-reviews text instead.
    if (countInt > 0) {
        NumericRatingStar(
            rating = reviewData.average
        )
        // Start padding on a Spacer inside the Row makes the horizontal gap between the stars and
        // the count.
        Spacer(modifier = Modifier.padding(start = Constellation.size.spacing.tightest))
        // The raw count string is shown, so any parentheses stay visible; the parsed number is
        // used only for the branch choice.
        Text(text = reviewData.count, color = Constellation.color.text.subtle, style = Constellation.textStyle.bodySmall)
        
    } else {
        Text(
            text = reviewData.noReviewsText,
            modifier = Modifier.padding(start = Constellation.size.spacing.tightest),
            color = Constellation.color.text.subtle,
            style = Constellation.textStyle.bodySmall
        )
    }
}
