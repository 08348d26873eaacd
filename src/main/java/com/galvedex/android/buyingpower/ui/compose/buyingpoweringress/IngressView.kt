package com.galvedex.android.buyingpower.ui.compose.buyingpoweringress

/**
 * The screen an ingress view leads to. The ingress screen caches the fetched view under it, and the
 * details or input collection screen pops it from the cache instead of fetching again.
 */
enum class IngressView {
    DETAILS,
    INPUT_COLLECTION,
}
