package com.galvedex.zdocs.document.viewer.fields

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.view.View
import com.galvedex.zdocs.document.viewer.fields.events.FieldTouchListener
import com.galvedex.zdocs.document.viewer.fields.rendering.BasicFieldPainter
import com.galvedex.zdocs.document.viewer.fields.rendering.FieldFeaturePainter
import com.galvedex.zdocs.document.viewer.models.client.DocumentField

/**
 * The view of one field over its page: it paints the field's features into its bounds and hands
 * its touches to [touchListener]. [pageWidth] is the width of the page the field's coordinates
 * are given in.
 */
@SuppressLint("ViewConstructor")
class DocumentFieldView(
    context: Context,
    val documentField: DocumentField,
    val pageWidth: Float,
    touchListener: FieldTouchListener,
    fieldFeaturePainters: Array<FieldFeaturePainter>,
) : View(context) {

    /** The unique id of the field shown. */
    val uniqueId: String get() = documentField.uniqueId

    private var painter: FieldFeaturePainter = BasicFieldPainter(fieldFeaturePainters)
    private val bounds = RectF()

    init {
        setOnTouchListener(touchListener)
    }

    /** Repaints the field with [painter], after its value, signature or selection changed. */
    fun syncFieldChange(painter: FieldFeaturePainter) {
        this.painter = painter
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        painter.paint(canvas, documentField, bounds)
    }
}
