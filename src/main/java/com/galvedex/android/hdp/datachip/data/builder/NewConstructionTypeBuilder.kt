package com.galvedex.android.hdp.datachip.data.builder

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.webservices.queries.zggraph.type.NewConstructionType

/**
 * Maps the graph's new-construction type onto the app's.
 */
interface NewConstructionTypeBuilder {
    fun convertToDomain(newConstructionType: NewConstructionType): HomeInfo.NewConstructionType
}
