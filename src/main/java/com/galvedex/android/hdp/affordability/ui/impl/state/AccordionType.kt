package com.galvedex.android.hdp.affordability.ui.impl.state

/**
 * The sections of the monthly cost breakdown, in display order.
 */
enum class AccordionType {
    PRINCIPAL_AND_INTEREST,
    MORTGAGE_INSURANCE,
    PROPERTY_TAXES,
    HOME_INSURANCE,
    HOA_FEES,
    UTILITIES,
}
