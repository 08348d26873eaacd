/*
 * Renders the future-risk part of the climate data tile from ClimateDataState. It draws a titled
 * subsection with a tooltip, then a row with one cell per yearly probability. The cells share the
 * row width equally, and vertical dividers separate them. Nothing is drawn when futureRiskCount or
 * its yearlyProbabilities list is null or empty. Each cell puts the probability text as a heading
 * above the year description.
 */
package com.galvedex.android.hdp.climatedata.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataState

@Composable
fun FutureRiskInfo(
    state: ClimateDataState,
    modifier: Modifier = Modifier,
) {
    // Returning early here means the header and description never appear without at least one
    // probability cell.
    if (state.futureRiskCount?.yearlyProbabilities.isNullOrEmpty()) {
        return
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        horizontalAlignment = Alignment.Start
    ) {
        // A null description becomes an empty AnnotatedString, while title and tooltip are passed
        // on as nullable values.
        ClimateDataSpokeTileSubsectionWithTooltip(
            title = state.futureRiskCount?.title,
            text = AnnotatedString(state.futureRiskCount?.description ?: ""),
            tooltip = state.futureRiskCount?.tooltip,
        )

        // The IntrinsicSize.Min height lets each divider's fillMaxHeight match the tallest cell
        // instead of stretching to the parent's full height.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // orEmpty satisfies the nullable chain even though the check above has already made
            // sure the list is non-empty.
            val itemList = state.futureRiskCount?.yearlyProbabilities.orEmpty()
            // Every cell gets weight 1f, so with three items each takes a third of the width left
            // after the dividers.
            itemList.forEachIndexed { index, item ->
                RelativeYearProbabilityCell(
                    relativeYearDescription = item.year,
                    probabilityValue = item.probability,
                    modifier = Modifier.weight(1f)
                )

                // A divider goes after every cell but the last. With three items, indices 0 and 1
                // get one and index 2 does not, which gives two dividers.
                if (index < itemList.lastIndex) {
                    VerticalDivider(
                        modifier = Modifier
                            .fillMaxHeight()
                            .padding(horizontal = Constellation.size.spacing.tight)
                    )
                }
            }
        }
    }
}

@Composable
private fun RelativeYearProbabilityCell(
    relativeYearDescription: String,
    probabilityValue: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
        horizontalAlignment = Alignment.Start
    ) {
        // The probability is drawn as the prominent neutral heading, and the year is drawn below
        // it in subtler body text.
        Text(
            text = probabilityValue,
            color = Constellation.color.text.neutral,
            style = Constellation.textStyle.headingSmall
        )

        Text(
            text = relativeYearDescription,
            color = Constellation.color.text.subtle,
            style = Constellation.textStyle.bodySmall
        )
    }
}
