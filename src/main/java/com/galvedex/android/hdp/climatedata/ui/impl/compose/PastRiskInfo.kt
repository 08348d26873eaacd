/*
 * Renders a past-risk count subsection, with tooltip, for a climate risk tile. A state that is not
 * insurable, has no count, or has a blank title or description renders nothing.
 */
package com.galvedex.android.hdp.climatedata.ui.impl.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataState
import com.galvedex.android.hdp.climatedata.ui.state.InsurableClimateDataState
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

@Composable
fun PastRiskInfo(
    state: ClimateDataState,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    (state as? InsurableClimateDataState)?.pastRiskCount?.let {
        // Copied to locals so the blank checks below can smart-cast both to non-null String.
        val title = it.title
        val countDescription = it.description
        if (!title.isNullOrBlank() && !countDescription.isNullOrBlank()) {
            ClimateDataSpokeTileSubsectionWithTooltip(
                title = title,
                text = AnnotatedString(countDescription),
                tooltip = it.tooltipState,
                modifier = modifier,
                onSourceClick = eventHandler
            )
        }
    }
}
