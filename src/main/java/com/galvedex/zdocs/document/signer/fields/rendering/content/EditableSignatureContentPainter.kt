package com.galvedex.zdocs.document.signer.fields.rendering.content

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.content.ContextCompat
import com.galvedex.zdocs.document.signer.R
import com.galvedex.zdocs.document.viewer.fields.rendering.FieldFeaturePainter
import com.galvedex.zdocs.document.viewer.models.client.DocumentField

/**
 * The content of an editable signature or initials field that is not signed yet. A placeholder look:
 * a plain line in one colour along the bottom of the field, to sign on.
 */
class EditableSignatureContentPainter(context: Context) : FieldFeaturePainter {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.zdocs_field_content)
        style = Paint.Style.STROKE
    }

    override fun paint(canvas: Canvas, field: DocumentField, bounds: RectF) {
        val y = bounds.bottom - paint.strokeWidth
        canvas.drawLine(bounds.left, y, bounds.right, y, paint)
    }
}
