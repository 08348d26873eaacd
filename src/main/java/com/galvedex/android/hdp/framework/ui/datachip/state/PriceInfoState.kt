/*
 * Holds price text plus optional prefix, suffix and bldgUnitInfo strings, all null unless given.
 */
package com.galvedex.android.hdp.framework.ui.datachip.state

import com.galvedex.android.hdp.framework.ui.TextState

data class PriceInfoState(
    val price: TextState,
    val pricePrefix: String? = null,
    val priceSuffix: String? = null,
    val bldgUnitInfo: String? = null,
) : DataChipInfoState
