/*
 * Fetches the onsite messages of a placement as typed responses.
 */
package com.galvedex.android.omp.data

import com.galvedex.android.omp.PlacementIdentifier
import com.galvedex.android.omp.data.model.OmpResponse
import kotlinx.coroutines.flow.Flow

interface OmpRepository {
    fun getOnsiteMessage(placementIdentifier: PlacementIdentifier): Flow<List<OmpResponse>>
}
