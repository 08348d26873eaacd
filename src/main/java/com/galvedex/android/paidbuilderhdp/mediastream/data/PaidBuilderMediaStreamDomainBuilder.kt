/*
 * Declares a media stream builder that extends the shared one with one more input, the
 * new-construction communities info fragment, so community photo albums can be added to the
 * result.
 */
package com.galvedex.android.paidbuilderhdp.mediastream.data

import com.galvedex.android.forsalehdp.data.domain.builder.MediaStreamDomainBuilder
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.mediastream.zggraph.fragment.HdpMediaStreamModuleFragment
import com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment
import com.galvedex.android.paidbuilderhdp.mediastream.data.zggraph.fragment.NcCommunitiesInfoFragment
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

public interface PaidBuilderMediaStreamDomainBuilder : MediaStreamDomainBuilder {
    /**
     * The communities fragment may be null; PaidBuilderMediaStreamDomainBuilderImpl then sets
     * photoAlbums to null instead of failing.
     */
    public fun convertToDomain(
        homeMapItem: HomeMapItem,
        mediaStreamModuleFragment: HdpMediaStreamModuleFragment,
        richMediaCarouselPhotosFragment: RichMediaCarouselPhotosFragment?,
        ncCommunitiesInfoFragment: NcCommunitiesInfoFragment?,
        parseRichMediaImageDomain: Boolean
    ): MediaStreamDomain
}
