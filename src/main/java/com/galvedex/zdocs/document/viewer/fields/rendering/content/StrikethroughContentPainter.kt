/*
 * Strikes a field through with one horizontal line at the vertical centre of its bounds, from the
 * left edge to the right. It draws the same line whatever the field's value.
 */
package com.galvedex.zdocs.document.viewer.fields.rendering.content

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.content.ContextCompat
import com.galvedex.zdocs.document.viewer.R
import com.galvedex.zdocs.document.viewer.fields.rendering.FieldFeaturePainter
import com.galvedex.zdocs.document.viewer.models.client.DocumentField

/** Strikes a strike field through: one line across the middle of its bounds. */
class StrikethroughContentPainter(context: Context) : FieldFeaturePainter {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.zdocs_field_content)
        // No stroke width is set, so it stays at the default of zero and the line is drawn as a
        // one-pixel hairline at any scale.
        style = Paint.Style.STROKE
    }

    override fun paint(canvas: Canvas, field: DocumentField, bounds: RectF) {
        canvas.drawLine(bounds.left, bounds.centerY(), bounds.right, bounds.centerY(), paint)
    }
}
