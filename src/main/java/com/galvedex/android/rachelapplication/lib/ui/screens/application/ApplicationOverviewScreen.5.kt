package com.galvedex.android.rachelapplication.lib.ui.screens.application

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.rachelapplication.lib.data.model.enums.ApplicationOverviewCardStatus
import com.galvedex.android.rentalsapplications.pub.R

// Application overview card: a clickable column with a constraint layout that
// lays out the title, subtitle, status tag and chevron.
@Composable
fun ApplicationOverviewCard(
    modifier: Modifier = Modifier,
    cardTitle: String,
    cardSubTitle: String,
    cardTestTag: String,
    showcardStatus: Boolean = true,
    clickable: Boolean = true,
    cardStatus: ApplicationOverviewCardStatus = ApplicationOverviewCardStatus.NOT_STARTED,
    extraContent: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(cardTestTag)
            .wrapContentHeight()
            .let {
                // The click handler and its ripple are attached only when clickable is true and
                // onClick is non-null, so a card without a handler shows no press feedback.
                if (clickable && onClick != null) {
                    it.clickable {
                        onClick.invoke()
                    }
                } else {
                    it
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier goes on this inner layout, not the outer Column, so it cannot
        // replace the test tag or the click handling set above.
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth()
                .padding(ConstellationTheme.dimen.spacingSmall)
        ) {
            val (titleRef, subTitleRef, statusRef, chevron) = createRefs()
            val spacingXxSmall = dimensionResource(com.galvedex.android.constellation.lib.R.dimen.spacing_xx_small)
            val spacingXSmall = dimensionResource(com.galvedex.android.constellation.lib.R.dimen.spacing_x_small)
            val spacingSmall = dimensionResource(com.galvedex.android.constellation.lib.R.dimen.spacing_small)

            Text(
                text = cardTitle,
                modifier = Modifier.constrainAs(titleRef) {
                    start.linkTo(parent.start, spacingSmall)
                    // Ending the title at the chevron's start, with fillToConstraints, makes long
                    // titles ellipsize before the chevron instead of running under it.
                    end.linkTo(chevron.start, spacingXSmall)

                    width = Dimension.fillToConstraints
                },
                style = Constellation.textStyle.bodyBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Text(
                text = cardSubTitle,
                modifier = Modifier.constrainAs(subTitleRef) {
                    // The subtitle takes the title's horizontal bounds, so it also stops short of
                    // the chevron.
                    top.linkTo(titleRef.bottom, spacingXxSmall)
                    start.linkTo(titleRef.start)
                    end.linkTo(titleRef.end)

                    width = Dimension.fillToConstraints
                },
                style = Constellation.textStyle.bodySmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // When the status tag is hidden, statusRef is left unplaced and the layout ends at the
            // subtitle.
            if (showcardStatus) {
                SmallTag(
                    text = cardStatus.value,
                    tagType = cardStatus.tagType,
                    modifier = Modifier.constrainAs(statusRef) {
                        // The tag has no end constraint and wraps its own width, so its width is
                        // set by its text, not by the title column.
                        top.linkTo(subTitleRef.bottom, spacingXSmall)
                        start.linkTo(subTitleRef.start)

                        width = Dimension.wrapContent
                        height = Dimension.wrapContent
                    }.testTag("application_overview_card_status_tag")
                )
            }

            // Chevron on the right
            Icon(
                painter = painterResource(com.galvedex.android.constellation.lib.R.drawable.ic_cn_chevron_right_filled),
                contentDescription = stringResource(R.string.application_card_chevron_content_desc),
                modifier = Modifier.constrainAs(chevron) {
                    // chevron is anchored to the top of the title
                    top.linkTo(titleRef.top)
                    end.linkTo(parent.end)

                    width = Dimension.wrapContent
                }.size(dimensionResource(R.dimen.application_overview_action_chevron_size)),
                tint = ConstellationTheme.colors.coolGray500
            )
        }
        // Extra content sits below the padded layout but still inside the Column, so it falls
        // within the card's click area.
        extraContent?.invoke()
    }
}
