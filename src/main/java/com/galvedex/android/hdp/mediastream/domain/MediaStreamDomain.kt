/*
 * Groups a listing's media-stream parts into one domain part. Only the map and virtual tour parts
 * are required; every other field defaults to null or false.
 */
package com.galvedex.android.hdp.mediastream.domain

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.responsive.domain.ResponsiveData

data class MediaStreamDomain(
    val zpid: Int? = null,
    val mediaImageDomain: MediaImageDomain? = null,
    val richMediaImageDomain: RichMediaImageDomain? = null,
    val mediaMapDomain: MediaMapDomain,
    val canShowAddress: Boolean = false,
    val canShowOnMap: Boolean = false,
    val isImageGeneratedPhoto: Boolean = false,
    val satelliteViewUrl: String? = null,
    val virtualTourDomain: VirtualTourDomain,
    val streetViewImageUrl: String? = null,
    val floorPlan: FloorPlan? = null,
    val statusText: ResponsiveData? = null,
    val contingentListingType: ContingentListingTypeDomain? = null,
    val photoAlbums: List<PhotoAlbumDomain>? = null
) : DomainPart {
    /**
     * super<DomainPart> explicitly picks the interface's default identifier.
     */
    override val identifier: String
        get() = super<DomainPart>.identifier
}
