/*
 * Draws one home-loans resource as a clickable elevated card, laid out with ConstraintLayout. An
 * optional icon sits at the start, a bold title follows it, a chevron sits at the end level with
 * the title, and a description runs beneath the title. All spacing comes from Constellation
 * tokens. Tapping the card passes the resource's navigation action to the caller only when that
 * action is non-null.
 */
package com.galvedex.android.finance.module.resource

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.Dimension
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedClickableCard
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.illuminate.common.R as IlluminateR
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction

/**
 * The run block runs once, when this file's top-level properties are initialized, and logs the
 * given numeric id through ReaperInternal.
 */
private val reaperEntry = run {
    ReaperInternal.logMethodEntry(3831024981220885256L)
}

/**
 * The chevron is forced to this fixed 22 by 42 dp size through requiredSize, whatever its
 * constraints allow.
 */
private val FINANCE_CHEVRON_RIGHT_HEIGHT = 42.dp
private val FINANCE_CHEVRON_RIGHT_WIDTH = 22.dp

@Composable
fun HomeLoansResourceCardConstellationM3(
    modifier: Modifier = Modifier,
    data: HomeLoansModule.Resource,
    onClick: (ZgIlluminateHubNavAction) -> Unit,
) {
    // The card stays clickable even when navAction is null, but a tap then does nothing.
    ElevatedClickableCard(
        onClick = {
            data.navAction?.let { navAction -> onClick(navAction) }
        },
        modifier = modifier.testTag("finance_resource_card")
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            val margin = Constellation.size.spacing.default
            val subTitleTopMargin = Constellation.size.spacing.tighter
            val titleBottomMargin = Constellation.size.spacing.tightest

            val (columnRef, titleRef, descriptionRef, chevronRef, resourceRef) = createRefs()
            // The title's start links to this barrier, so when the icon is shown, the title begins
            // one margin past the icon's end.
            val createEndBarrier: VerticalAnchor =
                createEndBarrier(columnRef, resourceRef)

            // Home loans icon
            data.zhlIcon?.let { zhlIcon ->
                Icon(
                    painter = painterResource(zhlIcon.imageResource.id),
                    contentDescription = stringResource(zhlIcon.imageResource.description),
                    modifier = Modifier
                        .size(Constellation.size.dimension.icon.xl)
                        .constrainAs(resourceRef) {
                            // The icon's top is pinned to the title's top, so the icon hangs from
                            // the first text line rather than centering on the card.
                            top.linkTo(titleRef.top)
                            start.linkTo(parent.start, margin = margin)
                        }
                        .testTag("finance_resource_card_image"),
                    tint = Constellation.color.icon.express.insight.hero
                )
            }

            // Title
            Text(
                text = data.title,
                modifier = Modifier
                    .constrainAs(titleRef) {
                        // Together, these links make the title span from the barrier plus margin
                        // to the chevron's start minus the tightest spacing. With
                        // fillToConstraints, a long title wraps instead of running under the
                        // chevron.
                        top.linkTo(parent.top, margin = margin)
                        start.linkTo(createEndBarrier, margin = margin)
                        end.linkTo(chevronRef.start, margin = titleBottomMargin)
                        width = Dimension.fillToConstraints
                    },
                color = Constellation.color.text.neutral,
                style = Constellation.textStyle.bodyBold,
            )

            // Chevron-right icon
            Icon(
                painter = painterResource(id = R.drawable.ic_cn_chevron_right_outline),
                contentDescription = stringResource(IlluminateR.string.zg_illuminate_right_chevron_icon_content_description),
                modifier = Modifier
                    .constrainAs(chevronRef) {
                        // Linking both top and bottom to the title centers the chevron on the
                        // title's height.
                        top.linkTo(titleRef.top)
                        bottom.linkTo(titleRef.bottom)
                        // No margin is set here; the end padding below sits outside requiredSize,
                        // so the chevron's laid-out width is 22 dp plus spacingSmall, and the
                        // inset comes from that.
                        end.linkTo(parent.end)
                    }
                    .padding(end = ConstellationTheme.dimen.spacingSmall)
                    .requiredSize(width = FINANCE_CHEVRON_RIGHT_WIDTH, height = FINANCE_CHEVRON_RIGHT_HEIGHT)
                    .testTag("finance_resource_card_chevron"),
                tint = Constellation.color.icon.express.insight.hero
            )

            // Description
            Text(
                text = data.subtext ?: "",
                modifier = Modifier
                    .constrainAs(descriptionRef) {
                        // Nothing links to the parent's bottom, so this text's bottom padding
                        // gives the card its lower spacing. Its width runs from the title's start
                        // to the parent's end.
                        top.linkTo(titleRef.bottom, margin = subTitleTopMargin)
                        start.linkTo(titleRef.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                    .padding(
                        bottom = Constellation.size.spacing.default,
                        end = Constellation.size.spacing.default
                    ),
                style = Constellation.textStyle.body,
                color = Constellation.color.text.neutral
            )
        }
    }
}
