package com.galvedex.android.rentalhdp.incomerestricted.ui

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * A click on the learn-more link of the income restrictions table.
 */
data class OnIncomeRestrictedLearnMoreClick(val url: String) : HdpUserEvent
