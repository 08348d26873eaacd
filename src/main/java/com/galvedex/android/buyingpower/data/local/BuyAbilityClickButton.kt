/*
 * Models clickable buttons as variants that share a text label. Each variant pairs an optional
 * style and icon with a navigation action, which has no default (the education tooltip's is null
 * when the server sends no button).
 */
package com.galvedex.android.buyingpower.data.local

import com.galvedex.android.webservices.queries.zggraph.type.ZHLButtonStyle
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource

interface BuyAbilityClickButton {
    val text: String

    data class EditYourInfo(
        override val text: String = "",
        val buttonType: ZHLButtonStyle? = null,
        val buttonIcon: ZHLRatesSource? = null,
        val buyAbilityNavAction: BuyAbilityNavAction?
    ) : BuyAbilityClickButton

    /**
     * Unlike EditYourInfo, which defaults text to empty and its style to null, this variant needs
     * text and a style argument, which may still be null, at every call site.
     */
    data class EducationTooltip(
        override val text: String,
        val buttonType: ZHLButtonStyle?,
        val buttonIcon: ZHLRatesSource? = null,
        val buyAbilityNavAction: BuyAbilityNavAction?
    ) : BuyAbilityClickButton

    /** The credit-and-debts confirm link; it carries only the action the tap hands on. */
    data class ConfirmCredit(
        val buyAbilityNavAction: BuyAbilityNavAction,
        override val text: String = "",
    ) : BuyAbilityClickButton
}
