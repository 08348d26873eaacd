package com.galvedex.zdocs.document.signer.fields.rendering.background

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.content.ContextCompat
import com.galvedex.zdocs.document.signer.R
import com.galvedex.zdocs.document.viewer.fields.rendering.FieldFeaturePainter
import com.galvedex.zdocs.document.viewer.models.client.DocumentField

/** Fills a signature or initials field once it is filled. A placeholder look: a plain fill in one colour. */
class SuccessBackgroundPainter(context: Context) : FieldFeaturePainter {
    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.zdocs_field_success_background)
    }

    override fun paint(canvas: Canvas, field: DocumentField, bounds: RectF) {
        canvas.drawRect(bounds, paint)
    }
}
