/*
 * Holds a listing's attribution details as an immutable value. Every field is nullable and
 * defaults to null, so builders set only what the source provides.
 */
package com.galvedex.android.hdp.listingattribution.domain

import com.galvedex.android.hdp.framework.domain.DomainPart
import java.time.LocalDateTime

/**
 * lastChecked and lastUpdated are LocalDateTime values with no zone attached, so timeZoneId is
 * kept beside them as a separate field.
 */
data class ListingAttributionDomain(
    val timeZoneId: String? = null,
    val attributionTitle: String? = null,
    val mlsId: String? = null,
    val mlsName: String? = null,
    val mlsDisclaimer: String? = null,
    val providerLogo: String? = null,
    val lastChecked: LocalDateTime? = null,
    val lastUpdated: LocalDateTime? = null,
    val listedBy: List<ListedBySectionDomain>? = null,
    val pals: List<PalsDomain>? = null,
    val mustDisplayDisclaimerBelowAttribution: Boolean? = null,
    val listAOR: String? = null,
    val isFSBO: Boolean? = null,
) : DomainPart
