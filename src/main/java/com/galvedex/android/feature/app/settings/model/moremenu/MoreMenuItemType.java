/*
 * Enumerates the kinds of entries a menu can hold so callers can switch on them; ordinals follow
 * declaration order.
 */
package com.galvedex.android.feature.app.settings.model.moremenu;

/**
 * MoreMenu items type.
 */
public enum MoreMenuItemType {
    NEARBY_OPEN_HOMES,
    RECENTLY_VIEWED,
    AGENT_FINDER,
    SELLING_OPTIONS,
    HOME_WORTH,
    LOAN_CENTER,
    SHOP_RATES,
    MARKET_TRENDS,
    CALCULATOR_MENU,
    PAYMENT_CALCULATOR,
    AFFORDABILITY_CALCULATOR,
    REFINANCE_CALCULATOR,
    OFFERS_AND_CLOSINGS,
}
