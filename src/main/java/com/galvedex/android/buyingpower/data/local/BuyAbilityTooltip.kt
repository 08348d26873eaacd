/*
 * Models the three kinds of tooltip content on the buying-power screens, each with a title. The
 * interface is sealed, so a `when` over it can cover every case without an `else`.
 */
package com.galvedex.android.buyingpower.data.local

import com.galvedex.android.buyingpower.data.BuyingPowerValueLabel
import com.galvedex.android.buyingpower.pub.analytics.AnalyticsPageNameEnum

sealed interface BuyAbilityTooltip {
    val title: String

    data class BuyAbilityStandardTooltip(
        override val title: String,
        val body: String?,
        val heading: String?,
    ) : BuyAbilityTooltip

    /**
     * Requires buttonText and the BuyAbilityNavAction it carries, while body stays optional.
     */
    data class BuyAbilityTooltipWithButton(
        override val title: String,
        val body: String?,
        val buttonText: String,
        val buttonAction: BuyAbilityNavAction,
    ) : BuyAbilityTooltip

    /**
     * Only title, body and breakdownItems must be passed; the header items, disclaimer and both
     * analytics fields default to null.
     */
    data class BuyingPowerBreakdownTooltip(
        override val title: String,
        val body: String?,
        val breakdownItems: List<BuyingPowerValueLabel>,
        val breakdownHeaderItems: List<BuyingPowerValueLabel>? = null,
        val disclaimer: String? = null,
        val analyticsPageNameEnum: AnalyticsPageNameEnum? = null,
        val analyticsName: String? = null,
    ) : BuyAbilityTooltip
}
