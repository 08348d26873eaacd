package com.galvedex.android.leadintake.vpa.domain

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.leadintake.data.ZhlLeadIntakeDataSource
import com.galvedex.android.leadintake.impl.R
import com.galvedex.android.leadintake.vpa.domain.query.ZhlVpaContextQueryData
import com.galvedex.android.leadintake.vpa.mapper.asQuery
import com.galvedex.android.leadintake.vpa.mapper.toVpaContextResult
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

/**
 * Repository implementation for fetching VPA context data.
 * Handles the retrieval and transformation of VPA context from the lead intake data source.
 *
 * @property dataSource The data source for executing queries.
 * @property stringProvider Provider for localized string resources.
 */
@ContributesBinding(AppScope::class)
class ZhlVpaContextRepositoryImpl @Inject constructor(
    private val dataSource: ZhlLeadIntakeDataSource,
    private val stringProvider: StringProvider
) : ZhlVpaContextRepository {

    /**
     * Fetches VPA context data based on the provided query parameters.
     *
     * @param queryData The VPA context query data.
     * @return Result containing the VPA context if successful, or an exception if failed.
     */
    override suspend fun fetch(queryData: ZhlVpaContextQueryData): Result<ZhlVpaContextResult> {
        val query = queryData.asQuery()
        val dataSourceResult = dataSource.executeQuery(query)

        val response = dataSourceResult.getOrNull()
        val exception = dataSourceResult.exceptionOrNull()

        // A response wins over any exception. A failure passes through with its original
        // exception. A success carrying no response becomes a failure with the generic localized
        // "something went wrong" message, so callers always get a non-null result or an exception.
        return when {
            response != null -> Result.success(response.toVpaContextResult())
            exception != null -> Result.failure(exception)
            else -> Result.failure(Exception(stringProvider.getString(R.string.zhl_lead_intake_something_went_wrong)))
        }
    }
}
