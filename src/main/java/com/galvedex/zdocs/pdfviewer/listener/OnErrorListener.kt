package com.galvedex.zdocs.pdfviewer.listener

/**
 * Implements this interface to receive errors thrown during loading PDFView
 */
interface OnErrorListener {
    /**
     * The throwable may be null, so implementations must handle that.
     */
    fun onError(t: Throwable?)
}
