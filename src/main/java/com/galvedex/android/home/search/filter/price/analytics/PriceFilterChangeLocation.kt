package com.galvedex.android.home.search.filter.price.analytics

/**
 * Where a price filter change was made; [triggerSourceNm] is sent as the event's trigger source.
 */
enum class PriceFilterChangeLocation(val triggerSourceNm: String) {
    PRICE_INPUT_FIELD("price_input_field"),
    PRICE_SLIDER("price_slider"),
}
