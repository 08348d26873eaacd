package com.galvedex.zdocs.pdfviewer.listener

/**
 * Implements this interface to receive events from PDFView
 * when scrolling
 */
interface OnPageScrollListener {
    /**
     * Invoked when the PDF page is scrolled
     * @param page  the index of the page currently being displayed
     * @param offsetX the horizontal offset
     * @param offsetY the vertical offset
     */
    fun onPageScrolled(page: Int, offsetX: Float, offsetY: Float)
}
