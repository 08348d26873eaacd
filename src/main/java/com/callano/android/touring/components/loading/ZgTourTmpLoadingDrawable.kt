package com.callano.android.touring.components.loading

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.callano.android.touring.R

/**
 * Placeholder of a tour management page while it loads, drawn from the top of the bounds: a
 * heading bar, a property photo block, then a card of text lines for each page module, as many as
 * fit.
 */
class ZgTourTmpLoadingDrawable(context: Context) : Drawable() {

    private val density = context.resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.grey_E3E3E3)
    }
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        val left = bounds.left.toFloat()
        val width = bounds.width().toFloat()
        val radius = 4 * density
        var top = bounds.top + 24 * density

        fun bar(widthFraction: Float, height: Float, gapAfter: Float) {
            rect.set(left, top, left + width * widthFraction, top + height)
            canvas.drawRoundRect(rect, radius, radius, paint)
            top += height + gapAfter
        }

        bar(widthFraction = 0.6f, height = 24 * density, gapAfter = 16 * density)
        bar(widthFraction = 1f, height = 160 * density, gapAfter = 24 * density)
        while (top + 76 * density <= bounds.bottom) {
            bar(widthFraction = 0.4f, height = 16 * density, gapAfter = 8 * density)
            bar(widthFraction = 0.9f, height = 14 * density, gapAfter = 8 * density)
            bar(widthFraction = 0.7f, height = 14 * density, gapAfter = 24 * density)
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
