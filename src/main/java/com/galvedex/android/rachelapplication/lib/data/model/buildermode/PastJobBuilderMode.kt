/*
 * Marks a past-job builder as either adding a new entry or editing an existing PastJob; it is
 * sealed, so a when covers both cases.
 */
package com.galvedex.android.rachelapplication.lib.data.model.buildermode

import com.galvedex.android.rachelapplication.lib.data.model.response.IncomeType
import com.galvedex.android.rachelapplication.lib.data.model.response.PastJob

sealed class PastJobBuilderMode {
    /**
     * The private incomeType still counts in equals, hashCode and copy.
     */
    data class Add(
        val pastJobNumber: Int,
        private val incomeType: IncomeType? = null,
        val isFinalScreen: Boolean
    ) : PastJobBuilderMode()

    data class Edit(
        val pastJob: PastJob,
        val isIndividualEdit: Boolean,
        val isFinalScreen: Boolean
    ) : PastJobBuilderMode()
}
