/*
 * Describes an action button: its type name, label, style and optional icon, plus the navigation
 * it triggers.
 */
package com.galvedex.android.buyingpower.data

import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.webservices.queries.zggraph.type.ZHLButtonStyle
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource

/**
 * navAction cannot be null, but buyAbilityNavAction can, so a button may carry one or both
 * navigation targets.
 */
data class BuyingPowerCtaButton(
    val typename: String,
    val text: String,
    val buttonType: ZHLButtonStyle,
    val buttonIcon: ZHLRatesSource?,
    val navAction: BuyingPowerNavAction,
    val buyAbilityNavAction: BuyAbilityNavAction?,
)
