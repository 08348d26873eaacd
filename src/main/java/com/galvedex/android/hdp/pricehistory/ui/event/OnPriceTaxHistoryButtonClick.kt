package com.galvedex.android.hdp.pricehistory.ui.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The user tapped the price or the tax history button; buttonType names the button ("button_tax"
 * for the tax history).
 */
data class OnPriceTaxHistoryButtonClick(val buttonType: String) : HdpUserEvent
