package com.galvedex.android.rentalhdp.costsummarycard.domain

/**
 * Fee group kinds of a cost card; UNKNOWN stands for any group type this client does not know.
 */
enum class CostFeeGroupType {
    REQUIRED,
    OPTIONAL,
    UNGROUPED,
    UNKNOWN,
}
