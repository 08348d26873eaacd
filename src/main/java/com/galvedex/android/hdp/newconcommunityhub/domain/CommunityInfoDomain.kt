/*
 * Holds community summary values as a DomainPart; each field defaults to null or an empty list,
 * which is the state the builder returns for a null fragment.
 */
package com.galvedex.android.hdp.newconcommunityhub.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

data class CommunityInfoDomain(
    val name: String? = null,
    val description: String? = null,
    val firstPhotoUrl: String? = null,
    val amenities: List<String> = emptyList(),
    val numHomesAvailable: Int? = null,
    val minLivingArea: Int? = null,
    val maxLivingArea: Int? = null,
    val minPrice: Int? = null,
) : DomainPart
