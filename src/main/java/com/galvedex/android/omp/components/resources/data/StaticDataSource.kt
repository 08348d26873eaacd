/*
 * The resources OmpRepositoryImpl emits for the inbox while the OMP inbox flag is off, instead of
 * querying the server. There is no static article content, so there are none.
 */
package com.galvedex.android.omp.components.resources.data

import com.galvedex.android.omp.data.model.OmpResponse
import javax.inject.Inject

class StaticDataSource @Inject constructor() {
    fun getStaticResources(): List<OmpResponse> = emptyList()
}
