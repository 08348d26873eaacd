package com.galvedex.android.constellation.lib.compose.m3.upsell

/**
 * Color set of an upsell card: Constellation.colorT3.upsellCard.soft, neutral, hero or impact.
 */
enum class UpsellCardType {
    Soft,
    Neutral,
    Hero,
    Impact,
}
