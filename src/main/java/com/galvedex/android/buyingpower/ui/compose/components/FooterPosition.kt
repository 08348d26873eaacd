package com.galvedex.android.buyingpower.ui.compose.components

/**
 * Where [BuyingPowerStickyFooterConstellationM3] places its footer text relative to its button.
 */
enum class FooterPosition {
    ABOVE,
    BELOW
}
