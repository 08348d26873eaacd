package com.galvedex.zdocs.document.viewer.fields.rendering

import android.graphics.Canvas
import android.graphics.RectF
import com.galvedex.zdocs.document.viewer.models.client.DocumentField

/** Paints one feature of a field (its background, border, content or a decoration) into the field's bounds. */
interface FieldFeaturePainter {
    fun paint(canvas: Canvas, field: DocumentField, bounds: RectF)
}
