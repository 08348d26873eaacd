package com.galvedex.android.hdp.est.net.proc.view

/**
 * The editable fields of the estimated net proceeds screen, one of which may hold the focus.
 */
enum class FocusableField {
    SELLING_PRICE,
    REMAINING_MORTGAGE,
    HOME_IMPROVEMENT,
    STAGING_AND_LANDSCAPING,
    AGENT_COMMISSION_AMOUNT,
    AGENT_COMMISSION_PERCENTAGE,
    SELLING_CONCESSIONS,
    CLOSING_FEES,
    TAXES,
}
