/*
 * Chooses between adding a new current income and editing an existing one; it is sealed, so a when
 * over it covers both cases.
 */
package com.galvedex.android.rachelapplication.lib.data.model.buildermode

import com.galvedex.android.rachelapplication.lib.data.model.response.CurrentIncome
import com.galvedex.android.rachelapplication.lib.data.model.response.IncomeType

sealed class CurrentIncomeBuilderMode {
    data class Add(
        val currentIncomeNumber: Int,
        val incomeType: IncomeType? = null,
        val isFinalScreen: Boolean
    ) : CurrentIncomeBuilderMode()

    /**
     * Edit holds the existing CurrentIncome record instead of a number.
     */
    data class Edit(
        val currentIncome: CurrentIncome,
        val isIndividualEdit: Boolean,
        val isFinalScreen: Boolean
    ) : CurrentIncomeBuilderMode()
}
