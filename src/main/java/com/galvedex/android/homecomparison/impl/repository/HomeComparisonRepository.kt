/*
 * Fetches comparison data for a list of home IDs on the IO dispatcher and wraps it in a
 * HomeComparisonResult, so a missing response becomes an Error instead of a thrown exception.
 */
package com.galvedex.android.homecomparison.impl.repository

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.webservices.hdp.compare.HomeComparisonApi
import com.galvedex.android.webservices.hdp.compare.HomeComparisonData
import javax.inject.Inject
import kotlinx.coroutines.withContext

class HomeComparisonRepository @Inject constructor(
    private val apiService: HomeComparisonApi,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) {
    suspend fun getComparisonData(
        zpids: List<Int>
    ): HomeComparisonResult<HomeComparisonData> = withContext(coroutineDispatcherProvider.io) {

        val queryParams = HomeComparisonApi.HomeComparisonQueryParams(zpids)
        val input = HomeComparisonApi.HomeComparisonApiInput(variables = queryParams)
        val response = apiService.getHomeComparisonData(input).response

        // Only a null response maps to Error; exceptions thrown by the API call itself are not
        // caught here and reach the caller through withContext.
        if (response != null) {
            HomeComparisonResult.Success(response)
        } else {
            HomeComparisonResult.Error(IllegalStateException("Error when calling HomeComparisonApi"))
        }
    }

    companion object
}
