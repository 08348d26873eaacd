/*
 * Contract for turning one CommuteFragment from the query result into a domain CommuterModel.
 */
package com.galvedex.android.hdp.commuter.data

import com.galvedex.android.hdp.commuter.domain.CommuterModel
import com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment

interface CommuteModelBuilder {
    fun convertToDomainModel(commuteFragment: CommuteFragment): CommuterModel
}
