/*
 * Null-safe checks on MediaImageDomain: a null receiver counts as having no photos and matches no
 * URL.
 */
package com.galvedex.android.hdp.mediastream.domain

fun MediaImageDomain?.hasNoPhotos(): Boolean {
    return (this?.photos.isNullOrEmpty() && this?.photosHighRes.isNullOrEmpty())
}

fun MediaImageDomain?.getImageItemByUrl(url: String): MediaImageItemDomain? {
    // Standard photos are searched first; photosHighRes is searched only when no standard photo
    // matches.
    return this?.photos?.find { it.imageUrl == url } ?: this?.photosHighRes?.find {
        it.imageUrl == url
    }
}
