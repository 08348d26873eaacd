/*
 * Renders a sortable four-column header row and turns taps into sort events.
 * BdpUnitPickerTableHeaders lays out four HeaderChip cells inside a rounded Surface. It derives
 * each chip's selected and ascending flags from the single header and ascending parameters, and
 * wires each click to eventHandler with that column's UnitPickerSortHeader. HeaderChip keeps no
 * sort state of its own; it only shows the flags it is given and forwards taps. Sorting, and any
 * change of direction, is left to whatever handles the emitted event.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl.compose.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.bdp.events.OnUnitPickerSortHeaderClicked
import com.galvedex.android.bdp.events.UnitPickerSortHeader
import com.galvedex.android.bdp.unitpicker.ui.impl.R
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Column header row for the unit picker (weights: Unit 1.3, Sqft 0.8,
 * Avail 1.0, Price 1.2).
 *
 * Tapping a header emits [OnUnitPickerSortHeaderClicked]. The header for the
 * currently-active sort gets an arrow glyph, rotated 180 degrees when the
 * sort is ascending.
 */
@Composable
fun BdpUnitPickerTableHeaders(
    header: UnitPickerSortHeader?,
    ascending: Boolean,
    eventHandler: (HdpUserEvent) -> Unit,
    totalPrice: Boolean = false,
) {
    // The clip comes before the background so the fill is drawn inside the rounded corners, and
    // both elevations are none so the row stays flat against the content below.
    Surface(
        modifier = Modifier
            .clip(RoundedCornerShape(Constellation.size.radius.obj.default))
            .background(color = Constellation.color.bg.softest)
            .fillMaxWidth(),
        tonalElevation = Constellation.size.elevation.none,
        shadowElevation = Constellation.size.elevation.none,
    ) {
        // Padding is applied before height, so action.sm is the height of the chip area and the
        // vertical padding is added around it rather than taken out of it.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = Constellation.size.spacing.default,
                    vertical = Constellation.size.spacing.tighter,
                )
                .height(Constellation.size.dimension.action.sm)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Ascending is ANDed with the header match so only the active column can show the
            // ascending state; when header is null no chip is selected and none draws an arrow.
            // The weights sum to 4.3, so Unit gets about 1.3/4.3, roughly 30% of the padded width.
            HeaderChip(
                label = stringResource(R.string.bdp_unit_picker_unit_header),
                selected = header == UnitPickerSortHeader.Unit,
                ascending = header == UnitPickerSortHeader.Unit && ascending,
                onClick = { eventHandler(OnUnitPickerSortHeaderClicked(UnitPickerSortHeader.Unit)) },
                modifier = Modifier.weight(1.3f),
                textAlign = TextAlign.Start,
            )
            HeaderChip(
                label = stringResource(R.string.bdp_unit_picker_sqft_header),
                selected = header == UnitPickerSortHeader.Sqft,
                ascending = header == UnitPickerSortHeader.Sqft && ascending,
                onClick = { eventHandler(OnUnitPickerSortHeaderClicked(UnitPickerSortHeader.Sqft)) },
                modifier = Modifier.weight(0.8f),
                textAlign = TextAlign.Center,
            )
            HeaderChip(
                label = stringResource(R.string.bdp_unit_picker_available_header),
                selected = header == UnitPickerSortHeader.Avail,
                ascending = header == UnitPickerSortHeader.Avail && ascending,
                onClick = { eventHandler(OnUnitPickerSortHeaderClicked(UnitPickerSortHeader.Avail)) },
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
            )
            // The label can switch to total price, but the click always emits BaseRent, so both
            // label variants trigger the same sort.
            HeaderChip(
                label = getPriceLabel(totalPrice),
                selected = header == UnitPickerSortHeader.BaseRent,
                ascending = header == UnitPickerSortHeader.BaseRent && ascending,
                onClick = { eventHandler(OnUnitPickerSortHeaderClicked(UnitPickerSortHeader.BaseRent)) },
                modifier = Modifier.weight(1.2f),
                textAlign = TextAlign.End,
            )
        }
    }
}

@Composable
private fun HeaderChip(
    label: String,
    selected: Boolean,
    ascending: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
) {
    // Selected and unselected colors are read here so the label and the arrow tint share one
    // selected color.
    val selectedColor = Constellation.color.text.link
    val unselectedColor = Constellation.color.text.subtle
    // Suppress the ripple indication on the header row.
    val interactionSource = remember { MutableInteractionSource() }
    // The Text wraps its content, so its textAlign barely moves it inside the cell; this
    // arrangement is what pushes the label and arrow to the cell's start, center or end. Any other
    // value, such as Justify, falls back to Start.
    val rowHorizontalArrangement = when (textAlign) {
        TextAlign.End -> Arrangement.End
        TextAlign.Center -> Arrangement.Center
        else -> Arrangement.Start
    }
    // The description is the label with " header" appended, so a Sqft label would be announced
    // with that suffix; clickable is chained after semantics on the same cell.
    Row(
        modifier = modifier
            .semantics { contentDescription = "$label header" }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = rowHorizontalArrangement,
    ) {
        Text(
            text = label,
            color = if (selected) selectedColor else unselectedColor,
            style = Constellation.textStyle.bodySmallBold,
            textAlign = textAlign,
        )
        // The spacer and arrow are emitted only for the selected chip, so unselected labels take
        // no extra width.
        if (selected) {
            Spacer(modifier = Modifier.width(Constellation.size.spacing.tightest))
            // The drawable points down and is drawn unrotated for descending; ascending turns it
            // 180 degrees to point up, and the description changes to match.
            Icon(
                painter = painterResource(id = ConstellationR.drawable.ic_cn_arrow_down_filled),
                contentDescription = if (ascending) "Sorted ascending" else "Sorted descending",
                modifier = Modifier
                    .size(Constellation.size.dimension.icon.sm)
                    .rotate(if (ascending) 180f else 0f),
                tint = selectedColor,
            )
        }
    }
}

/**
 * This is marked Composable because stringResource can only be called during composition.
 */
@Composable
private fun getPriceLabel(totalPrice: Boolean): String =
    if (totalPrice) {
        stringResource(R.string.bdp_unit_picker_total_price)
    } else {
        stringResource(R.string.bdp_unit_picker_rent_header)
    }
