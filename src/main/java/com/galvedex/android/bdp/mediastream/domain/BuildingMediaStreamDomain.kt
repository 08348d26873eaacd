package com.galvedex.android.bdp.mediastream.domain

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.mediastream.domain.MediaImageDomain
import com.galvedex.android.hdp.mediastream.domain.MediaMapDomain

/**
 * Contains media streams of a building.
 */
data class BuildingMediaStreamDomain(
    val mediaImageDomain: MediaImageDomain,
    val heroImageDomain: MediaImageDomain?,
    val mediaMapDomain: MediaMapDomain,
    val satelliteViewUrl: String?,
    val streetViewImageUrl: String?,
    val virtualTourDomainList: List<BuildingVirtualTourDomain>,
    val zpid: Int?,
    val providerListingId: String?,
    val lotId: Long?
) : DomainPart
