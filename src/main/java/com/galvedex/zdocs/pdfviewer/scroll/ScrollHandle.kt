package com.galvedex.zdocs.pdfviewer.scroll

import com.galvedex.zdocs.pdfviewer.PDFView

/**
 * This interface is to be implemented
 * if you want to provide the capability to scroll between pages in the displayed PDF
 */
interface ScrollHandle {
    fun setupLayout(pdfView: PDFView)
    fun destroyLayout()

    fun setScroll(position: Float)
    /**
     * Reports whether the handle is currently visible, as changed by show, hide and hideDelayed.
     */
    fun shown(): Boolean

    /**
     * show the scroll
     */
    fun show()

    /**
     * hide the scroll
     */
    fun hide()

    /**
     * hide current handle after a delay
     */
    fun hideDelayed()

    fun setPageNum(pageNum: Int)
}
