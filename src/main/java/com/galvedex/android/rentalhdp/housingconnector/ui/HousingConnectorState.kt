/*
 * UI state holding formatted screening-criteria lines plus optional additional text.
 */
package com.galvedex.android.rentalhdp.housingconnector.ui

data class HousingConnectorState(
    val screeningCriteriaList: List<String>? = null,
    val additionalText: String? = null
)
