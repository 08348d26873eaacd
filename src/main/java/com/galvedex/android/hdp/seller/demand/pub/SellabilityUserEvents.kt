package com.galvedex.android.hdp.seller.demand.pub

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.upsell.provider.pub.data.UpsellType

/**
 * The seller demand hub's user events; each names the home by its zpid.
 */

/** The hub was shown for the first time on this page. */
data class OnSellabilityImpression(val zpid: Int) : HdpUserEvent

/** The price info icon beside the hub's price was tapped. */
data class OnSellabilityTooltipClick(val zpid: Int) : HdpUserEvent

/** The price slider was let go at [price]. */
data class OnSellabilitySliderInteraction(val zpid: Int, val price: Long) : HdpUserEvent

/** The showcase listing box was checked or cleared. */
data class OnSellabilityShowcaseCheckboxToggle(val zpid: Int, val isChecked: Boolean) : HdpUserEvent

/** The showcase listing text was tapped (it opens the showcase info sheet). */
data class OnSellabilityShowcaseTextClick(val zpid: Int) : HdpUserEvent

/** The hub's call to action was tapped: claim the home, see it claimed, or take the upsell. */
data class OnSellabilityCtaClick(
    val zpid: Int,
    val ctaType: SellabilityState.CtaType,
    val upsellType: UpsellType?,
) : HdpUserEvent

/** The showcase info sheet's link was tapped. */
data object OnShowcaseUrlClick : HdpUserEvent
