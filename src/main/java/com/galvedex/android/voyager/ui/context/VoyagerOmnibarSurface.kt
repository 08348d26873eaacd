package com.galvedex.android.voyager.ui.context

/**
 * The screen the assistant omnibar is shown on; sent with each prompt as its page.
 */
enum class VoyagerOmnibarSurface {
    SEARCH_TAB,
    FOR_SALE_HDP,
    FOR_SALE_VOW_HDP,
    FOR_RENT_HDP,
    OFF_MARKET_HDP,
    COMMUNITY_DETAILS_PAGE,
    FOR_SALE_SHOWCASE_HDP,
    FOR_RENT_BDP,
    PAID_BUILDER_HDP,
    OTHER,
}
