/*
 * Renders a pre-approval banner as an HdpModuleType. The constructor fixes the title, the
 * tooltips, the pre-approval flag and fallback badge data, and GetComposable draws a header above
 * a content block in one column. When a monthly cost calculator view model can be injected, its
 * collected state supplies the monthly payment text and can override the badge label and display
 * type. A tap on the content's tooltip sets remembered local state that opens a bottom sheet for
 * the estimated-amount tooltip.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.affordability.domain.DisplayType
import com.galvedex.android.hdp.affordability.ui.LinkTooltip
import com.galvedex.android.hdp.affordability.ui.impl.compose.injectMonthlyCostCalculatorViewModel
import com.galvedex.android.hdp.bottomsheet.ui.TooltipBottomSheet
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

class PreApprovalSpokeBannerModule(
    private val title: String,
    private val titleTooltip: LinkTooltip?,
    private val isPreApproved: Boolean,
    private val estAmountTooltip: LinkTooltip?,
    private val affordabilityBadgeLabel: String?,
    private val affordabilityBadgeDisplayType: DisplayType?,
) : HdpModuleType {

    /*
     * Margin override for the module
     */
    @Composable
    override fun getHdpUiModuleMargin(): Dp = Constellation.size.spacing.none

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onSizeChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (index: Int) -> Unit,
    ) {
        // Remembered across recompositions; onTooltipClick sets it to true and the bottom sheet's
        // dismiss sets it back to false.
        var showTooltip by remember { mutableStateOf(value = false) }
        val viewModel = injectMonthlyCostCalculatorViewModel(onEvent = eventHandler)
        // State is collected only while the lifecycle is active; if no view model is injected,
        // state is null and the payment text and badge fall back to null or constructor values.
        val state = viewModel?.spokeMonthlyCostCalculatorState?.collectAsStateWithLifecycle()?.value
        val newMonthlyPayment = state?.monthlyPayment?.formattedAmount
        val dynamicAffordabilityDetails = state?.dynamicAffordabilityDetails

        // Centralized logic for label and displayType
        val buildingLabel: String? = dynamicAffordabilityDetails?.label ?: affordabilityBadgeLabel
        val buildingDisplayType = dynamicAffordabilityDetails?.displayType ?: affordabilityBadgeDisplayType

        Column(
            modifier =
                modifier
                    .fillMaxWidth()
                    .offset(
                        y = -(Constellation.size.spacing.default + Constellation.size.spacing.default),
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            PreApprovalBannerHeader(isPreApproved = isPreApproved)
            PreApprovalBannerContent(
                title = title,
                titleTooltip = titleTooltip,
                buildingTotalLabel = newMonthlyPayment,
                buildingAffordabilityTooltip = estAmountTooltip,
                buildingLabel = buildingLabel,
                displayType = buildingDisplayType,
                onTooltipClick = { showTooltip = true },
            )
        }
        if (showTooltip) {
            // With no estimated-amount tooltip, setting the flag draws nothing.
            estAmountTooltip?.let { tooltip ->
                TooltipBottomSheet(
                    title = tooltip.title,
                    body = buildAnnotatedString { append(tooltip.bodyCopy) },
                    onDismiss = { showTooltip = false },
                )
            }
        }
    }
}
