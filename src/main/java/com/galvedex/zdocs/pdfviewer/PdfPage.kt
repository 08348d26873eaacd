package com.galvedex.zdocs.pdfviewer

import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Size

/**
 * One page of a [PdfDocument]. Its size and image come from the given providers; the image is
 * held only between [loadImage] and [recycle].
 */
class PdfPage(
    val pageNumber: Int,
    private val sizeProvider: () -> Size,
    private val imageProvider: () -> Bitmap,
) {
    var image: Bitmap? = null
        private set

    fun size(): Size = sizeProvider()

    /**
     * The whole page, from the origin to its size.
     */
    fun rect(): Rect {
        val size = size()
        return Rect(0, 0, size.width, size.height)
    }

    fun loadImage() {
        image = imageProvider()
    }

    /**
     * Frees the held image; the page can be loaded again afterwards.
     */
    fun recycle() {
        image?.recycle()
        image = null
    }
}
