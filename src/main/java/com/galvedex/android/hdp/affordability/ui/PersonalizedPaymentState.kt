/*
 * Gathers the whole personalized payment screen state: listing identifiers, coordinates, and one
 * state object per section.
 */
package com.galvedex.android.hdp.affordability.ui

/**
 * Every field defaults to null, so an empty instance needs no arguments and copy can fill sections
 * one at a time.
 */
data class PersonalizedPaymentState(
    val zpid: String? = null,
    val lotId: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val personalizedPaymentTitleState: PersonalizedPaymentTitleState? = null,
    val personalizedPaymentDownPaymentSectionState: PersonalizedPaymentDownPaymentSectionState? = null,
    val personalizedPaymentCreditRangeState: PersonalizedPaymentCreditRangeState? = null,
    val personalizedPaymentPrivacyPolicyState: PersonalizedPaymentPrivacyPolicyState? = null,
    val personalizedPaymentSaveState: PersonalizedPaymentSaveState? = null,
)
