package com.galvedex.android.hiddenhomes.api.parser.mapper

import com.galvedex.android.data.SaleStatus
import com.galvedex.android.webservices.api.parser.mapper.PersonalizedShoppingMappers
import com.galvedex.android.webservices.queries.zggraph.type.DisplayStatus
import javax.inject.Inject

/**
 * Maps a hidden home's display status to its sale status the way the other property results are
 * mapped.
 */
class PropertySaleStatusMapper @Inject constructor() : (DisplayStatus?) -> SaleStatus {

    override operator fun invoke(from: DisplayStatus?): SaleStatus =
        PersonalizedShoppingMappers.mapToSaleStatus(from)
}
