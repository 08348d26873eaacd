package com.galvedex.zdocs.document.viewer.fields.rendering

import android.graphics.Canvas
import android.graphics.RectF
import com.galvedex.zdocs.document.viewer.models.client.DocumentField

/** Paints a field's features one after the other, in the order given, so later ones paint over earlier ones. */
class BasicFieldPainter(private val painters: Array<FieldFeaturePainter>) : FieldFeaturePainter {
    override fun paint(canvas: Canvas, field: DocumentField, bounds: RectF) {
        painters.forEach { it.paint(canvas, field, bounds) }
    }
}
