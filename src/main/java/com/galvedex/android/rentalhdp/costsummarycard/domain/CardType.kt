package com.galvedex.android.rentalhdp.costsummarycard.domain

/**
 * The cost summary cards, in display order.
 */
enum class CardType {
    MONTHLY,
    MOVE_IN,
    WHEN_USED,
}
