/*
 * Lists the three loading states a buying power component can be in.
 */
package com.galvedex.android.buyingpower.ui.compose.components

enum class BuyingPowerLoadingState {
    IDLE,
    SHIMMER,
    LOADING_VIEW_SIMPLIFIED_CORE
}
