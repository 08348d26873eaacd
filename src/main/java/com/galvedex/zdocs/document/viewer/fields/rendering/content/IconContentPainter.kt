package com.galvedex.zdocs.document.viewer.fields.rendering.content

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.content.ContextCompat
import com.galvedex.zdocs.document.viewer.R
import com.galvedex.zdocs.document.viewer.fields.rendering.FieldFeaturePainter
import com.galvedex.zdocs.document.viewer.models.client.DocumentField

/**
 * Draws the mark of a radio button or check box. A placeholder for the icons: a field
 * with a value is filled with one plain colour, an empty one is left blank.
 */
class IconContentPainter(context: Context) : FieldFeaturePainter {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.zdocs_field_content)
    }

    override fun paint(canvas: Canvas, field: DocumentField, bounds: RectF) {
        if (!field.displayValue.isNullOrEmpty()) {
            canvas.drawRect(bounds, paint)
        }
    }
}
