package com.galvedex.android.hiddenhomes.api.parser.mapper

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.webservices.api.parser.mapper.PersonalizedShoppingMappers
import com.galvedex.android.webservices.queries.zggraph.type.PSLHomeType
import javax.inject.Inject

/**
 * Maps a hidden home's home type the way the other property results are mapped.
 */
class PropertyHomeTypeMapper @Inject constructor() : (PSLHomeType?) -> HomeInfo.HomeType {

    override operator fun invoke(from: PSLHomeType?): HomeInfo.HomeType =
        PersonalizedShoppingMappers.mapToHomeType(from)
}
