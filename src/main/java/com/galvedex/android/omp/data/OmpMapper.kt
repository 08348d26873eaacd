/*
 * Turns the onsite messages of one placement into typed responses; OmpRepositoryImpl picks the
 * mapper of the requested placement from the AppScope multibinding.
 */
package com.galvedex.android.omp.data

import com.galvedex.android.omp.data.model.OmpResponse
import com.galvedex.android.omp.zggraph.OmpAndroidInboxQuery

interface OmpMapper {
    fun map(messages: List<OmpAndroidInboxQuery.Message>): List<OmpResponse>
}
