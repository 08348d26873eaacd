package com.galvedex.android.constellation.lib.compose.m3.propertycard

/**
 * Which part of a property card data line is drawn bold: none, the numbers, or the price.
 */
enum class PropertyCardBoldingType {
    NONE,
    NUMBER,
    PRICE,
}
