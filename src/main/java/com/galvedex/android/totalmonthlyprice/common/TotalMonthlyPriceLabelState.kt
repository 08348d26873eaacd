package com.galvedex.android.totalmonthlyprice.common

/** Which total-monthly-price label a rental price shows, if any. */
enum class TotalMonthlyPriceLabelState {
    INCLUDES_TOTAL_PRICE,
    FEES_MAY_APPLY,
    NONE,
}
