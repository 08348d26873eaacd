/*
 * Maps a media query fragment into an image domain model that holds the hi-res link plus two image
 * lists, one from the standard photo URLs and one from the high-res URLs. The private overload
 * builds both lists into a map keyed by two string constants, and the public method reads them
 * back out by those keys. Null lists and null entries just give fewer items or none.
 */
package com.galvedex.android.hdp.mediastream.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.mediastream.data.MediaImageDomainBuilder
import com.galvedex.android.hdp.mediastream.domain.MediaImageDomain
import com.galvedex.android.hdp.mediastream.domain.MediaImageItemDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment
import javax.inject.Inject

@ContributesBinding(AppScope::class)
internal class MediaImageDomainBuilderImpl @Inject constructor() : MediaImageDomainBuilder {
    override fun convertToDomain(data: MediaFragment): MediaImageDomain {
        val mappedImages = convertToDomain(
            photos = data.photoUrls,
            photosHighRes = data.photoUrlsHighRes,
        )
        return MediaImageDomain(
            hiResImageLink = data.hiResImageLink,
            photos = mappedImages[PHOTOS_RES_KEY].orEmpty(),
            photosHighRes = mappedImages[PHOTOS_HIGH_RES_KEY].orEmpty(),
        )
    }

    private fun convertToDomain(
        photos: List<MediaFragment.PhotoUrl?>?,
        photosHighRes: List<MediaFragment.PhotoUrlsHighRe?>?,
    ): Map<String, List<MediaImageItemDomain>> {
        // The two keys must differ, because mapOf keeps the later pair on a duplicate key, so
        // equal constants would leave only the high-res list. For example, three photo entries
        // with one of them null give two items.
        return mapOf(
            PHOTOS_RES_KEY to photos?.mapNotNull { photo ->
                photo?.let {
                    MediaImageItemDomain(
                        imageUrl = it.url,
                        key = it.photoKey,
                        null,
                    )
                }
            }.orEmpty(),
            PHOTOS_HIGH_RES_KEY to photosHighRes?.mapNotNull { photoHighRes ->
                photoHighRes?.let {
                    MediaImageItemDomain(
                        imageUrl = it.url,
                        key = it.photoKey,
                        null,
                    )
                }
            }.orEmpty(),
        )
    }

    companion object {
        private const val PHOTOS_RES_KEY = "photos"
        private const val PHOTOS_HIGH_RES_KEY = "photosHighRes"
    }
}
