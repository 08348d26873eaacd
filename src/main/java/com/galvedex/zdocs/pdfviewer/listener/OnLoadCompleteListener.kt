package com.galvedex.zdocs.pdfviewer.listener

/**
 * Implements this interface to receive events when PDF is fully loaded
 */
interface OnLoadCompleteListener {
    /**
     * Called when the PDF is loaded
     *
     * @param nbPages the number of pages in this PDF file
     */
    fun loadComplete(nbPages: Int)
}
