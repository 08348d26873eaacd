/*
 * Compose UI for a climate risk legend card: a title row with info icons, a strip of coloured
 * bands, and value labels under the bands, plus optional risk pills. ClimateDataLegendScreen draws
 * nothing unless the state is Success. It passes risk-button and height events up to the caller.
 * It handles the two info events itself, keeping the dialog and bottom-sheet visibility in
 * remembered state. The lower composables cast the state to Success, so they rely on that first
 * check. The bands and the labels both come from climateLegendsFromRiskType for the selected risk
 * type, so their order matches.
 */
package com.galvedex.android.climatedata.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.galvedex.android.climatedata.ClimateDataState
import com.galvedex.android.climatedata.ClimateDataState.Success
import com.galvedex.android.climatedata.ClimateLegend
import com.galvedex.android.climatedata.ClimateLegendDataState
import com.galvedex.android.climatedata.ClimateLegendEvent
import com.galvedex.android.climatedata.ClimateLegendEvent.ClimateLegendHeightDetermined
import com.galvedex.android.climatedata.ClimateLegendEvent.ClimateRiskInfoPressed
import com.galvedex.android.climatedata.ClimateLegendEvent.FirstStreetInfoPressed
import com.galvedex.android.climatedata.ClimateLegendEvent.OnClimateRiskButtonPressed
import com.galvedex.android.climatedata.ClimateRiskType
import com.galvedex.android.climatedata.impl.ClimateDataDialogType
import com.galvedex.android.climatedata.impl.R
import com.galvedex.android.climatedata.ui.ClimateRiskButtonsLazyRow
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedNeutralCard
import com.galvedex.android.constellation.lib.compose.style.toFixedFont

@Composable
fun ClimateDataLegendScreen(climateLegendDataState: ClimateLegendDataState, climateLegendEvent: (ClimateLegendEvent) -> Unit) {
    // This return is needed because ClimateDataLegend and the ClimateRiskInfoPressed branch below
    // cast to Success. They would throw a ClassCastException for any other state.
    if (climateLegendDataState.climateDataState !is ClimateDataState.Success) {
        return
    }

    // A non-null value here shows the description dialog. Both flags are remembered, so they
    // survive recomposition but stay local to this screen.
    val showClimateRiskDialog = remember { mutableStateOf<ClimateDataDialogType?>(null) }
    val showFirstStreetScreen = remember { mutableStateOf(false) }

    ClimateDataLegend(climateLegendDataState) {
        // Only button presses and height changes reach the caller. The two info events change
        // local state and are not forwarded.
        when (it) {
            is OnClimateRiskButtonPressed, is ClimateLegendHeightDetermined -> climateLegendEvent.invoke(it)
            is ClimateRiskInfoPressed -> {
                // The dialog type comes from the currently selected risk type, not from any type
                // carried by the pressed event.
                showClimateRiskDialog.value = ClimateDataDialogType.fromClimateRiskType((climateLegendDataState.climateDataState as Success).selectedClimateData)
            }
            // This branch is matched by equality rather than by is, because the event is used as a
            // single instance.
            FirstStreetInfoPressed -> {
                showFirstStreetScreen.value = true
            }
        }
    }

    // The dialog stays composed while the value is non-null. Its dismiss callback resets the value
    // to null, which removes the dialog on the next recomposition.
    showClimateRiskDialog.value?.let { dialogType ->
        ClimateDataDescriptionDialog(dialogType) {
            showClimateRiskDialog.value = null
        }
    }

    if (showFirstStreetScreen.value) {
        FirstStreetBottomSheetScreen {
            showFirstStreetScreen.value = false
        }
    }
}

