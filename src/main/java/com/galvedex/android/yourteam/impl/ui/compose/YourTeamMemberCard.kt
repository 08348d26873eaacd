/*
 * Renders one team member as a card: a top row with the profile image beside a details column
 * (optional tag, name, info lines, optional review stars), and the contact buttons underneath.
 * Every child gets the same onAction callback, so any navigation a child requests goes back to the
 * caller of this composable. Nullable parts of the member data are simply left out, so they take
 * no space. Tapping the name goes through attemptProfileNavigation, which does nothing when the
 * member has no profile link.
 */
package com.galvedex.android.yourteam.impl.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateAnnotatedText
import com.galvedex.android.yourteam.impl.ui.compose.components.YourTeamContactButtonContainer
import com.galvedex.android.yourteam.impl.ui.compose.components.YourTeamPopper
import com.galvedex.android.yourteam.impl.ui.compose.components.YourTeamProfileImage
import com.galvedex.android.yourteam.impl.ui.compose.components.YourTeamReviewStars
import com.galvedex.android.yourteam.pub.model.Title
import com.galvedex.android.yourteam.pub.model.TitleWithPopper
import com.galvedex.android.yourteam.pub.model.YourTeamCard

/**
 * Stateless: everything shown comes from data, and all interaction is reported through onAction.
 */
@Composable
fun YourTeamMemberCard(
    modifier: Modifier = Modifier,
    data: YourTeamCard.Member,
    onAction: (action: ZgIlluminateHubNavAction) -> Unit
) {
    // The test tag ends with teamMemberType, so several member cards on one screen can be told
    // apart. For example, a type whose string form is AGENT gives
    // "YOUR_TEAM_MEMBER_CARD_TAG_AGENT".
    NeutralCard(
        modifier = modifier.testTag("YOUR_TEAM_MEMBER_CARD_TAG_${data.teamMemberType}")
    ) {

        // These spacing values are read once from the theme and reused by the paddings below, so
        // every gap in the card follows the theme.
        val spacingSmall = ConstellationTheme.dimen.spacingSmall
        val spacingXXSmall = ConstellationTheme.dimen.spacingXXSmall
        val spacingXSmall = ConstellationTheme.dimen.spacingXSmall

        // Only top padding is set here; horizontal spacing comes from the start paddings on the
        // inner columns.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(top = spacingSmall)
                .fillMaxWidth()
        ) {

            Row(
                Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This column has no weight, so the image keeps its natural width and the Row
                // measures it before the details column.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .testTag("YOUR_TEAM_PROFILE_IMAGE")
                        .padding(start = spacingSmall)
                ) {
                    YourTeamProfileImage(
                        data = data,
                        onAction = onAction
                    )
                }
                // weight(1f) gives this column all the width left after the image. Without it,
                // long names or info lines could take their full width and push past the card edge
                // instead of wrapping.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .padding(
                            start = spacingSmall,
                            bottom = spacingXSmall
                        )
                        .weight(1f)
                ) {
                    // apply makes text refer to the tag's own text. When tag is null, no tag is
                    // drawn and the name moves up to the top of the column.
                    data.tag?.apply {
                        SmallTag(
                            text = text,
                            tagType = TagType.BLUE,
                            modifier = Modifier
                                .testTag("YOUR_TEAM_MEMBER_TAG")
                                .padding(bottom = spacingXXSmall)
                        )
                    }

                    // Tapping the name does the same thing as tapping the profile image. Both go
                    // through profileLinkUrl, so the null-URL rule applies to both.
                    ZgIlluminateAnnotatedText(
                        text = data.fullName,
                        style = Constellation.textStyle.bodyBold,
                        modifier = Modifier
                            .testTag("YOUR_TEAM_MEMBER_FULL_NAME")
                            .padding(bottom = spacingXXSmall)
                            .clickable(onClick = {
                                attemptProfileNavigation(data, onAction)
                            }),
                        onAction = onAction
                    )

                    // Each Text/Popper entry merges its descendants into a single semantics node
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .testTag("YOUR_TEAM_INFO_CONTAINER")
                    ) {
                        // Entries are drawn in list order, one below another. A null infoList
                        // draws nothing, and the container stays empty.
                        data.infoList?.forEach { info ->
                            when (info) {
                                is Title -> ZgIlluminateAnnotatedText(
                                    text = info.text,
                                    style = Constellation.textStyle.bodySmall,
                                    onAction = onAction,
                                    modifier = Modifier
                                        .semantics(mergeDescendants = true) {}
                                        .padding(bottom = spacingXXSmall)
                                )

                                is TitleWithPopper -> {
                                    // The popper gets the same merged-semantics modifier and
                                    // bottom spacing as a plain Title, so both kinds of entry are
                                    // spaced evenly.
                                    YourTeamPopper(
                                        Modifier
                                            .semantics(mergeDescendants = true) { }
                                            .padding(bottom = spacingXXSmall),
                                        info,
                                        onAction
                                    )
                                }
                            }
                        }

                    }

                    // With apply, ratingAverage, ratingAverageText, ratingAltText and label come
                    // from the reviews object. When reviews is null, the stars row is left out
                    // completely.
                    data.reviews?.apply {
                        YourTeamReviewStars(
                            modifier = Modifier
                                .testTag("YOUR_TEAM_MEMBER_REVIEWS"),
                            rawRating = ratingAverage,
                            rawRatingText = ratingAverageText,
                            contentDescription = ratingAltText,
                            label = label,
                            onAction = onAction
                        )
                    }

                }
            }

            // This sits outside the Row, so the contact buttons span the full card width below
            // both the image and the details.
            YourTeamContactButtonContainer(
                Modifier.testTag("YOUR_TEAM_CONTACT_ROW_CONTAINER"),
                contactInfo = data.contactInfo,
                onAction
            )
        }
    }
}

/**
 * Handles a tap on the name. The name stays clickable even when there is no link, so the tap then
 * has no effect.
 */
private fun attemptProfileNavigation(
    data: YourTeamCard.Member,
    onAction: ((action: ZgIlluminateHubNavAction) -> Unit),
) {
    // profileLinkUrl is passed to onAction as it is, so it is already a ZgIlluminateHubNavAction;
    // when it is null, onAction is never called.
    data.profileLinkUrl?.let { deepLinkUrl ->
        onAction(deepLinkUrl)
    }
}
