package com.galvedex.android.bdp.udp.ui.impl.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.galvedex.android.bdp.udp.ui.state.UdpAvailabilityState
import com.galvedex.android.bdp.udp.ui.state.UdpTableCellState
import com.galvedex.android.bdp.udp.ui.state.UdpTableState
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * UdpAvailabilities is a composable that shows the list of floor plans and availability information.
 *
 * @param state the state used to render the floor plan availability table
 * @param modifier a modifier to use for adjusting layout params
 */
@Composable
public fun UdpAvailabilities(
    state: UdpAvailabilityState,
    modifier: Modifier = Modifier,
) {
    UdpCard(
        modifier = modifier
    ) {
        // Card padding goes on the content rather than the card, so the card's own modifier stays
        // as the caller passed it.
        UdpAvailabilitiesContent(
            state = state,
            modifier = Modifier.cardPadding()
        )
    }
}

@Composable
private fun UdpAvailabilitiesContent(
    state: UdpAvailabilityState,
    modifier: Modifier = Modifier,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier,
    ) {
        Text(
            text = stringResource(state.titleStringRes),
            style = Constellation.textStyle.headingXS,
            modifier = Modifier.padding(bottom = Constellation.size.spacing.tighter)
        )

        UdpAvailabilitiesTable(
            state.udpTableState
        )
    }
}

/**
 * This composable renders a single cell in a UDP table. It is intended to be consumed by a RowScope composable. See UdpAvailabilitiesTable for example implementation.
 *
 * @param text String value to render in the cell.
 * @param weight Used to determine how much horizontal space the cell is allocated in the table row.
 * @param textStyle Text style to render the text value with.
 * @param backgroundColor Background color of the cell.
 * @param iconRes Optional icon resource to render in the cell.
 * @param iconColorRes Optional color of the icon resource
 * @param iconContentDescription Optional string for accessibility. This should describe the icon for screen readers.
 */
@Composable
private fun RowScope.UdpTableCell(
    text: String,
    weight: Float,
    textStyle: TextStyle,
    backgroundColor: Color,
    iconRes: Int? = null,
    iconColorRes: Int? = null,
    iconContentDescription: String? = null,
) {
    // Background and border come before padding, so they cover the padded area. fillMaxHeight
    // works because each row is sized with IntrinsicSize.Max, so every cell stretches to the
    // tallest cell and backgrounds and borders line up across the row.
    Box(
        modifier = Modifier
            .weight(weight)
            .background(backgroundColor)
            .border(
                width = dimensionResource(id = R.dimen.card_border_stroke_width),
                color = Constellation.color.bg.neutral
            )
            .padding(Constellation.size.spacing.tighter)
            .fillMaxHeight(),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is drawn only when both the resource and its tint color are set; either one
            // alone shows just the text.
            if (iconRes != null && iconColorRes != null) {
                // Padding comes after size, so the end gap is taken from inside the fixed icon box
                // rather than added beside it.
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = iconContentDescription,
                    modifier = Modifier
                        .size(Constellation.size.spacing.tight)
                        .padding(end = Constellation.size.spacing.tightest),
                    colorFilter = ColorFilter.tint(colorResource(iconColorRes))
                )
            }
            Text(
                text = text,
                style = textStyle
            )
        }
    }
}

/**
 * Renders one header row followed by the body rows. An empty list renders no cells for that part.
 */
@Composable
private fun UdpAvailabilitiesTable(state: UdpTableState) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //  Render header row.

        Row(
            modifier = Modifier.height(IntrinsicSize.Max),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Header cells pass no icon, so the header row never shows icons.
            state.headerRowStateList.forEach { cellState: UdpTableCellState ->
                UdpTableCell(
                    text = cellState.text,
                    weight = cellState.weight,
                    textStyle = cellState.textStyle(),
                    backgroundColor = colorResource(id = cellState.backgroundColorRes),
                )
            }
        }

        // Render body rows.
        state.bodyRowsStateList.forEach { row: List<UdpTableCellState> ->
            Row(
                modifier = Modifier.height(IntrinsicSize.Max),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Widths are split by weight within the row, e.g. weights 2, 1, 1 give 50%, 25%,
                // 25%. Body columns line up with the header only when the weights match column by
                // column.
                row.forEach { cellState: UdpTableCellState ->
                    UdpTableCell(
                        text = cellState.text,
                        weight = cellState.weight,
                        textStyle = cellState.textStyle(),
                        backgroundColor = colorResource(id = cellState.backgroundColorRes),
                        iconRes = cellState.iconRes,
                        iconColorRes = cellState.iconColorRes,
                        iconContentDescription = cellState.iconContentDescription,
                    )
                }
            }
        }
    }
}
