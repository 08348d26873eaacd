package com.galvedex.zdocs.document.viewer.fields.rendering.content

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.galvedex.zdocs.document.viewer.models.client.DocumentField

/**
 * Draws [text] on one line inside [bounds], vertically centred, at the field's font size scaled
 * from page to view (half the bounds' height when the field gives none).
 */
internal fun Canvas.drawFieldText(text: String, field: DocumentField, bounds: RectF, paint: Paint) {
    val scale = if (field.width > 0f) bounds.width() / field.width else 1f
    paint.textSize = field.fontSize?.times(scale) ?: (bounds.height() / 2)
    val baseline = bounds.centerY() - (paint.descent() + paint.ascent()) / 2
    drawText(text, bounds.left, baseline, paint)
}
