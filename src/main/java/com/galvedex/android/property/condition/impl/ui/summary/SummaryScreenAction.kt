/*
 * Actions with no data are data objects. The others carry the ids, labels and phases that their
 * navigation needs.
 */
package com.galvedex.android.property.condition.impl.ui.summary

import com.galvedex.android.property.condition.impl.data.response.PropertyConditionPhase
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionsAction
import com.galvedex.android.property.condition.impl.ui.items.overview.state.ComponentType

/** What the user does on the summary; the nav host turns each into a navigation. */
sealed interface SummaryScreenAction {
    data object EditReport : SummaryScreenAction

    /**
     * Opens one space's condition details. usePreviousPhase is a flag carried next to the phase.
     */
    data class ViewConditionDetails(
        val propertyComponentId: Long,
        val componentType: ComponentType,
        val componentLabel: String,
        val phase: PropertyConditionPhase,
        val usePreviousPhase: Boolean,
    ) : SummaryScreenAction

    /**
     * Pairs the backend action behind the primary button with the report's phase.
     */
    data class PrimaryButtonClicked(
        val action: PropertyConditionsAction,
        val phase: PropertyConditionPhase,
    ) : SummaryScreenAction

    data object Back : SummaryScreenAction
}
