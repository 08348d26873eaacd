package com.galvedex.android.save.homes.card.state

/**
 * The price of a saved home in its three parts: the type label before it (e.g. "Sold "), the price
 * itself and the suffix after it (e.g. "/mo"). Each part is null when the item has none.
 */
data class SavedHomePriceState(
    val priceType: String?,
    val price: String?,
    val priceSuffix: String?,
)
