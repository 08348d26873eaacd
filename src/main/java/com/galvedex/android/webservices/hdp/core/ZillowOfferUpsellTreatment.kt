/*
 * Carries eligible lead type strings, entry action links and an eligibility flag, all nullable.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZillowOfferUpsellTreatment (
    val eligibleLeadTypes: List<String>?,
    val entryActionLinks: List<EntryActionLink>?,
    val isEligibleZOFullCriteria: Boolean?
)
