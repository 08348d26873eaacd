/*
 * Renders a building's unit summaries as tappable Compose cards. BdpUnitCard is the entry point:
 * it draws nothing for null or empty state. For a mixed building it emits one separate card per
 * unit; otherwise it emits one card that stacks all units with dividers between them. Every unit
 * row has the same layout: a preview image on the left, a weighted text column in the middle
 * (title, price with an optional total-monthly label, details, and media tags), and a chevron on
 * the right. Taps are reported as HdpUserEvent through eventHandler, and roomsOnly drops units
 * whose isRoom is false on both paths.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.galvedex.android.bdp.events.OnBuildingUnitDetailsPage
import com.galvedex.android.bdp.events.OnOpenHomeDetailsFromBdp
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitChipDataState
import com.galvedex.android.bdp.unitpicker.ui.UnitSummaryState
import com.galvedex.android.bdp.unitpicker.ui.impl.R
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedNeutralCard
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.hdp.framework.ui.compose.hubAndSpokeShape
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelProvider
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelState

/**
 * Fixed edge of the preview image. The default row uses it for both width and height; the mixed
 * rows use it for width only and take their height from the row.
 */
private val FLOOR_PLAN_PHOTO_SIZE = 100.dp

@Composable
fun BdpUnitCard(
    state: BdpUnitChipDataState?,
    modifier: Modifier = Modifier,
    roomsOnly: Boolean = false,
    eventHandler: (HdpUserEvent) -> Unit,
    onZpidClick: ((String) -> Unit)? = null,
) {
    // Returning early emits no composable at all, so callers never see an empty card shell.
    if (state == null || state.unitSummaryStateList.isEmpty()) return

    if (state.isMixedBdp) {
        // The same modifier is applied to every card in this loop, so any spacing between the
        // cards has to come from the caller's layout or modifier.
        state.unitSummaryStateList.forEach { unitSummaryState ->
            MixedBdpUnitCard(unitSummaryState, modifier, roomsOnly, eventHandler)
        }
    } else {
        DefaultUnitCard(state, modifier, roomsOnly, eventHandler, onZpidClick)
    }
}

/**
 * Row used inside the single default card. On tap, onZpidClick runs first when it is set, and then
 * OnBuildingUnitDetailsPage is always sent with the same zpid.
 */
@Composable
private fun BdpRentalUnitSummary(
    state: UnitSummaryState.UnitRentalSummaryState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit,
    onZpidClick: ((String) -> Unit)? = null
) {
    // Padding is applied after clickable, so the padded margin is part of the tap target.
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable {
                onZpidClick?.invoke(state.zpid)
                eventHandler.invoke(OnBuildingUnitDetailsPage(state.zpid))
            }
            .padding(Constellation.size.spacing.default),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Size is applied before padding, so the end padding sits inside the 100dp square and
            // the image fits into a slightly narrower area.
            UnitPreviewImage(
                photoUrl = state.photoUrl,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(FLOOR_PLAN_PHOTO_SIZE)
                    .padding(end = Constellation.size.spacing.tighter)
            )
            UnitSummaryColumn(modifier = Modifier.padding(start = Constellation.size.spacing.tightest)) {
                UnitText(state.title, Constellation.textStyle.body)
                UnitTextWithTotalMonthlyLabel(state.priceText, Constellation.textStyle.headingXS, state.totalMonthlyPriceLabelState)
                UnitText(state.sqftText, Constellation.textStyle.bodySmall)

                state.availabilityText?.let { availabilityText ->
                    Text(
                        text = availabilityText,
                        style = Constellation.textStyle.bodySmall,
                        lineHeight = Constellation.size.spacing.default.value.sp,
                    )
                }
                // The tag row emits nothing when the unit has no media tags.
                UnitMediaTagRow(state)
            }
            UnitArrowIcon(modifier = Modifier.padding(start = Constellation.size.spacing.tightest))
        }
    }
}

/**
 * Row used in its own card for mixed buildings. A tap only sends OnOpenHomeDetailsFromBdp, and
 * there is no onZpidClick here. The Box has no padding, so the image reaches the card edge.
 */
