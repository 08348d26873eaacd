/*
 * Builds PdfDocument objects whose pages produce their size and bitmap through caller-supplied
 * generators, and drives each page through opening, drawing and recycling. A page is first opened
 * with openPage, which asks it to load its image. renderPageBitmap then draws that image into a
 * caller's bitmap. renderPageBitmap throws when the page image is null.
 */
package com.galvedex.zdocs.pdfviewer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.Size
import com.emergetools.reaper.ReaperInternal

class PdfCore {

    init {
        ReaperInternal.logMethodEntry(2827933744598309968L)
    }

    fun getPageCount(doc: PdfDocument) = doc.pages.size

    fun getPageSize(
        doc: PdfDocument,
        pageNumber: Int
    ): Size = doc.pages[pageNumber].size()

    // -------------------------------------------
    // Factories
    // -------------------------------------------

    private fun newPdfPage(
        pageNumber: Int,
        pageSizeGenerator: (Int) -> Size,
        pageImageGenerator: (Int) -> Bitmap
    ): PdfPage {
        // Each lambda captures pageNumber, so the page holds argument-free generators that run
        // only when called.
        return PdfPage(
            pageNumber,
            { pageSizeGenerator(pageNumber) },
            { pageImageGenerator(pageNumber) }
        )
    }

    /**
     * Pages are numbered from zero. For example, pageCount 3 yields pages 0, 1 and 2, and
     * pageCount 0 yields an empty document.
     */
    fun newDocumentFromBitmapProvider(
        pageCount: Int,
        pageSizeGenerator: (Int) -> Size,
        bitmapProvider: (Int) -> Bitmap
    ) = PdfDocument(
        (0 until pageCount).map { pageNumber ->
            newPdfPage(
                pageNumber = pageNumber,
                pageSizeGenerator = pageSizeGenerator,
                pageImageGenerator = bitmapProvider
            )
        }
    )

    fun openPage(
        doc: PdfDocument,
        pageNumber: Int
    ) {
        val page = doc.pages[pageNumber]
        page.loadImage()
    }

    fun closePage(
        doc: PdfDocument,
        pageNumber: Int
    ) {
        doc.pages[pageNumber].recycle()
    }

    fun closeDocument(doc: PdfDocument) {
        doc.pages.forEach { page ->
            page.recycle()
        }
    }

    fun renderPageBitmap(
        doc: PdfDocument,
        bitmap: Bitmap,
        pageIndex: Int,
        startX: Int,
        startY: Int,
        drawSizeX: Int,
        drawSizeY: Int
    ) {
        val canvas = Canvas(bitmap)
        val page = doc.pages[pageIndex]
        val image = page.image ?: throw NullPointerException("Page image is null")
        // Scales the page's whole rect onto the destination. With startX 10 and drawSizeX 100, the
        // destination spans x 10 to 110.
        canvas.drawBitmap(
            image, // src
            page.rect(), // src
            Rect(startX, startY, startX + drawSizeX, startY + drawSizeY), // dst
            Paint()
        )
    }
}
