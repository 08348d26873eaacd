/*
 * Holds a community's identity, builder, addresses, contact details, amenities, office hours and
 * home lists as one DomainPart.
 */
package com.galvedex.android.cdp.domain

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.datachip.AddressInfo

/**
 * Every field has a default, so CommunityDomain() builds an empty instance. The private fields
 * still count in equals, hashCode and toString.
 */
data class CommunityDomain(
    val plid: Int? = null,
    val title: String? = null,
    val builderName: String? = null,
    val address: AddressInfo? = null,
    val contactInfo: ContactInfo? = null,
    private val byAppointment: Boolean? = null,
    val salesOfficeAddress: AddressInfo? = null,
    val amenities: List<String> = emptyList(),
    val officeHours: List<String> = emptyList(),
    private val structuredOfficeHours: List<StructuredOfficeHours> = emptyList(),
    val availableHomes: List<CommunityHome> = emptyList(),
    val buildablePlans: List<CommunityHome> = emptyList(),
) : DomainPart
