package com.galvedex.zdocs.pdfviewer

/**
 * A document shown by the viewer: its pages in order, numbered from 0.
 */
class PdfDocument(val pages: List<PdfPage>)
