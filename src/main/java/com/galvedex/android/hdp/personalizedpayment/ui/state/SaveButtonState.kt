/*
 * Holds optional save-button and footer copy strings, each null unless supplied.
 */
package com.galvedex.android.hdp.personalizedpayment.ui.state

data class SaveButtonState(
    val loginAndSaveActionButtonCopy: String? = null,
    val saveActionButtonCopy: String? = null,
    val footerPersonalizationCopy: String? = null
)
