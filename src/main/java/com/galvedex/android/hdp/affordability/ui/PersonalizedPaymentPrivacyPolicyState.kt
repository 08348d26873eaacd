/*
 * Holds the privacy policy link and its text; either may be null.
 */
package com.galvedex.android.hdp.affordability.ui

data class PersonalizedPaymentPrivacyPolicyState(
    val privacyPolicyLink: LinkState?,
    val privacyPolicyText: String?,
)
