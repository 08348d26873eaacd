package com.galvedex.android.hdp.framework.ui.datachip.state

/**
 * The data chip state for the price and unit content
 */
data class PriceAndUnitState(
    val dataChipInfoState: DataChipInfoState?,
    val unitInfoState: UnitInfoState?
)
