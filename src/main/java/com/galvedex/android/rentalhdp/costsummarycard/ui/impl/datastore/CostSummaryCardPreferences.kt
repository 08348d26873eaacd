/*
 * Stores a serializable snapshot of the fee choices for the cost summary card, with the time it
 * was made.
 */
package com.galvedex.android.rentalhdp.costsummarycard.ui.impl.datastore

import kotlinx.collections.immutable.PersistentList
import kotlinx.serialization.Serializable

/**
 * The list is encoded through PersistentListSerializer; timeStamp is set at construction in epoch
 * milliseconds unless a value is supplied or decoded.
 */
@Serializable
data class CostSummaryCardPreferences(
    @Serializable(with = PersistentListSerializer::class)
    val costSummaryFeePreferences: PersistentList<CostSummaryFeePreference>,
    val timeStamp: Long = System.currentTimeMillis()
){
}
