package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonClass

/**
 * Information about the property.
 *
 * @param incomeRestrictedDisclaimer Nullable.
 * @param maxLowIncomeList Nullable.
 * @param isIncomeRestricted Nullable.
 * @param providerListingId Nullable.
 * @param buildingName Nullable.
 */
@JsonClass(generateAdapter = true)
data class PropertyInfo(
    val incomeRestrictedDisclaimer: IncomeRestrictedDisclaimer?,
    val maxLowIncomeList: List<LowIncomeData>?,
    val isIncomeRestricted: Boolean?,
    val providerListingId: String?,
    val buildingName: String?,
)
