/*
 * Turns each list of cached profile entities from the database into the current user's profile, or
 * null. It reads the zuid again on every list, so a change of user takes effect without
 * subscribing again.
 */
package com.galvedex.android.financialresumedata.impl

import com.galvedex.android.financialresumedata.FinancialResumeData
import com.galvedex.android.financialresumedata.impl.database.FinancialResumeEntity
import kotlinx.coroutines.flow.FlowCollector

internal class FinancialResumeCollector(
    private val collector: FlowCollector<FinancialResumeData?>,
    private val repository: FinancialResumeRepositoryImpl,
) : FlowCollector<List<FinancialResumeEntity?>> {
    override suspend fun emit(value: List<FinancialResumeEntity?>) {
        // Emits the cached profile of the currently signed-in user, or null if none is stored
        val entity = value.firstOrNull { entity -> entity?.userId == repository.zuidProvider.getZuid() }
        // When no entity matches, null is still emitted downstream rather than the list being
        // skipped.
        collector.emit(entity?.let { FinancialResumeDataConverters.toFinancialResumeData(it) })
    }
}
