/*
 * Decides whether rich-media images have any usable link, treating null and empty URLs as missing.
 */
package com.galvedex.android.hdp.mediastream.domain

fun RichMediaImage?.hasNoImageLink(): Boolean {
    return this?.mlsLowResImage?.url.isNullOrEmpty() &&
            this?.mlsHighResImage?.url.isNullOrEmpty() &&
            this?.nonMlsHighResImage?.url.isNullOrEmpty()
}

fun RichMediaImageDomain?.hasNoPhotos(): Boolean {
    // True for a null receiver, a null list, or a list where every photo lacks all three links.
    return this?.photos?.filter { !it.hasNoImageLink() }.isNullOrEmpty()
}
