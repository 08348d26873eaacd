/*
 * Holds the description hub's text, phrase list, zone-less attribution timestamps and time zone id
 * as a domain part, all optional.
 */
package com.galvedex.android.hdp.descriptionhub.domain

import com.galvedex.android.hdp.framework.domain.DomainPart
import java.time.LocalDateTime

data class DescriptionHubDomain(
    val description: String? = null,
    val phrases: List<String>? = null,
    val lastUpdated: LocalDateTime? = null,
    val lastChecked: LocalDateTime? = null,
    val timeZoneId: String? = null,
) : DomainPart
