/*
 * Calculator menu row kinds, which CalculatorMenuNavigationItem compares when checking contents.
 */
package com.galvedex.android.feature.app.settings.model.calculators;

/**
 * Calculator menu items type.
 */
public enum CalculatorMenuItemType {
    PAYMENT_CALCULATOR,
    AFFORDABILITY_CALCULATOR,
    REFINANCE_CALCULATOR,
    MARKET_TRENDS,
}
