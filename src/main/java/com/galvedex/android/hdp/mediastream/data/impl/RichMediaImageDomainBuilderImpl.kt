/*
 * Builds the rich media image model, preferring the carousel photos fragment and falling back to
 * the plain media fragment when the carousel is missing or empty. Each carousel photo becomes one
 * image that pairs its MLS variant with the widest JPEG of its high-res variant. The fallback
 * pairs standard and high-res photo URLs by position. Photographer data comes from the carousel
 * fragment alone, whichever image source is used.
 */
package com.galvedex.android.hdp.mediastream.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.mediastream.data.HighResPhotographerDomainBuilder
import com.galvedex.android.hdp.mediastream.data.RichMediaImageDomainBuilder
import com.galvedex.android.hdp.mediastream.domain.RichMediaImage
import com.galvedex.android.hdp.mediastream.domain.RichMediaImageDomain
import com.galvedex.android.hdp.mediastream.domain.RichMediaImageInfo
import com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment
import javax.inject.Inject

@ContributesBinding(AppScope::class)
internal class RichMediaImageDomainBuilderImpl @Inject constructor(
    private val highResPhotographerDomainBuilder: HighResPhotographerDomainBuilder,
) : RichMediaImageDomainBuilder {
    override fun convertToDomain(
        richMediaCarouselPhotosFragment: RichMediaCarouselPhotosFragment?,
        mediaFragment: MediaFragment,
    ): RichMediaImageDomain {
        // The photographer builder is called even when the carousel fragment is null, and in that
        // case it receives null.
        return RichMediaImageDomain(
            images = generateRichMediaImages(
                richMediaCarouselPhotosFragment = richMediaCarouselPhotosFragment,
                mediaFragment = mediaFragment,
            ),
            highResPhotographer = highResPhotographerDomainBuilder.build(
                highResPhotographerFragment = richMediaCarouselPhotosFragment?.highResPhotographerFragment,
            ),
        )
    }

    private fun generateRichMediaImages(
        richMediaCarouselPhotosFragment: RichMediaCarouselPhotosFragment?,
        mediaFragment: MediaFragment,
    ): List<RichMediaImage> {
        // A null fragment, a null carousel list and an empty carousel list all fall through to the
        // elvis branch. A non-empty list is used as it is, even if none of its photos carries any
        // image.
        return richMediaCarouselPhotosFragment?.carouselPhotos?.takeIf { it.isNotEmpty() }?.map { carouselPhoto ->
            RichMediaImage(
                mlsImage = carouselPhoto.mls?.run {
                    RichMediaImageInfo(
                        id = id,
                        url = url,
                    )
                },
                highResImage = carouselPhoto.highRes?.run {
                    // Picks the widest JPEG variant, e.g. widths 640, 1280 and 960 give the 1280
                    // entry; no JPEG source gives no high-res image.
                    val maxQualityImage = mixedSources.jpeg.maxByOrNull { it.width } ?: return@run null
                    RichMediaImageInfo(
                        id = id,
                        url = maxQualityImage.url,
                        altText = alt,
                        width = maxQualityImage.width,
                    )
                },
            )
        } ?: run {
            val photoUrls = mediaFragment.photoUrls.orEmpty()
            val photoUrlsHighRes = mediaFragment.photoUrlsHighRes.orEmpty()
            // zip stops at the shorter list, so 5 standard and 3 high-res URLs give 3 images and
            // drop the last 2 standard ones. Here the hdp image is set rather than the high-res
            // image that the carousel path fills.
            photoUrls.zip(photoUrlsHighRes).map { (photo, photoHighRes) ->
                RichMediaImage(
                    mlsImage = photo.toRichMediaImageInfo(),
                    hdpImage = photoHighRes.toRichMediaImageInfo(),
                )
            }
        }
    }

    /**
     * A null entry or a null URL gives no image info, while a missing photo key becomes an empty
     * id.
     */
    private fun MediaFragment.PhotoUrl?.toRichMediaImageInfo(): RichMediaImageInfo? {
        val url = this?.url ?: return null
        return RichMediaImageInfo(
            id = this.photoKey.orEmpty(),
            url = url,
        )
    }

    private fun MediaFragment.PhotoUrlsHighRe?.toRichMediaImageInfo(): RichMediaImageInfo? {
        val url = this?.url ?: return null
        return RichMediaImageInfo(
            id = this.photoKey.orEmpty(),
            url = url,
        )
    }
}
