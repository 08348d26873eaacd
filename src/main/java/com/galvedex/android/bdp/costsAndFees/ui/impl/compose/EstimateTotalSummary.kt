/*
 * Renders a cost-estimate summary block: a divider, a heading naming the selected unit or bed
 * range, monthly and one-time cost figures with their titles, and an optional details link.
 * EstimateTotalSummary reads all values from EstimateTotalSummaryState and hands the heading to
 * EstimateTotalText and the link to SeeUnitDetailsText. A click on the link sends a navigation
 * event and then an analytics event through the caller's eventHandler. The only state held here is
 * a remembered interaction source and click lambda.
 */
package com.galvedex.android.bdp.costsAndFees.ui.impl.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.bdp.costsAndFees.ui.impl.R
import com.galvedex.android.bdp.costsAndFees.ui.impl.state.EstimateTotalSummaryState
import com.galvedex.android.bdp.costsAndFees.ui.state.BedSelectorState
import com.galvedex.android.bdp.costsAndFees.ui.state.UnitSelectorState
import com.galvedex.android.bdp.costsandfees.analytics.BdpCostsAndFeesAnalyticsEvent
import com.galvedex.android.bdp.events.OnBuildingUnitDetailsPage
import com.galvedex.android.bdp.events.OnOpenHomeDetailsFromBdp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

@Composable
fun EstimateTotalSummary(
    state: EstimateTotalSummaryState,
    isBuilding: Boolean,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit
) {
    val moveInCostText = state.moveInCostText
    val monthlyCostText = state.monthlyCostText
    // Nothing is drawn, not even the divider, when both cost texts are null or blank; if only one
    // is present, only the other one's pair of Texts is skipped below.
    if (moveInCostText.isNullOrBlank() && monthlyCostText.isNullOrBlank()) {
        return
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Shared horizontal inset. Each chained .padding call adds to it rather than replacing it,
        // so every Text keeps the same side spacing.
        val padding = Modifier.padding(horizontal = Constellation.size.spacing.tight)

        HorizontalLineDivider(
            modifier = Modifier.padding(
                all = Constellation.size.spacing.tight
            )
        )

        EstimateTotalText(
            modifier = padding.padding(vertical = Constellation.size.spacing.tight),
            unitText = state.selectedUnit?.unitText,
            bedSelectorStateList = state.selectedBedSelectorStateList
        )

        if (!monthlyCostText.isNullOrBlank()) {
            Text(
                text = monthlyCostText,
                modifier = padding,
                style = Constellation.textStyle.headingSmall
            )
            // Falls back to the bundled monthly-rent string when the state carries no title.
            Text(
                text = state.monthlyTitle ?: stringResource(id = R.string.bdp_caf_monthly_rent),
                modifier = padding.padding(bottom = Constellation.size.spacing.default),
                style = Constellation.textStyle.body
            )
        }

        if (!moveInCostText.isNullOrBlank()) {
            Text(
                text = moveInCostText,
                modifier = padding,
                style = Constellation.textStyle.headingSmall
            )
            Text(
                text = state.moveInTitle ?: stringResource(id = R.string.bdp_caf_one_time_fees),
                modifier = padding.padding(bottom = Constellation.size.spacing.tight),
                style = Constellation.textStyle.body
            )
        }

        // The link appears only when a unit is selected and that unit either has a floorPlanZpid
        // or is mixed; otherwise the block ends after the costs.
        state.selectedUnit?.let { selectedUnit ->
            if (selectedUnit.floorPlanZpid != null || selectedUnit.isMixedBdp) {
                SeeUnitDetailsText(
                    state = selectedUnit,
                    isBuilding = isBuilding,
                    modifier = padding.padding(top = Constellation.size.spacing.tight),
                    eventHandler = eventHandler
                )
            }
        }
    }
}

@Composable
private fun EstimateTotalText(
    modifier: Modifier = Modifier,
    unitText: String?,
    bedSelectorStateList: List<BedSelectorState>
) {
    // Unit text takes priority over bed selections. For example, with no unit and beds "1 bd", "2
    // bd", "3 bd", the range string gets "1 bd" and "3 bd". Middle entries are never shown, so
    // list order decides the range ends.
    Text(
        text = if (unitText != null) {
            stringResource(id = R.string.bdp_caf_estimate_total_for, unitText)
        } else {
            if (bedSelectorStateList.isEmpty()) {
                stringResource(id = R.string.bdp_caf_estimate_total_default)
            } else if (bedSelectorStateList.size == 1) {
                stringResource(id = R.string.bdp_caf_estimate_total_for, bedSelectorStateList.first().bedText)
            } else {
                val firstBedSelector = bedSelectorStateList.first()
                val lastBedSelector = bedSelectorStateList.last()
                stringResource(
                    id = R.string.bdp_caf_estimate_total_for_range,
                    firstBedSelector.bedText,
                    lastBedSelector.bedText
                )
            }
        },
        modifier = modifier,
        style = Constellation.textStyle.bodySmallBold
    )
}

@Composable
private fun SeeUnitDetailsText(
    state: UnitSelectorState.UnitSelectorItemState,
    isBuilding: Boolean,
    modifier: Modifier,
    eventHandler: (HdpUserEvent) -> Unit
) {
    // The clickable has a null indication, so no press feedback is drawn and only the link colour
    // marks the text as tappable.
    Text(
        text = stringResource(
            id = if (state.unitText != null) {
                R.string.bdp_caf_see_unit_details
            } else {
                R.string.bdp_caf_see_details
            }
        ),
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = remember(state, isBuilding, eventHandler) {
                {
                    // The lambda is remembered with state, isBuilding and eventHandler as keys, so
                    // a change to any of them builds a fresh lambda instead of keeping old values.
                    val floorPlanZpid = state.floorPlanZpid
                    // The floor plan id is used only for a non-mixed unit outside a building.
                    // Inside a building, the unit's zpid goes to the same building-unit page. For
                    // example, floorPlanZpid set, isMixedBdp false and isBuilding true takes the
                    // second branch.
                    if (floorPlanZpid != null && !state.isMixedBdp && !isBuilding) {
                        eventHandler.invoke(OnBuildingUnitDetailsPage(floorPlanZpid))
                    } else if (isBuilding){
                        eventHandler.invoke(OnBuildingUnitDetailsPage(state.zpid.toString()))
                    } else {
                        // Reached for a unit outside a building that is mixed or has no floor plan
                        // id.
                        eventHandler.invoke(OnOpenHomeDetailsFromBdp(state.zpid.toString()))
                    }
                    // Sent after whichever navigation event fired, so every click is tracked once.
                    eventHandler.invoke(BdpCostsAndFeesAnalyticsEvent.ClickUnitDetailsButton)
                }
            }
        ),
        color = Constellation.color.text.link,
        textAlign = TextAlign.End,
        style = Constellation.textStyle.bodySmall
    )
}
