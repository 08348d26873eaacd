/*
 * Models the summary screen as loading, as an error carrying an Int message value, or as content
 * with the data the screen shows and a total image count derived from its noted components.
 */
package com.galvedex.android.property.condition.impl.ui.summary.state

import com.galvedex.android.property.condition.impl.data.model.PropertyConditionStatus
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionPhase
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionsAction

sealed interface SummaryScreenState {
    data object Loading : SummaryScreenState
    data class Error(val errorMessage: Int) : SummaryScreenState
    /**
     * If not passed, isPrimaryButtonEnabled is true and moveInConditions is null.
     */
    data class Content(
        val signByDate: String,
        val signingProgress: List<PropertyConditionSigningProgress>?,
        val notedComponents: List<NotedComponent>,
        val status: PropertyConditionStatus,
        val primaryButtonAction: PropertyConditionsAction,
        val propertyConditionPhase: PropertyConditionPhase,
        val isPrimaryButtonEnabled: Boolean = true,
        val moveInConditions: List<NotedComponent>? = null,
        val fullReport: FullReport
    ) : SummaryScreenState {
        /**
         * Recomputed on every read from notedComponents only, not moveInConditions; components
         * with 2 and 3 images give 5.
         */
        val totalImages: Int get() {
            return notedComponents.fold(0) { acc: Int, notedComponent: NotedComponent ->
                acc + notedComponent.itemImagesCount
            }
        }
    }
}
