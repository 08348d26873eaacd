package com.galvedex.zdocs.document.viewer.fields.rendering.content

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.content.ContextCompat
import com.galvedex.zdocs.document.viewer.R
import com.galvedex.zdocs.document.viewer.fields.rendering.FieldFeaturePainter
import com.galvedex.zdocs.document.viewer.models.client.DocumentField

/** Draws a filled signature or initials as the text the field shows (the signer's name or initials). */
class SignatureContentPainter(context: Context) : FieldFeaturePainter {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.zdocs_field_content)
    }

    override fun paint(canvas: Canvas, field: DocumentField, bounds: RectF) {
        field.displayValue?.let { canvas.drawFieldText(it, field, bounds, paint) }
    }
}
