package com.galvedex.zdocs.pdfviewer.listener

/**
 * Implements this interface to receive events when zoom changes
 */
interface OnPageZoomedListener {
    /**
     * Invoked when page zoom is changed.
     * @param zoom  the current zoom
     */
    fun onPageZoomed(page: Int, zoom: Float)
}
