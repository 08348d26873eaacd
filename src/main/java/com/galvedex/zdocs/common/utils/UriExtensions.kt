/*
 * Decodes images behind a Uri into Bitmaps, opening streams through UriUtils. The full decode
 * rotates landscape images by 90 degrees, while the sized decode reads only bounds first, then
 * decodes with a power-of-two sample size chosen from the longer side.
 */
package com.galvedex.zdocs.common.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

fun Uri.toBitmap(uriUtils: UriUtils): Bitmap {
    val bitmap = uriUtils.getInputStream(this).use {
        BitmapFactory.decodeStream(it)
    } ?: throw IllegalArgumentException("Content at $this could not be decoded as an image")
    // Wider-than-tall images are rotated so the result is portrait.
    if (bitmap.width > bitmap.height) {
        return bitmap.rotate(90f)
    }
    return bitmap
}

fun Uri.toThumbnail(uriUtils: UriUtils, thumbnailSize: Double) =
    uriUtils.getThumbnail(this, thumbnailSize.toInt(), thumbnailSize.toInt())

fun Uri.toBitmap(uriUtils: UriUtils, thumbnailSize: Double): Bitmap? {
    val options = BitmapFactory.Options()
    // Only read the image dimensions on the first pass
    options.inJustDecodeBounds = true
    uriUtils.getInputStream(this)
        .use { BitmapFactory.decodeStream(it, null, options) }
    var bitmap: Bitmap?

    if (options.outWidth == -1 || options.outHeight == -1) {
        // A dimension of -1 means the bounds pass could not decode the content.
        return null
    }

    val originalSize =
        if (options.outHeight > options.outWidth) options.outHeight else options.outWidth

    // E.g. a 4000px longer side with thumbnailSize 500 gives ratio 8.0, so inSampleSize 8 yields a
    // 500px side.
    val ratio = if (originalSize > thumbnailSize) originalSize / thumbnailSize else 1.0

    val bitmapOptions = BitmapFactory.Options()
    bitmapOptions.inSampleSize = getPowerOfTwoForSampleRatio(ratio)
    bitmap = uriUtils.getInputStream(this)
        .use { BitmapFactory.decodeStream(it, null, bitmapOptions) }
    return bitmap
}

private fun getPowerOfTwoForSampleRatio(ratio: Double): Int {
    // Rounds the floored ratio down to a power of two, e.g. 6.7 → 6 → 4, so the result is not
    // sampled below thumbnailSize.
    val k = Integer.highestOneBit(Math.floor(ratio).toInt())
    return if (k == 0) 1 else k
}
