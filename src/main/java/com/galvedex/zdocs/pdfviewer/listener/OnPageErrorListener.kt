package com.galvedex.zdocs.pdfviewer.listener

/**
 * Implements this interface to receive events when error occurs during rendering PDF page
 */
interface OnPageErrorListener {
    /**
     * Called when the page can't be rendered
     *
     * @param page the page that can't be rendered
     * @param t  the error occurred
     */
    fun onPageError(page: Int, t: Throwable?)
}
