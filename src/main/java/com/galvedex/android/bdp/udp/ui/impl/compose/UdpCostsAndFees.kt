/*
 * Renders a costs-and-fees section: a card with a title and, for more than one unit, a dropdown,
 * followed by a cost summary card built by a provider from the state. The selected unit lives in
 * local state. The dropdown reports an index, and the private content composable turns it into a
 * unit and passes it up through onUnitSelect. The cost summary card receives the selected unit's
 * fee override state and reports monthly and move-in fee strings back through a callback. The
 * totals block appears in the card only once both strings are non-blank.
 */
package com.galvedex.android.bdp.udp.ui.impl.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.bdp.costsAndFees.ui.state.SelectorSummaryCardState
import com.galvedex.android.bdp.costsAndFees.ui.state.UnitSelectorState
import com.galvedex.android.bdp.events.BdpUserEvent
import com.galvedex.android.bdp.events.OnUdpCostsAndFeesSelectUnit
import com.galvedex.android.bdp.udp.ui.impl.R
import com.galvedex.android.bdp.udp.ui.state.UdpCostsAndFeesState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider

@Composable
fun UdpCostsAndFees(
    state: UdpCostsAndFeesState,
    modifier: Modifier = Modifier,
    eventHandler: (BdpUserEvent) -> Unit,
) {
    // Selection starts at the first unit, or null when the list is empty. It is keyed on the unit
    // list, so a new state with a different unit list starts again from its first unit.
    val selectedUnitState =
        remember(state.unitSelectorStateList) { mutableStateOf(state.unitSelectorStateList.firstOrNull()) }
    // Both fee strings start null and are set only by the cost summary card callback below, so the
    // totals block stays hidden until that card reports. They are saveable and not keyed, so they
    // keep their last values across configuration changes and across unit changes until the
    // callback reports again.
    val monthlyFeeOverrideSelectedUnitState = rememberSaveable { mutableStateOf<String?>(null) }
    val moveInSpecificFeeSelectedUnitState = rememberSaveable { mutableStateOf<String?>(null) }
    UdpCard(modifier = modifier) {
        UdpCostsAndFeesContent(
            cardState = state,
            eventHandler = eventHandler,
            modifier =
                Modifier.cardPadding(),
            onUnitSelect = { newUnit ->
                selectedUnitState.value = newUnit
            },
        )

        val selectedUnit = selectedUnitState.value
        val monthlyFeeOverride = monthlyFeeOverrideSelectedUnitState.value
        val moveInSpecificFee = moveInSpecificFeeSelectedUnitState.value
        // A null selection (empty unit list) or a blank fee string hides the whole totals block,
        // while the header and dropdown still render.
        if (selectedUnit != null &&
            monthlyFeeOverride != null && monthlyFeeOverride.isNotBlank() &&
            moveInSpecificFee != null && moveInSpecificFee.isNotBlank()
        ) {
            val verticalMargin = Constellation.size.spacing.tight
            val horizontalMargin = Constellation.size.spacing.tight

            // Same condition as the dropdown in UdpCostsAndFeesContent, so the divider appears
            // only when a dropdown sits above the totals.
            val isMultiOptions = state.unitSelectorStateList.size > 1
            if (isMultiOptions) {
                HorizontalLineDivider(modifier = Modifier.padding(verticalMargin))
            }

            // The estimated-total label is formatted with the unit text and left out when that
            // text is null, while the fee lines below still show.
            selectedUnit.unitText?.let { text ->
                Text(
                    modifier =
                        Modifier
                            .padding(horizontal = horizontalMargin)
                            .padding(vertical = verticalMargin),
                    text = stringResource(R.string.bdp_udp_est_total, text),
                    style = Constellation.textStyle.bodyBold,
                )
            }
            Text(
                modifier =
                    Modifier
                        .padding(horizontal = verticalMargin),
                text = moveInSpecificFee,
                style = Constellation.textStyle.headingSmall,
            )
            Text(
                modifier =
                    Modifier
                        .padding(horizontal = horizontalMargin)
                        .padding(bottom = Constellation.size.spacing.default),
                text = state.monthlyTitle ?: stringResource(R.string.bdp_udp_monthly_rent),
                style = Constellation.textStyle.body,
            )
            Text(
                modifier =
                    Modifier
                        .padding(horizontal = verticalMargin),
                text = monthlyFeeOverride,
                style = Constellation.textStyle.headingSmall,
            )
            Text(
                modifier =
                    Modifier
                        .padding(horizontal = horizontalMargin)
                        .padding(bottom = verticalMargin),
                text = state.moveInTitle ?: stringResource(R.string.bdp_udp_one_time_fees),
                style = Constellation.textStyle.body,
            )
        }
    }
    // The caller's modifier is reused here and on the cost summary card, so it applies to all
    // three pieces, not only the outer card.
    Spacer(
        modifier =
            modifier.height(
                Constellation.size.spacing.default,
            ),
    )
    // Without a provider no summary card is drawn and the callback never fires, so the fee strings
    // stay null and the totals block never appears.
    state.costSummaryCardProvider?.let {
        // The card gets a one-element list with the selected unit's fee override state, or null
        // when no unit is selected or that unit has none.
        it.BuildCostSummaryCardContent(
            selectedUnitState.value?.feeOverrideCardListState?.let { listOf(it) },
            "rental_building_details|unit_viewer",
            modifier,
        ) { monthlyFees, moveInToday ->
            // Fee values reported back by the cost summary card feed the totals shown above
            monthlyFeeOverrideSelectedUnitState.value = monthlyFees
            moveInSpecificFeeSelectedUnitState.value = moveInToday
        }
    }
}

/**
 * The dropdown is shown only for more than one unit, so with zero or one unit the parent keeps its
 * first-unit default.
 */
@Composable
private fun UdpCostsAndFeesContent(
    cardState: UdpCostsAndFeesState,
    eventHandler: (BdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
    onUnitSelect: (UnitSelectorState.UnitSelectorItemState) -> Unit = {},
) {
    Column(modifier = modifier) {
        Text(
            text = cardState.title,
            style = Constellation.textStyle.headingXS,
        )
        val isMultiOptions = cardState.unitSelectorStateList.size > 1
        if (isMultiOptions) {
            // With three units, index 2 passes the third unit to onUnitSelect. That unit becomes
            // the parent's selection, and its fee override reaches the cost summary card. The
            // index must lie within unitSelectorStateList. Keying on the state and both callbacks
            // keeps the lambda from calling stale ones.
            val onUnitSelectHandler =
                remember(
                    cardState,
                    onUnitSelect,
                    eventHandler,
                ) {
                    { unitIndex: Int ->
                        onUnitSelect(
                            cardState.unitSelectorStateList[unitIndex],
                        )
                        // The event carries no unit and only signals that a selection happened,
                        // after the unit has already been passed up.
                        eventHandler(OnUdpCostsAndFeesSelectUnit)
                    }
                }
            // When dropDownProvider is null nothing is drawn and the selection stays on the first
            // unit.
            cardState.dropDownProvider?.BuildDropDownContentProvider(
                state =
                    SelectorSummaryCardState(
                        selectedUnitSelectorStateList = cardState.unitSelectorStateList,
                    ),
                modifier =
                    Modifier.padding(
                        top = Constellation.size.spacing.default,
                    ),
                onUnitClick = onUnitSelectHandler,
            )
        }
    }
}
