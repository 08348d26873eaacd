package com.galvedex.zdocs.document.signer.fields.rendering.border

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.content.ContextCompat
import com.galvedex.zdocs.document.signer.R
import com.galvedex.zdocs.document.viewer.fields.rendering.FieldFeaturePainter
import com.galvedex.zdocs.document.viewer.models.client.DocumentField

/** Outlines an empty signature or initials field that is not focused. A placeholder look: a plain dashed stroke in one colour, 2dp wide. */
class DashedBoldBorderPainter(context: Context) : FieldFeaturePainter {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.zdocs_field_border)
        style = Paint.Style.STROKE
        strokeWidth = 2 * context.resources.displayMetrics.density
        pathEffect = DashPathEffect(floatArrayOf(strokeWidth * 2, strokeWidth * 2), 0f)
    }

    override fun paint(canvas: Canvas, field: DocumentField, bounds: RectF) {
        // The stroke is centred on its line: inset by half its width to keep it inside the field.
        val inset = paint.strokeWidth / 2
        canvas.drawRect(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset, paint)
    }
}
