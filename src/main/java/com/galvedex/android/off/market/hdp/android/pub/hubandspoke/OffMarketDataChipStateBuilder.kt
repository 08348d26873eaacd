/*
 * Functional interface, so a lambda can serve as the builder, that combines a property domain and
 * an off-market chip domain into a DataChipState, with one boolean option.
 */
package com.galvedex.android.off.market.hdp.android.pub.hubandspoke

import com.galvedex.android.hdp.datachip.ui.DataChipState
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.off.market.hdp.android.pub.hubandspoke.datachip.OffMarketDataChipDomain

fun interface OffMarketDataChipStateBuilder {
    fun create(
        propertyDomain: PropertyDomain,
        domain: OffMarketDataChipDomain,
        unitStateAbbreviatedSuffixes: Boolean
    ): DataChipState
}
