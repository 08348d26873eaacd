/*
 * Records one fee's saved choices: its checked flag, counter amount and selected dropdown option.
 */
package com.galvedex.android.rentalhdp.costsummarycard.ui.impl.datastore

import kotlinx.serialization.Serializable

@Serializable
data class CostSummaryFeePreference(
    val feeName: String,
    val isChecked: Boolean,
    val counterAmount: Int,
    val dropDownOptionSelected: String
){
}
