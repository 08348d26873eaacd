/*
 * Renders a mortgage cost section: a title, a line chart, an optional info banner that can open a
 * tooltip bottom sheet, and an accordion. Each new inputs value is pushed into the view model. The
 * chart and accordion are drawn from view model flows, and each appears only once its flow holds a
 * non-null value.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.hdp.affordability.ui.MonthlyCostCalculatorInputs
import com.galvedex.android.hdp.affordability.ui.impl.R
import com.galvedex.android.hdp.affordability.ui.impl.compose.linechart.LineChart
import com.galvedex.android.hdp.affordability.ui.impl.viewmodel.MonthlyCostCalculatorViewModel
import com.galvedex.android.hdp.bottomsheet.ui.TooltipBottomSheetMarkdown
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

@Composable
fun MortgageCalculatorWithLineChart(
    state: MonthlyCostCalculatorInputs,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: MonthlyCostCalculatorViewModel? = injectMonthlyCostCalculatorViewModel(eventHandler = eventHandler)
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Column is inline, so this return exits the whole composable. The Column is still
        // emitted, leaving an empty column with the caller's modifier when no view model is
        // available.
        if (viewModel == null) {
            return
        }
        // Keyed on state, so the effect runs on first composition and again, cancelling the
        // previous run, whenever a non-equal inputs value arrives.
        LaunchedEffect(state) {
            viewModel.updateMonthlyCostCalculatorInputsState(state)
        }

        Text(
            text = stringResource(R.string.affordability_mortgage_calculator_with_line_chart_title),
            modifier = Modifier.padding(
                vertical = Constellation.size.spacing.tighter
            ),
            style = Constellation.textStyle.headingXS
        )

        // The chart stays hidden while the flow's value is null.
        viewModel.spokeLineChartState.collectAsStateWithLifecycle().value?.let {
            LineChart(
                state = it
            )
        }

        state.inlineAlertState?.let {
            // Both flags use plain remember inside this conditional block. If inlineAlertState
            // turns null, the flags are dropped, and a later alert starts with the banner shown
            // again. A dismissal is also not saved across recreation.
            var showBanner by remember { mutableStateOf(true) }
            var showTooltip by remember { mutableStateOf(false) }

            if (showBanner) {
                InlineAlert(
                    message = stringResource(R.string.buyability_banner_message),
                    modifier = Modifier.padding(top = Constellation.size.spacing.default),
                    inlineAlertType = InlineAlertType.Info,
                    primaryActionLabel = stringResource(R.string.buyability_banner_action),
                    secondaryActionLabel = stringResource(R.string.buyability_banner_dismiss),
                    onPrimaryAction = { showTooltip = true },
                    onSecondaryAction = { showBanner = false }
                )
            }
            // The primary action always sets showTooltip, but the sheet only appears when the
            // alert carries a tooltip. Otherwise the flag stays true with nothing shown.
            if (showTooltip) {
                it.tooltip?.let { tooltip ->
                    TooltipBottomSheetMarkdown(
                        tooltipTitle = tooltip.title,
                        tooltipText = AnnotatedString(tooltip.bodyCopy),
                        modifier = Modifier.testTag("tooltip bottom sheet"),
                        onDismissTooltip = { showTooltip = false }
                    )
                }
            }
        }

        // With initialValue null, the accordion stays hidden until the flow first emits, and
        // collection follows the current lifecycle owner.
        val accordionState by viewModel.mortgageAccordionState.collectAsStateWithLifecycle(
            initialValue = null,
            lifecycleOwner = LocalLifecycleOwner.current
        )
        // The same view model is passed down, so the accordion reads and updates the state that
        // this screen feeds.
        accordionState?.let {
            MortgageCalculatorAccordion(
                modifier = Modifier.padding(top = Constellation.size.spacing.default),
                state = it,
                viewModel = viewModel
            )
        }
    }
}
