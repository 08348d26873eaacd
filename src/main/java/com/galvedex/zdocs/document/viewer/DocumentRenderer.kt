package com.galvedex.zdocs.document.viewer

import android.widget.RelativeLayout
import com.galvedex.zdocs.common.Logger
import com.galvedex.zdocs.document.viewer.fields.rendering.DocumentFieldRenderer
import com.galvedex.zdocs.document.viewer.models.client.Document
import com.galvedex.zdocs.pdfviewer.PDFView

/**
 * Lays the documents' field views over the page view: the pages one under another at the view's
 * width, each field at its place on its page (its coordinates are in its page's width); and
 * scrolls the page view to a field.
 */
class DocumentRenderer(private val fieldRenderer: DocumentFieldRenderer) {
    private var pdfView: PDFView? = null

    /** Each field's top edge over the documents' height, by unique id. */
    private var fieldPositions: Map<String, Float> = emptyMap()

    fun attach(pdfView: PDFView) {
        this.pdfView = pdfView
    }

    fun detach() {
        pdfView = null
    }

    fun render(documents: List<Document>) {
        val view = pdfView ?: return
        view.removeAllViews()
        val viewWidth = view.width.toFloat()
        val pages = documents.flatMap { it.pages }
        val pageTops = pages.runningFold(0f) { top, page -> top + page.height * viewWidth / page.width }
        val totalHeight = pageTops.last()
        val positions = mutableMapOf<String, Float>()
        fieldRenderer.buildFields(documents).forEach { fieldView ->
            val field = fieldView.documentField
            val pageIndex = pages.indexOfFirst { it.documentId == field.documentId && it.pageNumber == field.pageNumber }
            if (pageIndex < 0) {
                Logger.logWarn("Field ${field.uniqueId} is on no page shown")
                return@forEach
            }
            val scale = viewWidth / fieldView.pageWidth
            val top = pageTops[pageIndex] + field.y * scale
            view.addView(
                fieldView,
                RelativeLayout.LayoutParams((field.width * scale).toInt(), (field.height * scale).toInt()).apply {
                    leftMargin = (field.x * scale).toInt()
                    topMargin = top.toInt()
                }
            )
            positions[field.uniqueId] = if (totalHeight > 0f) top / totalHeight else 0f
        }
        fieldPositions = positions
    }

    /** Scrolls the page view so that the field is in sight. */
    fun zoomOnto(fieldId: String) {
        val position = fieldPositions[fieldId] ?: return Logger.logWarn("Field $fieldId is not shown, cannot zoom onto it")
        pdfView?.setPositionOffset(position, true)
    }
}
