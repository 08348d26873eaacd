/*
 * Holds the save button label and a footer text, both nullable.
 */
package com.galvedex.android.hdp.affordability.ui

data class PersonalizedPaymentSaveState(
    val saveButtonText: String?,
    val footerPersonalizationText: String?
)
