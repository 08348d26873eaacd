/*
 * Renders a titled table of similar units from a UdpSimilarUnitsState. UdpSimilarUnitsV2 draws the
 * title and optional subtitle, then passes the table state, the selected unit's zpid and the
 * interactive flag to SimilarUnitsTable. SimilarUnitsTable draws one header row and then one row
 * per body entry, and every cell goes through SimilarUnitsTableCell. Nothing here holds state of
 * its own. Taps reach the caller only through the eventHandler passed down from the top, as
 * OnBuildingUnitDetailsPage carrying the tapped cell's zpid.
 */
package com.galvedex.android.bdp.udp.ui.impl.compose.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

import com.galvedex.android.bdp.events.OnBuildingUnitDetailsPage
import com.galvedex.android.bdp.udp.ui.state.UdpSimilarUnitsState
import com.galvedex.android.bdp.udp.ui.state.UdpTableCellState
import com.galvedex.android.bdp.udp.ui.state.UdpTableState
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The eventHandler is never called here; it is only forwarded to the table, where body cells can
 * emit events.
 */
@Composable
fun UdpSimilarUnitsV2(
    state: UdpSimilarUnitsState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(state.titleStringRes),
            modifier = Modifier.padding(
                bottom = Constellation.size.spacing.tighter
            ),
            style = Constellation.textStyle.headingXS
        )
        // When subtitleStringRes is null the subtitle is skipped, so the table sits directly under
        // the title's tighter bottom padding.
        state.subtitleStringRes?.let {
            Text(
                text = stringResource(it),
                modifier = Modifier.padding(
                    bottom = Constellation.size.spacing.looser
                ),
                style = Constellation.textStyle.body
            )
        }
        SimilarUnitsTable(
            state = state.udpTableState,
            selectedZpid = state.selectedUnitZpid,
            hasInteractiveUnits = state.hasInteractiveUnits,
            eventHandler = eventHandler
        )
    }
}

/**
 * Declared on RowScope because weight is only available inside a Row. A cell's width share is its
 * weight over the row's total weight, so weights 2, 1 and 1 give 50%, 25% and 25%.
 */
@Composable
private fun RowScope.SimilarUnitsTableCell(
    text: String,
    weight: Float,
    textStyle: TextStyle,
    backgroundColor: Color,
    isSelected: Boolean = false,
    isInteractive: Boolean = false,
    iconRes: Int? = null,
    iconColorRes: Int? = null,
    iconContentDescription: String? = null,
    zpid: String? = null,
    eventHandler: (HdpUserEvent) -> Unit
) {
    // Both branches use this same stroke width, so the grid lines keep one thickness whether or
    // not a cell is clickable.
    val configuredBorderWidth = dimensionResource(R.dimen.card_border_stroke_width)
    // Cells that belong to a unit open its details page when tapped
    val modifier = if (isInteractive && zpid != null) {
        // Only the selected unit's cells get the accent border. All other cells use the neutral
        // background colour for their border.
        val borderColor = if (isSelected) {
            Constellation.color.border.accent.brand.hero
        } else {
            Constellation.color.bg.neutral
        }
        // Background, border and clickable come before padding, so they cover the whole padded
        // cell. fillMaxHeight stretches the cell to the row's intrinsic height, so short cells
        // match the tallest one.
        Modifier
            .weight(
                weight = weight
            )
            .background(backgroundColor)
            .border(
                width = configuredBorderWidth,
                color = borderColor
            )
            .clickable(
                onClick = {
                    eventHandler.invoke(OnBuildingUnitDetailsPage(zpid))
                }
            )
            .padding(Constellation.size.spacing.tighter)
            .fillMaxHeight()
    } else {
        // This branch is used for header cells, for every body cell when hasInteractiveUnits is
        // false, and for any cell whose zpid is null.
        Modifier
            .weight(
                weight = weight
            )
            .background(backgroundColor)
            .border(
                width = configuredBorderWidth,
                color = Constellation.color.bg.neutral
            )
            .padding(Constellation.size.spacing.tighter)
            .fillMaxHeight()
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both resource ids are required. If only one is set, the cell shows just its text.
            if (iconRes != null && iconColorRes != null) {
                // Padding is applied inside the fixed xs size, so the end spacing shrinks the
                // drawn icon rather than widening it.
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = iconContentDescription,
                    modifier = Modifier.size(Constellation.size.dimension.icon.xs).padding(
                        end = Constellation.size.spacing.tightest
                    ),
                    tint = colorResource(iconColorRes)
                )
            }
            Text(
                text = text,
                style = textStyle
            )
        }
    }
}

@Composable
private fun SimilarUnitsTable(
    state: UdpTableState,
    selectedZpid: String? = null,
    hasInteractiveUnits: Boolean = false,
    eventHandler: (HdpUserEvent) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // IntrinsicSize.Max makes the row as tall as its tallest cell. Combined with each cell's
        // fillMaxHeight, this gives every cell in the row equal height.
        Row(
            modifier = Modifier.height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Header cells get no zpid or icon and are always non-interactive and unselected, so
            // they are never clickable or highlighted.
            state.headerRowStateList.forEach { cellState ->
                SimilarUnitsTableCell(
                    text = cellState.text,
                    weight = cellState.weight,
                    textStyle = cellState.textStyle(),
                    backgroundColor = colorResource(id = cellState.backgroundColorRes),
                    isSelected = false,
                    isInteractive = false,
                    eventHandler = eventHandler
                )
            }
        }
        // Weights are shared out separately for each row. Columns only line up across rows if
        // every row uses the same weights as the header.
        state.bodyRowsStateList.forEach { rowState ->
            Row(
                modifier = Modifier.height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                rowState.forEach { cellState: UdpTableCellState ->
                    val isSelected = cellState.zpid == selectedZpid
                    SimilarUnitsTableCell(
                        text = cellState.text,
                        weight = cellState.weight,
                        textStyle = cellState.textStyle(),
                        backgroundColor = colorResource(id = cellState.backgroundColorRes),
                        isSelected = isSelected,
                        isInteractive = hasInteractiveUnits,
                        iconRes = cellState.iconRes,
                        iconColorRes = cellState.iconColorRes,
                        iconContentDescription = cellState.iconContentDescription,
                        zpid = cellState.zpid,
                        eventHandler = eventHandler
                    )
                }
            }
        }
    }
}
