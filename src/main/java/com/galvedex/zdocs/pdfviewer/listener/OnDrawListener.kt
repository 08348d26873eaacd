package com.galvedex.zdocs.pdfviewer.listener

import android.graphics.Canvas

/**
 * Implements this interface to receive events from PDFView
 * when a page has been rendered on canvas
 */
interface OnDrawListener {
    /**
     * Invoked when the PDF is drawn
     * @param displayedPage the page rendered
     */
    fun onLayerDrawn(canvas: Canvas?, pageWidth: Float, pageHeight: Float, displayedPage: Int)
}
