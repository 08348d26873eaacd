package com.galvedex.satellite.data.local

/**
 * How the listing price of a conversation is shown: the plain legacy price, the total monthly
 * price, or the price with a note that fees may apply.
 */
enum class PricingDisplay {
    LEGACY,
    FEES_MAY_APPLY,
    TOTAL_PRICE
}
