/*
 * The privacy policy text under the inputs and its link.
 */
package com.galvedex.android.hdp.personalizedpayment.domain

import java.io.Serializable

data class PrivacyPolicySection(
    val privacyPolicyText: String?,
    val privacyPolicyLink: MortgageLink?,
) : Serializable
