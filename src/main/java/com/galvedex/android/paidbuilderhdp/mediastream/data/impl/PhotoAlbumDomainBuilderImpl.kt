package com.galvedex.android.paidbuilderhdp.mediastream.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.mediastream.domain.PhotoAlbumDomain
import com.galvedex.android.hdp.mediastream.domain.PhotoAlbumTitle
import com.galvedex.android.hdp.mediastream.domain.RichMediaImage
import com.galvedex.android.hdp.mediastream.domain.RichMediaImageDomain
import com.galvedex.android.hdp.mediastream.domain.RichMediaImageInfo
import com.galvedex.android.paidbuilderhdp.mediastream.data.PhotoAlbumDomainBuilder
import com.galvedex.android.paidbuilderhdp.mediastream.data.zggraph.fragment.NcCommunitiesInfoFragment
import javax.inject.Inject

@ContributesBinding(AppScope::class)
public class PhotoAlbumDomainBuilderImpl @Inject constructor() : PhotoAlbumDomainBuilder {
    /**
     * Returns null when the fragment is null, it has no photos, or no photo has a non-blank JPEG
     * URL. Otherwise it returns exactly one album with the given title. For JPEG widths 384, 768
     * and null, the 768 source is picked, because a null width counts as 0.
     */
    override fun convertToDomain(
        ncCommunitiesInfoFragment: NcCommunitiesInfoFragment?,
        photoAlbumTitle: PhotoAlbumTitle
    ): List<PhotoAlbumDomain>? = ncCommunitiesInfoFragment?.responsivePhotos?.mapNotNull {
        // Use the widest available JPEG source for each photo
        it?.mixedSources
            ?.jpeg
            ?.maxByOrNull { it?.width ?: 0 }
            ?.let { photoSource ->
                val photoUrl = photoSource.url?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                // One URL fills both the high and low resolution slots, since only the widest
                // source is kept. The photos carry no key, so the id is empty.
                val imageInfo = RichMediaImageInfo(id = "", url = photoUrl, width = photoSource.width)
                RichMediaImage(mlsLowResImage = imageInfo, mlsHighResImage = imageInfo)
            }
    }?.takeIf { it.isNotEmpty() }?.let { mappedRichMediaImages ->
        RichMediaImageDomain(photos = mappedRichMediaImages)
    }?.let { listOf(PhotoAlbumDomain(photoAlbumTitle, it)) }
}