@Composable
private fun UnitMixedRentalSummary(
    state: UnitSummaryState.UnitRentalSummaryState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable { eventHandler.invoke(OnOpenHomeDetailsFromBdp(state.zpid)) },
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.height(IntrinsicSize.Max)
        ) {
            UnitPreviewImage(
                photoUrl = state.photoUrl,
                modifier = Modifier
                    .fillMaxHeight()
                    .width(FLOOR_PLAN_PHOTO_SIZE),
                scale = ContentScale.FillHeight
            )
            UnitSummaryColumn(modifier = Modifier.padding(Constellation.size.spacing.default)) {
                UnitText(state.title, Constellation.textStyle.body)
                UnitTextWithTotalMonthlyLabel(state.priceText, Constellation.textStyle.headingXS, state.totalMonthlyPriceLabelState)
                UnitText(state.sqftText, Constellation.textStyle.bodySmall)
                state.availabilityText?.let { availabilityText ->
                    Text(
                        text = availabilityText,
                        style = Constellation.textStyle.bodySmall,
                        lineHeight = Constellation.size.spacing.tight.value.sp,
                    )
                }
                UnitMediaTagRow(state)
            }
            UnitArrowIcon(
                modifier = Modifier.padding(
                    start = Constellation.size.spacing.tightest,
                    end = Constellation.size.spacing.tight
                )
            )
        }
    }
}

/**
 * Non-rental unit in a mixed building. The title carries the total-monthly label, followed by the
 * summary and listing status; there is no size or availability line.
 */
@Composable
private fun UnitMixedSummary(
    state: UnitSummaryState.UnitMixedSummaryState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable { eventHandler.invoke(OnOpenHomeDetailsFromBdp(state.zpid)) },
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.height(IntrinsicSize.Max)
        ) {
            UnitPreviewImage(
                photoUrl = state.photoUrl,
                modifier = Modifier
                    .fillMaxHeight()
                    .width(FLOOR_PLAN_PHOTO_SIZE),
                scale = ContentScale.FillHeight
            )
            UnitSummaryColumn(modifier = Modifier.padding(Constellation.size.spacing.default)) {
                UnitTextWithTotalMonthlyLabel(state.title, Constellation.textStyle.headingXS, state.totalMonthlyPriceLabelState)
                UnitText(state.summaryText, Constellation.textStyle.bodySmall)
                UnitText(state.listingStatusText, Constellation.textStyle.bodySmall)
                UnitMediaTagRow(state)
            }
            UnitArrowIcon(
                modifier = Modifier.padding(
                    start = Constellation.size.spacing.tightest,
                    end = Constellation.size.spacing.tight
                )
            )
        }
    }
}

/**
 * weight(1f) gives the column the width left over after the image and the arrow, which keeps the
 * arrow pinned to the end. The RowScope receiver is what makes weight and align available here.
 */
@Composable
private fun RowScope.UnitSummaryColumn(
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier
            .weight(1f)
            .align(Alignment.CenterVertically),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = content
    )
}

/**
 * Used once per unit on the mixed path. When roomsOnly is set and the unit is not a room, the
 * whole card is skipped, not just its contents.
 */
@Composable
internal fun MixedBdpUnitCard(
    state: UnitSummaryState,
    modifier: Modifier = Modifier,
    roomsOnly: Boolean = false,
    eventHandler: (HdpUserEvent) -> Unit
) {
    if (roomsOnly && !state.isRoom) return

    ElevatedNeutralCard(
        modifier = modifier,
        shape = hubAndSpokeShape()
    ) {
        // Each state subtype is routed to its matching row composable. Both rows fill the card
        // because neither receives the outer modifier.
        when (state) {
            is UnitSummaryState.UnitRentalSummaryState -> {
                UnitMixedRentalSummary(state = state, eventHandler = eventHandler)
            }

            is UnitSummaryState.UnitMixedSummaryState -> {
                UnitMixedSummary(state = state, eventHandler = eventHandler)
            }
        }
    }
}

