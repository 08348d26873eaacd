package com.galvedex.android.hdp.commuter.data

import com.galvedex.android.hdp.commuter.domain.CommuterModel
import com.galvedex.android.webservices.queries.zggraph.type.CommuteDestinationInputType

interface CommuteDestinationInputTypeBuilder {
    /**
     * Maps one domain destination to the input the commute operations send.
     */
    fun convertToCommuteDestinationInputType(commuterModel: CommuterModel): CommuteDestinationInputType
}
