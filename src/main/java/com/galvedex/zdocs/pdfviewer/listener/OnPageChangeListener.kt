package com.galvedex.zdocs.pdfviewer.listener

/**
 * Implements this interface to receive events from PDFView
 * when the page has changed from one to another
 */
interface OnPageChangeListener {
    /**
     * Invoked when the user page is changed
     * @param page  the index of the page currently being displayed
     * @param pageCount The total page count
     */
    fun onPageChanged(page: Int, pageCount: Int)
}