/**
 * Single card that holds every unit row on the non-mixed path.
 */
@Composable
private fun DefaultUnitCard(
    state: BdpUnitChipDataState,
    modifier: Modifier = Modifier,
    roomsOnly: Boolean = false,
    eventHandler: (HdpUserEvent) -> Unit,
    onZpidClick: ((String) -> Unit)? = null,
) {
    ElevatedNeutralCard(
        modifier = modifier,
        shape = hubAndSpokeShape()
    ) {
        var hasRow = false
        state.unitSummaryStateList.forEachIndexed { index, unitSummaryState ->
            if (roomsOnly && !unitSummaryState.isRoom) return@forEachIndexed
            // A divider is placed before every drawn row except the first. For example, three
            // drawn rows give dividers before the second and the third.
            if (hasRow && unitSummaryState is UnitSummaryState.UnitRentalSummaryState) {
                HorizontalLineDivider(modifier = Modifier.fillMaxWidth())
            }
            // Only rental summaries are drawn in this card; any other state type produces no row.
            when (unitSummaryState) {
                is UnitSummaryState.UnitRentalSummaryState -> {
                    hasRow = true
                    BdpRentalUnitSummary(unitSummaryState, eventHandler = eventHandler, onZpidClick = onZpidClick)
                }

                else -> {}
            }
        }
    }
}

/**
 * Public image loader shared by all rows. When loading fails, the placeholder drawable is shown,
 * and the default scale is Fit.
 */
@Composable
fun UnitPreviewImage(
    photoUrl: String?,
    modifier: Modifier,
    scale: ContentScale = ContentScale.Fit,
) {
    AsyncImage(
        model = photoUrl,
        contentDescription = stringResource(R.string.bdp_unit_picker_photo_content_description),
        modifier = modifier,
        error = painterResource(R.drawable.bdp_unit_picker_ic_unit_place_holder),
        contentScale = scale
    )
}

/**
 * A null string emits nothing, so missing fields leave no blank lines in the column.
 */
@Composable
private fun UnitText(s: String?, style: TextStyle) {
    if (s != null) {
        Text(s, style = style)
    }
}

/**
 * FlowRow moves the label to the next line when the text and the label do not fit on one line. The
 * provider returns a nullable composable, and null means no label is drawn.
 */
@Composable
private fun UnitTextWithTotalMonthlyLabel(s: String?, style: TextStyle, state: TotalMonthlyPriceLabelState) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
        itemVerticalAlignment = Alignment.CenterVertically,
    ) {
        UnitText(s, style)
        TotalMonthlyPriceLabelProvider.getTotalMonthlyPriceLabel(state)?.invoke()
    }
}

/**
 * Overload for styled text. Which overload is called depends on the static type of the argument,
 * and the null rule is the same as for plain strings.
 */
@Composable
private fun UnitText(s: AnnotatedString?, style: TextStyle) {
    if (s != null) {
        Text(s, style = style)
    }
}

/**
 * Public tag row shared by all rows. Tags wrap across lines with the same tighter spacing in both
 * directions.
 */
@Composable
fun UnitMediaTagRow(state: UnitSummaryState) {
    if (state.mediaTagStateList.isNotEmpty()) {
        // Media tags
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
            modifier = Modifier.padding(top = Constellation.size.spacing.tightest)
        ) {
            state.mediaTagStateList.forEach {
                SmallTag(text = it.text, tagType = it.tagType)
            }
        }
    }
}

@Composable
private fun RowScope.UnitArrowIcon(modifier: Modifier = Modifier) {
    // The chevron aligns itself to the vertical center, even though its row uses Top alignment.
    Icon(
        painter = painterResource(ConstellationR.drawable.ic_cn_chevron_right_filled),
        contentDescription = stringResource(R.string.bdp_unit_picker_right_arrow_content_description),
        modifier = modifier
            .size(dimensionResource(ConstellationR.dimen.icon_size_xx_small))
            .align(Alignment.CenterVertically),
        tint = Constellation.color.text.neutral
    )
}
