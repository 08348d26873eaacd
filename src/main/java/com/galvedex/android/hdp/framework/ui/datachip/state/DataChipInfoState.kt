package com.galvedex.android.hdp.framework.ui.datachip.state

/**
 * What a data chip shows in its main slot: a price or a plain text.
 */
sealed interface DataChipInfoState

/**
 * The price shown by this chip, or null when it shows a text.
 */
fun DataChipInfoState.asPriceInfoState(): PriceInfoState? = this as? PriceInfoState
