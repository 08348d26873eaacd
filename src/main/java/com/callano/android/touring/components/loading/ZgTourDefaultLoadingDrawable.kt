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
 * Placeholder of a tour form while it loads, drawn from the top of the bounds: a title bar, a
 * shorter subtitle bar, then label and input blocks for each form field, as many as fit.
 */
class ZgTourDefaultLoadingDrawable(context: Context) : Drawable() {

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

        bar(widthFraction = 0.7f, height = 24 * density, gapAfter = 12 * density)
        bar(widthFraction = 0.5f, height = 16 * density, gapAfter = 32 * density)
        while (top + 88 * density <= bounds.bottom) {
            bar(widthFraction = 0.3f, height = 14 * density, gapAfter = 8 * density)
            bar(widthFraction = 1f, height = 48 * density, gapAfter = 18 * density)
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
