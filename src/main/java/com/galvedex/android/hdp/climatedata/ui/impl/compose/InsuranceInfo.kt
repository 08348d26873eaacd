/*
 * Draws one tooltip-enabled subsection per insurance summary, but only when the state is an
 * InsurableClimateDataState. Any other state type, or a null summaries list, draws nothing.
 */
package com.galvedex.android.hdp.climatedata.ui.impl.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.hdp.climatedata.ui.impl.R
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataState
import com.galvedex.android.hdp.climatedata.ui.state.InsurableClimateDataState
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

@Composable
fun InsuranceInfo(
    state: ClimateDataState,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    (state as? InsurableClimateDataState)?.insuranceSummaries?.forEach {
        val description = it.description
        // A summary with a null or blank description is skipped, and return@forEach moves on to
        // the next summary.
        if (description.isNullOrBlank()) {
            return@forEach
        }

        // A missing title falls back to the string resource, and every subsection receives the
        // same modifier and eventHandler.
        ClimateDataSpokeTileSubsectionWithTooltip(
            it.title ?: stringResource(R.string.climate_data_insurance_section_title),
            description,
            it.tooltipState,
            modifier,
            eventHandler
        )
    }
}
