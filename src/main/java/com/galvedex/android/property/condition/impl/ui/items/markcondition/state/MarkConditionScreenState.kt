package com.galvedex.android.property.condition.impl.ui.items.markcondition.state

import androidx.annotation.StringRes
import com.galvedex.android.property.condition.impl.ui.items.overview.state.ItemStatus
import com.galvedex.android.property.condition.impl.ui.shared.PhotoUi

/** The mark-condition sheet: loading, a failed load, or the item with its condition, note, cost and photos. */
sealed interface MarkConditionScreenState {
    data object Loading : MarkConditionScreenState

    data class Error(@StringRes val errorMessage: Int) : MarkConditionScreenState

    data class Content(
        val itemId: Long,
        val title: String,
        val itemCondition: ItemStatus,
        val itemNote: String,
        val replacementCost: String,
        val photos: List<PhotoUi>,
    ) : MarkConditionScreenState
}
