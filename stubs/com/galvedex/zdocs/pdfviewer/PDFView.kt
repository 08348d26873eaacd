/*
 * Stand-in for the document viewer's own page view, the view that lays out, scrolls, zooms and
 * draws the pages beside the pdfviewer package's page model, core and listeners: a whole renderer,
 * not rebuilt. This plain container keeps only what its callers (the scroll handles) call: the page
 * count, whether the document fits the view, and the scroll position they set. It draws no pages
 * and has none.
 */
package com.galvedex.zdocs.pdfviewer

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

open class PDFView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {

    /** The number of pages shown; the stand-in shows none. */
    var pageCount: Int = 0
        private set

    /** The scroll position as a fraction of the document, from 0 (top) to 1 (bottom). */
    var positionOffset: Float = 0f
        private set

    /** Whether the whole document fits the view, so there is nothing to scroll; true with no pages. */
    fun documentFitsView(): Boolean = pageCount == 0

    /** Moves to [progress] of the document (clamped to 0..1). The stand-in has no handle of its own to move. */
    fun setPositionOffset(progress: Float, moveHandle: Boolean) {
        positionOffset = progress.coerceIn(0f, 1f)
    }

    /** Stops a running fling; the stand-in never flings. */
    fun stopFling() = Unit

    /** Snaps the scroll position to the nearest page; with no pages there is nothing to snap to. */
    fun performPageSnap() = Unit
}
