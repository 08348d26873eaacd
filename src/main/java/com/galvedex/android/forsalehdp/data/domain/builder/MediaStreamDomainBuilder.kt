/*
 * Contract for assembling a property's media stream domain from a map item and the media stream
 * query fragment.
 */
package com.galvedex.android.forsalehdp.data.domain.builder

import com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.mediastream.zggraph.fragment.HdpMediaStreamModuleFragment
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

interface MediaStreamDomainBuilder {

    /**
     * richMediaCarouselPhotosFragment defaults to null, but isPropertyRegalia follows it with no
     * default. Callers must therefore pass isPropertyRegalia by name to omit the fragment.
     */
    fun convertToDomain(
        homeMapItem: HomeMapItem,
        hdpMediaStreamModuleFragment: HdpMediaStreamModuleFragment,
        richMediaCarouselPhotosFragment: RichMediaCarouselPhotosFragment? = null,
        isPropertyRegalia: Boolean
    ): MediaStreamDomain
}
