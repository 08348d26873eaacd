/*
 * Immutable holder for the rental contact details, each field optional and defaulting to null.
 */
package com.galvedex.android.rentalhdp.contactstatus.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

data class RentalContactStatusDomain(
    val conversationId: String? = null,
    val lastSentDate: Long? = null,
    val listingAlias: String? = null
) : DomainPart
