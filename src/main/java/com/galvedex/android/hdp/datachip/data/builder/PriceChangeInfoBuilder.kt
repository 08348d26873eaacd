package com.galvedex.android.hdp.datachip.data.builder

import com.galvedex.android.hdp.datachip.domain.PriceChangeInfo
import com.galvedex.android.webservices.queries.zggraph.fragment.ChipElementFragment
import javax.inject.Inject

/**
 * Builds a data chip's price change from its chip element.
 */
class PriceChangeInfoBuilder @Inject constructor(
    private val priceChangeTypeAdapter: PriceChangeTypeAdapter,
) {

    /**
     * No element gives no price change; the change type is read from the element's type.
     */
    fun convertToDomain(fragment: ChipElementFragment?): PriceChangeInfo? =
        fragment?.let {
            PriceChangeInfo(
                priceChangeData = it.toFormattedData(),
                priceChangeType = priceChangeTypeAdapter.fromElementType(it.elementType),
            )
        }
}
