/*
 * Holds the housemate details of a room-for-rent listing as one domain part, with every field
 * defaulting to null or empty.
 */
package com.galvedex.android.rentalhdp.whatsspecial.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * Because totalCount is private, it is readable only inside this class, yet it still counts in
 * equals, hashCode, copy and toString.
 */
public data class RoomForRentHousemateDetailsDomain(
    private val totalCount: String? = null,
    public val description: String? = null,
    public val genderCounts: Map<String, String?> = emptyMap(),
    public val preferredRoommateGenders: List<String> = emptyList(),
    public val currentPets: Map<String, String?> = emptyMap()
) : DomainPart
