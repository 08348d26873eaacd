/*
 * Implements the repository by passing each request to the data source and turning its raw result
 * into a form stage id and coordinator. Query data goes through asQuery and mutation data through
 * asMutation before the call, and the response then goes through convert. Both methods share one
 * fallback rule, so a failure carries either the data source's own exception or a generic
 * localized message.
 */
package com.galvedex.android.leadintake.domain

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.leadintake.data.ZhlLeadIntakeDataSource
import com.galvedex.android.leadintake.domain.mutation.ZhlLeadIntakeMutationData
import com.galvedex.android.leadintake.domain.query.ZhlLeadIntakeQueryData
import com.galvedex.android.leadintake.impl.R
import com.galvedex.android.leadintake.mapper.asMutation
import com.galvedex.android.leadintake.mapper.asQuery
import com.galvedex.android.leadintake.mapper.convert
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.zhl.boltron.coordinator.Coordinator
import javax.inject.Inject
import kotlin.Pair
import kotlin.Result

@ContributesBinding(AppScope::class)
class ZhlLeadIntakeRepositoryImpl @Inject constructor(
    private val dataSource: ZhlLeadIntakeDataSource,
    private val stringProvider: StringProvider,
) : ZhlLeadIntakeRepository {
    override suspend fun fetch(queryData: ZhlLeadIntakeQueryData): Result<Pair<ZhlFormStageId, Coordinator>> {
        // If the data source succeeds but its value is null, or convert yields null, there is no
        // exception to pass on, so the third branch fails with the "something went wrong" string.
        return dataSource.executeQuery(queryData.asQuery()).let { data ->
            data.getOrNull()?.convert()?.let { Result.success(it) }
                ?: data.exceptionOrNull()?.let { Result.failure(it) }
                ?: Result.failure(Exception(stringProvider.getString(R.string.zhl_lead_intake_something_went_wrong)))
        }
    }

    override suspend fun save(mutationData: ZhlLeadIntakeMutationData): Result<Pair<ZhlFormStageId, Coordinator>> {
        return dataSource.executeMutation(mutationData.asMutation()).let { data ->
            data.getOrNull()?.convert()?.let { Result.success(it) }
                ?: data.exceptionOrNull()?.let { Result.failure(it) }
                ?: Result.failure(Exception(stringProvider.getString(R.string.zhl_lead_intake_something_went_wrong)))
        }
    }
}
