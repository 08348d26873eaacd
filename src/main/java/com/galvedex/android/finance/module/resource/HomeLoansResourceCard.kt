/*
 * Draws a home-loans resource card inside ZgIlluminateResourceCard, whose content lambda gives a
 * constraint-layout scope for placing an optional icon, a bold title, a right chevron and a
 * smaller description. The title is the anchor: the icon and chevron align to its top, and the
 * description takes its start and end. Horizontal space is bounded by an end barrier on the left
 * and the chevron on the right, and the title and description fill what remains. All spacing comes
 * from theme dimensions, and each element carries a test tag.
 */
package com.galvedex.android.finance.module.resource

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.resolver.data.HomeLoansResourceCardData
import com.galvedex.android.illuminate.common.R as IlluminateR
import com.galvedex.android.illuminate.common.ui.compose.resource.ZgIlluminateResourceCard

@Composable
fun HomeLoansResourceCard(modifier: Modifier = Modifier, data: HomeLoansResourceCardData) {
    // The card's test tag is appended to the caller's modifier, so any padding or tags the caller
    // set are kept ahead of it.
    ZgIlluminateResourceCard(
        modifier = modifier.testTag("finance_resource_card"),
        data = data
    ) {
        val margin = ConstellationTheme.dimen.spacingSmall
        val padding = ConstellationTheme.dimen.spacingXXSmall
        val padding1 = ConstellationTheme.dimen.spacingXSmall
        val (contentBox, title, description, chevron, icon) = createRefs()
        // The title starts a small margin after this barrier, so when the icon is shown the text
        // begins past the icon's end.
        val startBarrier = createEndBarrier(contentBox, icon)
        // The icon is optional; when imageResource is null no image is composed, and the title
        // still starts from the barrier.
        if (data.imageResource != null) {
            Image(
                modifier = Modifier.constrainAs(icon) {
                    // Tied to the title's top rather than the parent's, so the icon moves with the
                    // title's top margin.
                    top.linkTo(title.top)
                    start.linkTo(parent.start, margin = margin)
                }.testTag("finance_resource_card_image"),
                painter = painterResource(id = data.imageResource!!.id),
                contentDescription = stringResource(id = data.imageResource!!.description)
            )
        }
        Text(
            modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top, margin = margin)
                start.linkTo(startBarrier, margin = margin)
                end.linkTo(chevron.start, margin = padding)
                // fillToConstraints makes the title exactly as wide as the gap from the barrier to
                // the chevron, so a long header wraps instead of running under the chevron.
                width = Dimension.fillToConstraints
            },
            text = data.header,
            color = Constellation.color.text.neutral,
            style = Constellation.textStyle.bodyBold
        )
        // Linking both top and bottom to the title centres the chevron on the title's height;
        // requiredSize fixes it at 22 by 42 dp even if the constraints offered are tighter.
        Image(
            modifier = Modifier.constrainAs(chevron) {
                end.linkTo(parent.end)
                top.linkTo(title.top)
                bottom.linkTo(title.bottom)
            }.padding(end = ConstellationTheme.dimen.spacingSmall)
            .requiredSize(
                width = FINANCE_CHEVRON_RIGHT_WIDTH,
                height = FINANCE_CHEVRON_RIGHT_HEIGHT
            )
            .testTag("finance_resource_card_chevron"),
            contentDescription = stringResource(id = IlluminateR.string.zg_illuminate_right_chevron_icon_content_description),
            colorFilter = ColorFilter.tint(Constellation.color.text.neutral),
            painter = painterResource(id = R.drawable.ic_cn_chevron_right_outline),
        )
        Text(
            modifier = Modifier.constrainAs(description) {
                // Reusing the title's start and end keeps the description in the same column, so
                // it also clears the icon and the chevron.
                start.linkTo(title.start)
                end.linkTo(title.end)
                top.linkTo(title.bottom, margin = padding1)
                width = Dimension.fillToConstraints
            }.padding(bottom = ConstellationTheme.dimen.spacingSmall, end = ConstellationTheme.dimen.spacingSmall),
            text = data.description,
            color = Constellation.color.text.subtle,
            style = Constellation.textStyle.bodySmall
        )
    }
}

/**
 * Used with requiredSize, so the chevron keeps these dimensions regardless of the space the layout
 * offers.
 */
private val FINANCE_CHEVRON_RIGHT_HEIGHT = 42.dp
private val FINANCE_CHEVRON_RIGHT_WIDTH = 22.dp
