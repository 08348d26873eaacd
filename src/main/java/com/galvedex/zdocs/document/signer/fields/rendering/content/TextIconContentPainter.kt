package com.galvedex.zdocs.document.signer.fields.rendering.content

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.content.ContextCompat
import com.galvedex.zdocs.document.signer.R
import com.galvedex.zdocs.document.viewer.fields.rendering.FieldFeaturePainter
import com.galvedex.zdocs.document.viewer.fields.rendering.content.drawFieldText
import com.galvedex.zdocs.document.viewer.models.client.DocumentField

/**
 * The content of an editable date or time field: its value as text, with an icon at its end. A
 * plain square in one colour stands for the icon.
 */
class TextIconContentPainter(context: Context) : FieldFeaturePainter {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.zdocs_field_content)
    }

    override fun paint(canvas: Canvas, field: DocumentField, bounds: RectF) {
        field.displayValue?.let { canvas.drawFieldText(it, field, bounds, paint) }
        val side = bounds.height() / 2
        val top = bounds.centerY() - side / 2
        canvas.drawRect(bounds.right - side * 1.5f, top, bounds.right - side / 2, top + side, paint)
    }
}
