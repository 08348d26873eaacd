/*
 * Turns a MediaImageDomain into display data. The resolution picks either photosHighRes or photos,
 * and that list then gives ImageURL entries or keys. getPhotos and getPhotoKeys make the same
 * choice, so with one resolution their lists line up by index, which convertToImages uses to pair
 * items with keys.
 */
package com.galvedex.android.hdp.mediastream.ui.extensions

import com.galvedex.android.data.ImageURL
import com.galvedex.android.hdp.mediastream.domain.MediaImageDomain
import com.galvedex.android.hdp.mediastream.domain.MediaImageItemDomain
import com.galvedex.android.ui.base.ImageResolution

fun MediaImageDomain?.getPhotos(imageResolution: ImageResolution): List<MediaImageItemDomain> {
    // Both flags are passed as true, so the result depends on the useHighResImage call alone.
    val showHighResImage = imageResolution.useHighResImage(
        highResPreferenceSetting = true,
        highResNetworkCheck = true
    )
    return (if (showHighResImage) this?.photosHighRes else this?.photos) ?: emptyList()
}

fun List<MediaImageItemDomain>.convertToImages(keys: List<String>? = null): List<ImageURL> {
    return mapIndexed { index, item ->
        ImageURL(
            keys?.getOrNull(index) ?: "",
            item.imageUrl,
            null,
            false,
            item.caption,
            null
        )
    }
}

fun MediaImageDomain?.getPhotoKeys(imageResolution: ImageResolution): List<String> {
    val showHighResImage = imageResolution.useHighResImage(
        highResPreferenceSetting = true,
        highResNetworkCheck = true
    )
    return (if (showHighResImage) {
        this?.photosHighRes
    } else {
        this?.photos
    })?.map {
        // A null key becomes an empty string so there is still one entry per photo and indexes
        // stay aligned.
        it.key ?: ""
    } ?: emptyList()
}
