/*
 * Converts a RichMediaImageDomain into the PhotoTabData shown in the ZMV photo tab. The public
 * extension picks one source for all non-MLS photos from whether a high-res photographer is
 * present. Each image then becomes a CarouselPhoto holding up to two ZmvPhoto variants, built by
 * the private helpers, which all share the URL check in toZmvPhoto. The photographer's details
 * become the tab's attribution.
 */
package com.galvedex.android.forsalehdp.ui.impl.zmv

import com.galvedex.android.hdp.mediastream.domain.HighResPhotographerDomain
import com.galvedex.android.hdp.mediastream.domain.RichMediaImage
import com.galvedex.android.hdp.mediastream.domain.RichMediaImageDomain
import com.galvedex.android.hdp.mediastream.domain.RichMediaImageInfo
import com.galvedex.android.highresphotoui.HighResTogglePhotoSource
import com.galvedex.android.imx.photoId
import com.galvedex.android.zmv.tab.photo.CarouselPhoto
import com.galvedex.android.zmv.tab.photo.PhotoTabData
import com.galvedex.android.zmv.tab.photo.PhotographerAttribution
import com.galvedex.android.zmv.tab.photo.ZmvPhoto

fun RichMediaImageDomain.toZmvPhotoTabData(): PhotoTabData {
    // Every non-MLS photo gets this same source: a named third-party source when a photographer
    // exists, otherwise the default source.
    val sourceFor = highResPhotographer?.let { photographer ->
        HighResTogglePhotoSource.HighRes3rdParty(photographer.name)
    } ?: HighResTogglePhotoSource.Zillow

    val carouselPhotos = (photos ?: emptyList())
        .mapNotNull { image ->
            val highResPhoto = image.toHighResZmvPhoto(sourceFor)
            val mlsPhoto = image.toHighResMlsZmvPhoto(HighResTogglePhotoSource.Mls)
            // An image is dropped only when both variants are null, so one usable URL is enough to
            // keep it in the carousel.
            if (highResPhoto == null && mlsPhoto == null) null else CarouselPhoto(highResPhoto, mlsPhoto)
        }

    return PhotoTabData(
        photos = carouselPhotos,
        photographerAttribution = highResPhotographer?.toPhotographerAttribution(),
    )
}

private fun RichMediaImage.toHighResZmvPhoto(source: HighResTogglePhotoSource): ZmvPhoto? {
    return nonMlsHighResImage?.toZmvPhoto(source)
}

private fun RichMediaImage.toHighResMlsZmvPhoto(source: HighResTogglePhotoSource): ZmvPhoto? {
    // A blank URL on a present MLS high-res image yields null instead of falling back to the
    // low-res image.
    return (mlsHighResImage ?: mlsLowResImage)?.toZmvPhoto(source)
}

private fun RichMediaImageInfo.toZmvPhoto(source: HighResTogglePhotoSource): ZmvPhoto? {
    val resolvedUrl = url
    // Null, empty or whitespace-only URLs produce no photo, and that is what lets the caller drop
    // images.
    if (resolvedUrl.isNullOrBlank()) return null
    return ZmvPhoto(id = id.photoId, url = resolvedUrl, contentDescription = alt, source = source)
}

private fun HighResPhotographerDomain.toPhotographerAttribution(): PhotographerAttribution {
    return PhotographerAttribution(
        name = name,
        avatarUrl = photoUrl,
        profileUrl = websiteUrl,
    )
}
