/*
 * The save button's copy for a logged-in user and for one who must log in first, and the footer
 * under it.
 */
package com.galvedex.android.hdp.personalizedpayment.domain

import java.io.Serializable

data class SaveButtonSection(
    val saveActionButtonCopy: String?,
    val loginAndSaveActionButtonCopy: String?,
    val footerPersonalizationCopy: String?,
) : Serializable
