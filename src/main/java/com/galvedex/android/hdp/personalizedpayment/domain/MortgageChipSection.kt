/*
 * The mortgage chip of the home page: its copy, whether it shows its call to action, and that
 * call to action.
 */
package com.galvedex.android.hdp.personalizedpayment.domain

import java.io.Serializable

data class MortgageChipSection(
    val chipCopyText: String?,
    val showCTA: Boolean?,
    val mortgageCTA: CTASection?,
) : Serializable
