/*
 * Pairs a page index and page-relative bounds with an optional bitmap; only cacheOrder is mutable.
 */
package com.galvedex.zdocs.pdfviewer.model

import android.graphics.Bitmap
import android.graphics.RectF

data class PagePart(
    val page: Int,
    val pageRelativeBounds: RectF,
    val renderedBitmap: Bitmap? = null,
    @get:JvmName("isThumbnail")
    val isThumbnail: Boolean = false,
    var cacheOrder: Int = 0
)
