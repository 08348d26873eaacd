/*
 * Screen states for condition details: loading, an error held as a string resource id, or loaded
 * content.
 */
package com.galvedex.android.property.condition.impl.ui.conditiondetails.state

import androidx.annotation.StringRes

sealed interface ConditionDetailsScreenState {
    data object Loading : ConditionDetailsScreenState
    data class Error(@StringRes val message: Int) : ConditionDetailsScreenState
    data class Content(val componentConditionDetails: ComponentConditionDetails) : ConditionDetailsScreenState {
        /**
         * Sums photo URLs over all items: items with 2 and 3 URLs give 5, and an empty item list
         * gives 0.
         */
        val totalImages = componentConditionDetails.items.sumOf { it.photoUrls.size }
    }
}