@Composable
fun ClimateDataLegendRiskMeasurements(climateRiskType: ClimateRiskType, climateDataState: Success) {
    val legends = climateDataState.climateLegends.climateLegendsFromRiskType(climateRiskType)
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        legends.forEachIndexed { index, climateLegend ->
            val weight = if (index == 0 || index == legends.lastIndex) 1f else 2f
            val adjustedWeight = if (legends.size <= 6) 1f else weight
            val title = climateLegend.getLegendLabel(index, legends.size)

            // Legends without a label are skipped, except the first one
            if (title.isBlank() && index != 0) {
                // This works like continue: a skipped label gets no Box and takes up no weight in
                // the row.
                return@forEachIndexed
            }

            Box(
                modifier = Modifier.weight(adjustedWeight),
                contentAlignment = Alignment.TopStart
            ) {
                // The visible text uses the localized unit and the plus suffix from getLegendUnit.
                // The accessibility description instead appends the raw unit string on every
                // label, including the blank first one.
                Text(
                    text = "$title${climateLegend.getLegendUnit(index, legends.size)}",
                    style = Constellation.textStyle.bodyXS,
                    modifier = Modifier.semantics {
                        contentDescription = "$title${climateLegend.unit}"
                    }
                )
            }
        }
    }
}

@Composable
fun ClimateDataLegend(
    climateLegendDataState: ClimateLegendDataState,
    climateLegendEvent: (ClimateLegendEvent) -> Unit
) {
    val density = LocalDensity.current
    // This is an unchecked cast that depends on the caller having returned early for non-Success
    // states.
    val success = (climateLegendDataState.climateDataState as Success)
    Column(
        modifier = Modifier
            .padding(
                start = Constellation.size.spacing.layout.tightest,
                top = Constellation.size.spacing.layout.tightest,
                end = Constellation.size.spacing.layout.tightest
            )
            .onGloballyPositioned { coordinates ->
                val height = with(density) { coordinates.size.height.toDp() }
                // The first padding wraps this modifier, so the reported height excludes the top
                // padding but includes the bottom padding applied after it. The callback runs on
                // every layout placement, so this event can be sent many times.
                val event = ClimateLegendEvent.ClimateLegendHeightDetermined(height)
                climateLegendEvent.invoke(event)
            }
            .padding(bottom = Constellation.size.spacing.layout.tightest),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ClimateDataLegendCard(success, climateLegendEvent)

        // The pills row, when shown, sits inside the measured column, so it adds to the height
        // reported above.
        if (climateLegendDataState.showPills) {
            ClimateRiskButtonsLazyRow(success.selectedClimateData, climateLegendEvent)
        }
    }
}

@Composable
fun ClimateDataLegendColorCode(climateRiskType: ClimateRiskType, climateDataState: Success) {
    // Clipping after setting the height rounds the ends of the whole strip rather than each band.
    val intervalColorCodeModifier = Modifier
        .padding(top = Constellation.size.spacing.tighter, bottom = Constellation.size.spacing.tightest)
        .fillMaxWidth()
        .height(Constellation.size.dimension.indicator.xl)
        .clip(RoundedCornerShape(Constellation.size.dimension.indicator.xl))

    // mergeDescendants folds the per-band colour descriptions into one accessibility node for the
    // strip.
    Row(
        modifier = intervalColorCodeModifier.semantics(mergeDescendants = true) {  },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val legends = climateDataState.climateLegends.climateLegendsFromRiskType(climateRiskType)
        legends.forEach { climateLegend ->
            val alpha = climateDataState.climateLegends.opacity
            val contentDescription = stringResource(id = R.string.climate_data_legend_color_content_description, climateLegend.color)

            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // each legend colour must be a valid colour string such as #RRGGBB.
            Box(
                modifier = Modifier
                    .height(Constellation.size.dimension.indicator.xl)
                    .weight(1f)
                    .background(Color(android.graphics.Color.parseColor(climateLegend.color)).copy(alpha = alpha.toFloat()))
                    .semantics {
                        this.contentDescription = contentDescription
                    }
            )
        }
    }
}

