package com.galvedex.android.hdp.est.net.proc.view

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Every event the screen can send is declared in this sealed class, so a `when` over it can be
 * exhaustive without an else branch, and adding a subtype makes each such `when` handle it. The
 * Double payloads are passed on unchecked here, so zero, negative, NaN or infinite values reach
 * the handler as given. The toggle events carry the target state instead of flipping it, so
 * sending the same event twice leaves the section unchanged. Data classes compare by value, so two
 * updates with equal numbers are equal.
 */
@StabilityInferred(parameters = 1)
sealed class EstimatedNetProceedsEvent {

    /**
     * Intent to update the selling price input value.
     * @property value The new selling price value to be set. Represented as a Double.
     */
    data class UpdateSellingPrice(val value: Double) : EstimatedNetProceedsEvent()

    /**
     * Intent to update the selling concessions input value.
     * @property value The new selling concessions value to be set. Represented as a Double.
     */
    data class UpdateSellingConcessions(val value: Double) : EstimatedNetProceedsEvent()

    /**
     * Intent to update the agent commission percentage input value.
     * @property value The new agent commission percentage value to be set. Represented as a Double.
     */
    data class UpdateAgentCommissionPercentage(val value: Double) : EstimatedNetProceedsEvent()

    /**
     * Intent to update the agent commission amount input value.
     * @property value The new agent commission amount value to be set. Represented as a Double.
     */
    data class UpdateAgentCommissionAmount(val value: Double) : EstimatedNetProceedsEvent()

    /**
     * Intent to update the closing fees input value.
     * @property value The new closing fees value to be set. Represented as a Double.
     */
    data class UpdateClosingFees(val value: Double) : EstimatedNetProceedsEvent()

    /**
     * Intent to update the taxes input value.
     * @property value The new taxes value to be set. Represented as a Double.
     */
    data class UpdateTaxes(val value: Double) : EstimatedNetProceedsEvent()

    /**
     * Intent to update the remaining mortgage input value.
     * @property value The new remaining mortgage value to be set. Represented as a Double.
     */
    data class UpdateRemainingMortgage(val value: Double) : EstimatedNetProceedsEvent()

    /**
     * Intent to update the home improvement input value.
     * @property value The new home improvement value to be set. Represented as a Double.
     */
    data class UpdateHomeImprovement(val value: Double) : EstimatedNetProceedsEvent()

    /**
     * Intent to update the staging and landscaping input value.
     * @property value The new staging and landscaping value to be set. Represented as a Double.
     */
    data class UpdateStagingAndLandscaping(val value: Double) : EstimatedNetProceedsEvent()

    /**
     * Intent to show a tooltip of the specified type.
     * @property type The type of tooltip to show.
     */
    data class ShowTooltip(val type: TooltipType) : EstimatedNetProceedsEvent()

    /**
     * Intent to dismiss the tooltip.
     */
    object DismissTooltip : EstimatedNetProceedsEvent()

    /**
     * Intent to set the focused field.
     * @property field The field to focus on, or null if no field should be focused.
     */
    data class SetFocusedField(val field: FocusableField?) : EstimatedNetProceedsEvent()

    /**
     * Intent to toggle the expansion of the closing section.
     * @property expanded Whether the closing section should be expanded.
     */
    data class ToggleClosingExpansion(val expanded: Boolean) : EstimatedNetProceedsEvent()

    /**
     * Intent to toggle the expansion of the prep section.
     * @property expanded Whether the prep section should be expanded.
     */
    data class TogglePrepExpansion(val expanded: Boolean) : EstimatedNetProceedsEvent()
}
