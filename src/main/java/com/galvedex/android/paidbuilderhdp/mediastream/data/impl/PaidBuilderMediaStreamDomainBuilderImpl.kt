/*
 * Builds the paid builder media stream in two steps. The shared media stream builder runs first,
 * and its photo albums are then replaced with community albums built from the new-construction
 * communities fragment. The shorter overload forwards to the full one with no communities
 * fragment.
 */
package com.galvedex.android.paidbuilderhdp.mediastream.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.forsalehdp.data.domain.builder.MediaStreamDomainBuilder
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.mediastream.domain.PhotoAlbumTitle
import com.galvedex.android.hdp.mediastream.zggraph.fragment.HdpMediaStreamModuleFragment
import com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment
import com.galvedex.android.paidbuilderhdp.mediastream.data.PaidBuilderMediaStreamDomainBuilder
import com.galvedex.android.paidbuilderhdp.mediastream.data.PhotoAlbumDomainBuilder
import com.galvedex.android.paidbuilderhdp.mediastream.data.zggraph.fragment.NcCommunitiesInfoFragment
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/**
 * Anvil binds this class as the PaidBuilderMediaStreamDomainBuilder in the app scope, and both
 * collaborators are injected.
 */
@ContributesBinding(AppScope::class)
public class PaidBuilderMediaStreamDomainBuilderImpl @Inject constructor(
    private val mediaStreamDomainBuilder: MediaStreamDomainBuilder,
    private val photoAlbumDomainBuilder: PhotoAlbumDomainBuilder,
) : PaidBuilderMediaStreamDomainBuilder {

    /**
     * Meets the shared builder contract for callers that have no communities data.
     */
    override fun convertToDomain(
        homeMapItem: HomeMapItem,
        mediaStreamModuleFragment: HdpMediaStreamModuleFragment,
        richMediaCarouselPhotosFragment: RichMediaCarouselPhotosFragment?,
        parseRichMediaImageDomain: Boolean,
    ): MediaStreamDomain {
        // Passing null makes the album builder return null, so the result carries no photo albums.
        return convertToDomain(
            homeMapItem,
            mediaStreamModuleFragment,
            richMediaCarouselPhotosFragment,
            null,
            parseRichMediaImageDomain,
        )
    }

    /**
     * The copy always overwrites photoAlbums with the album builder's result, even when that
     * result is null. Any albums set by the shared builder are discarded, and every other field
     * comes unchanged from the shared builder.
     */
    override fun convertToDomain(
        homeMapItem: HomeMapItem,
        mediaStreamModuleFragment: HdpMediaStreamModuleFragment,
        richMediaCarouselPhotosFragment: RichMediaCarouselPhotosFragment?,
        ncCommunitiesInfoFragment: NcCommunitiesInfoFragment?,
        parseRichMediaImageDomain: Boolean,
    ): MediaStreamDomain = mediaStreamDomainBuilder.convertToDomain(
        homeMapItem,
        mediaStreamModuleFragment,
        richMediaCarouselPhotosFragment,
        parseRichMediaImageDomain
    )
        .copy(
            photoAlbums = photoAlbumDomainBuilder.convertToDomain(
                ncCommunitiesInfoFragment,
                PhotoAlbumTitle.COMMUNITY
            )
        )
}
