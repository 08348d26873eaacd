package com.galvedex.zdocs.pdfviewer

import android.util.Size
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A document built from page providers: one page per index from 0, each page asking the size
 * provider with its own index.
 */
class PdfCoreTest {

    private val core = PdfCore()

    @Test
    fun pagesAreNumberedFromZeroAndSizedByTheirOwnIndex() {
        val doc = core.newDocumentFromBitmapProvider(3, { Size(100 + it, 200) }, { error("no image needed") })

        assertEquals(3, core.getPageCount(doc))
        assertEquals(listOf(0, 1, 2), doc.pages.map { it.pageNumber })
        assertEquals(102, core.getPageSize(doc, 2).width)
        assertEquals(100, core.getPageSize(doc, 0).width)
    }

    @Test
    fun noPagesForACountOfZeroOrLess() {
        assertEquals(0, core.getPageCount(core.newDocumentFromBitmapProvider(0, { Size(1, 1) }, { error("none") })))
        assertEquals(0, core.getPageCount(core.newDocumentFromBitmapProvider(-2, { Size(1, 1) }, { error("none") })))
    }
}
