package com.galvedex.zdocs.document.signer.fields.rendering.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.content.ContextCompat
import com.galvedex.zdocs.document.signer.R
import com.galvedex.zdocs.document.viewer.fields.rendering.FieldFeaturePainter
import com.galvedex.zdocs.document.viewer.models.client.DocumentField

/**
 * Marks the focused field. A placeholder for its arrow: a plain bar in one colour along
 * the field's start edge stands for it.
 */
class ArrowDecorationPainter(context: Context) : FieldFeaturePainter {
    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.zdocs_field_decoration)
    }

    override fun paint(canvas: Canvas, field: DocumentField, bounds: RectF) {
        canvas.drawRect(bounds.left, bounds.top, bounds.left + bounds.height() / 4, bounds.bottom, paint)
    }
}
