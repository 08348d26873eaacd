package com.galvedex.android.voyager.ui.context

/**
 * The screen the copilot omnibar is shown on, sent as the page of each prompt.
 */
enum class VoyagerOmnibarSurface {
    SEARCH_TAB,
    FOR_SALE_HDP,
    FOR_SALE_SHOWCASE_HDP,
    FOR_SALE_VOW_HDP,
    FOR_RENT_HDP,
    FOR_RENT_BDP,
    OFF_MARKET_HDP,
    PAID_BUILDER_HDP,
    COMMUNITY_DETAILS_PAGE,
    OTHER,
}
