/*
 * Defines how owner dashboard data is fetched for a zpid: the suspend call returns either Success,
 * holding the property and an optional onsite message, or Error, wrapping the failure.
 */
package com.galvedex.android.owner.dashboard.data

import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2
import com.galvedex.android.owner.dashboard.OwnerDashboardQuery

interface OwnerDashboardRemoteRepository {

    sealed interface Result {
        data class Error(val exception: Throwable) : Result
        data class Success(
            val property: OwnerDashboardQuery.Property,
            val onsiteMessage: OmpPropertyFragmentV2.OmpV2Message?
        ) : Result
    }

    suspend fun getOwnerPropertyData(zpid: String): Result
}