@Composable
fun ClimateDataLegendTitleRow(climateRiskType: ClimateRiskType, climateLegendEvent: (ClimateLegendEvent) -> Unit) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = climateRiskType.legendTitleResId),
            style = Constellation.textStyle.bodySmallBold.toFixedFont()
        )

        ClimateDataLegendInfoIcon(climateRiskType, climateLegendEvent)

        // The weighted spacer takes up the free width, pushing the First Street label and its icon
        // to the end of the row.
        Spacer(modifier = Modifier.weight(1f))

        Text(
            text = stringResource(id = R.string.climate_data_legend_first_street),
            style = Constellation.textStyle.bodySmall.toFixedFont()
        )
        // No risk type is passed, so the icon emits ClimateRiskInfoPressed(null). This lambda
        // ignores that argument and sends FirstStreetInfoPressed instead.
        ClimateDataLegendInfoIcon {
            climateLegendEvent.invoke(FirstStreetInfoPressed)
        }
    }
}

@Composable
fun ClimateDataLegendCard(climateDataState: Success, climateLegendEvent: (ClimateLegendEvent) -> Unit) {
    ElevatedNeutralCard {
        Column(
            modifier = Modifier
                .padding(
                    vertical = Constellation.size.spacing.layout.tightest,
                    horizontal = Constellation.size.spacing.layout.tight
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Row with Title and Info key
            ClimateDataLegendTitleRow(climateDataState.selectedClimateData, climateLegendEvent)

            // Row of color code boxes, one per legend, with color & opacity
            ClimateDataLegendColorCode(climateDataState.selectedClimateData, climateDataState)

            // Measurement labels below the color code
            ClimateDataLegendRiskMeasurements(
                climateRiskType = climateDataState.selectedClimateData,
                climateDataState = climateDataState
            )
        }
    }
}

@Composable
fun ClimateDataLegendInfoIcon(
    climateRiskType: ClimateRiskType? = null,
    climateLegendEvent: (ClimateLegendEvent) -> Unit
) {
    // A null type means the icon belongs to the First Street label, so it gets that description
    // instead of the risk-specific one.
    val riskInfoContentDescription: String = if (climateRiskType == null) {
        stringResource(id = R.string.climate_data_legend_first_street_info_content_description)
    } else {
        stringResource(
            id = R.string.climate_data_legend_risk_info_content_description,
            stringResource(id = climateRiskType.legendTitleResId)
        )
    }

    val climateDataLegendInfoIconModifier = Modifier
        .padding(start = Constellation.size.spacing.tightest)
        .clickable {
            // A click always emits ClimateRiskInfoPressed, even when the type is null. Callers
            // that need another event wrap the lambda, as the title row does.
            climateLegendEvent.invoke(ClimateRiskInfoPressed(climateRiskType))
        }

    Icon(
        painter = painterResource(id = ConstellationR.drawable.ic_cn_info_outline),
        contentDescription = riskInfoContentDescription,
        modifier = climateDataLegendInfoIconModifier,
        tint = Constellation.color.icon.link
    )
}

private fun ClimateLegend.getLegendLabel(index: Int, listSize: Int): String {
    // The first label stays blank; with more than six legends only odd indices get a label
    val min = this.min
    // A label is only produced when min is present, so a legend with a null min is treated like an
    // unlabelled one and skipped by the caller unless it is first.
    if (min != null && index != 0 && (listSize <= 6 || index % 2 == 1)) {
        // Whole numbers drop the decimal, so 5.0 becomes "5" while 2.5 stays "2.5".
        return if (min % 1 == 0.0) min.toInt().toString() else min.toString()
    } else {
        return ""
    }
}

@Composable
private fun ClimateLegend.getLegendUnit(index: Int, listSize: Int): String {
    // Feet and mph get a localized unit only at index 1, the first labelled position. A percent
    // sign is appended at every index after 0. Any other unit adds nothing.
    val unitStr = when {
        unit == "feet" && index == 1 -> stringResource(R.string.climate_data_legend_flood_unit_feet)
        unit == "mph" && index == 1 -> stringResource(R.string.climate_data_legend_wind_unit_miles_per_hour)
        unit == "%" && index > 0 -> unit
        else -> ""
    }

    // The last legend always gets the plus suffix, even when unitStr is empty. For five feet
    // legends, index 1 shows the feet unit and index 4 shows only the suffix.
    return if (index == listSize - 1) {
        unitStr + stringResource(R.string.climate_data_legend_plus_suffix)
    } else {
        unitStr
    }
}
