/*
 * Maps a data chip's element type string to a PriceChangeType, and Anvil binds this class as the
 * app-scoped PriceChangeTypeAdapter.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.datachip.data.builder.PriceChangeTypeAdapter
import com.galvedex.android.hdp.datachip.domain.PriceChangeType
import com.galvedex.android.webservices.api.homedetails.HdpChipElementType
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
@StabilityInferred(parameters = 1)
class PriceChangeTypeAdapterImpl @Inject constructor() : PriceChangeTypeAdapter {
    /**
     * Matches by string equality against each HdpChipElementType value. A null or unrecognized
     * string returns null rather than throwing.
     */
    override fun fromElementType(elementType: String?): PriceChangeType? {
        return when (elementType) {
            HdpChipElementType.PRICE_INCREASE.value -> PriceChangeType.PRICE_INCREASE
            HdpChipElementType.PRICE_CUT.value -> PriceChangeType.PRICE_CUT
            HdpChipElementType.PRICE_CHANGE.value -> PriceChangeType.PRICE_CHANGE
            else -> null
        }
    }
}
