/*
 * Holds a home's price text, with its price type and suffix, for display on a card.
 */
package com.galvedex.android.ui.base.mappable.home

class HomeInfoPrice(
    val priceType: String?,
    val price: String?,
    val priceSuffix: String?,
    private val unitInfo: String?
)
