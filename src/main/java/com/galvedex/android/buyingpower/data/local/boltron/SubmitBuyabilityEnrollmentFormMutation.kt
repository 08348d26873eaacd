package com.galvedex.android.buyingpower.data.local.boltron

/**
 * Model representation of a BuyAbility enrollment form submission.
 */
public data class SubmitBuyabilityEnrollmentFormMutation(
    val eventId: String,
    val formId: BuyAbilityEnrollmentFormId,
    val guid: String?,
    val payload: Map<String, Any?>?,
    val supportedVersion: BuyAbilityEnrollmentVersion?,
)
