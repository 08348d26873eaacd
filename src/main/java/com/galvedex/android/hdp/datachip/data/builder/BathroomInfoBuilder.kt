package com.galvedex.android.hdp.datachip.data.builder

import com.galvedex.android.hdp.framework.domain.datachip.BathroomInfo
import com.galvedex.android.webservices.queries.zggraph.fragment.BathroomFragment

/**
 * Converts a listing's bathroom fragment to its bathroom counts.
 */
interface BathroomInfoBuilder {
    fun convertToDomain(data: BathroomFragment?): BathroomInfo?
}
