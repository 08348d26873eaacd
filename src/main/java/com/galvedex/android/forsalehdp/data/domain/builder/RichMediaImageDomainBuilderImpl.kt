/*
 * Turns listing photo data into a RichMediaImageDomain, pairing an image list with high-res
 * photographer details that the injected HighResPhotographerDomainBuilder produces.
 * convertToDomain is the only entry point and keeps no state between calls. It builds the images
 * from the carousel fragment when that fragment has photos. Otherwise it falls back to the media
 * fragment's parallel low- and high-resolution URL lists.
 */
package com.galvedex.android.forsalehdp.data.domain.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment
import com.galvedex.android.hdp.mediastream.domain.RichMediaImage
import com.galvedex.android.hdp.mediastream.domain.RichMediaImageDomain
import com.galvedex.android.hdp.mediastream.domain.RichMediaImageInfo
import com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RichMediaImageDomainBuilderImpl @Inject constructor(
    private val highResPhotographerDomainBuilder: HighResPhotographerDomainBuilder
) : RichMediaImageDomainBuilder {
    /**
     * The photographer part always comes from the carousel fragment, even when the images come
     * from the media fragment; a null carousel fragment passes null to the photographer builder.
     */
    override fun convertToDomain(
        richMediaCarouselPhotosFragment: RichMediaCarouselPhotosFragment?,
        mediaFragment: MediaFragment,
    ): RichMediaImageDomain {
        return RichMediaImageDomain(
            photos = generateRichMediaImages(
                carouselPhotosFragment = richMediaCarouselPhotosFragment,
                mediaFragment = mediaFragment,
            ),
            highResPhotographer = highResPhotographerDomainBuilder.build(
                highResPhotographerFragment = richMediaCarouselPhotosFragment?.highResPhotographerFragment,
            ),
        )
    }

    /**
     * Generates list of RichMediaImage items from either carouselPhotosFragment or mediaFragment.
     * carouselPhotosFragment is preferred if provided and contains not empty carouselPhotos
     * response; otherwise the low and high resolution photo urls of mediaFragment are paired by position.
     */
    private fun generateRichMediaImages(
        carouselPhotosFragment: RichMediaCarouselPhotosFragment?,
        mediaFragment: MediaFragment,
    ): List<RichMediaImage> {
        // takeIf sends an empty carousel list down the same fallback path as a null one, so the
        // media fragment is used only when the carousel gives no items.
        return carouselPhotosFragment?.carouselPhotos?.takeIf { it.isNotEmpty() }?.let { carouselPhotos ->
            carouselPhotos.map { carouselPhotosItem ->
                RichMediaImage(
                    mlsLowResImage = carouselPhotosItem.mls?.let {
                        RichMediaImageInfo(
                            id = it.id,
                            url = it.url,
                        )
                    },
                    nonMlsHighResImage = carouselPhotosItem.highRes?.let { highRes ->
                        val maxResImage = highRes.mixedSources.jpeg.maxByOrNull { it.width } ?: return@let null
                        // id and alt come from the high-res entry itself, while url and
                        // width come from the chosen source.
                        RichMediaImageInfo(
                            id = highRes.id,
                            alt = highRes.alt,
                            url = maxResImage.url,
                            width = maxResImage.width,
                        )
                    },
                )
            }
        } ?: run {
            // orEmpty treats a missing list as empty, which makes the whole fallback return an
            // empty list.
            val lowRes = mediaFragment.photoUrls.orEmpty().asSequence()
            val highRes = mediaFragment.photoUrlsHighRes.orEmpty().asSequence()
            // zip stops at the shorter sequence: 5 low-res and 3 high-res URLs give 3 images, and
            // the extra 2 are dropped. A null entry still yields an image, with a null info on
            // that side.
            lowRes
                .zip(other = highRes) { lowResItem, highResItem ->
                    RichMediaImage(
                        lowResItem.toRichMediaImageInfo(),
                        highResItem.toRichMediaImageInfo(),
                    )
                }
                .toList()
        }
    }

    /**
     * Returns null when the entry, its photoKey or its url is null; the `return null` inside let
     * exits the whole function rather than just the lambda.
     */
    private fun MediaFragment.PhotoUrl?.toRichMediaImageInfo(): RichMediaImageInfo? {
        return this?.photoKey?.let {
            RichMediaImageInfo(id = it, url = this.url ?: return null)
        }
    }

    /**
     * Same rule for high-res entries: photoKey "a" with a null url gives null, not an info with an
     * empty URL.
     */
    private fun MediaFragment.PhotoUrlsHighRe?.toRichMediaImageInfo(): RichMediaImageInfo? {
        return this?.photoKey?.let {
            RichMediaImageInfo(id = it, url = this.url ?: return null)
        }
    }
}
