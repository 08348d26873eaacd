/*
 * Draws an asterisk sized to the field, aligned to its right edge and hanging from its top edge.
 */
package com.galvedex.zdocs.document.signer.fields.rendering.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.content.ContextCompat
import com.galvedex.zdocs.document.signer.R
import com.galvedex.zdocs.document.viewer.fields.rendering.FieldFeaturePainter
import com.galvedex.zdocs.document.viewer.models.client.DocumentField

/** Marks an empty required field with an asterisk in its top end corner. */
class AsteriskDecorationPainter(context: Context) : FieldFeaturePainter {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.zdocs_field_decoration)
        textAlign = Paint.Align.RIGHT
    }

    override fun paint(canvas: Canvas, field: DocumentField, bounds: RectF) {
        // Half the field's height, so a 40px-high field gets a 20px asterisk; set on each paint
        // because fields differ in height.
        paint.textSize = bounds.height() / 2
        // ascent() is negative, so top minus ascent puts the baseline one ascent below the top
        // edge, keeping the glyph inside the field.
        canvas.drawText("*", bounds.right, bounds.top - paint.ascent(), paint)
    }
}
