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
open class ZgTourDefaultLoadingDrawable(context: Context) : Drawable() {

    protected val density = context.resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.grey_E3E3E3)
    }
    private val rect = RectF()
    private var top = 0f

    override fun draw(canvas: Canvas) {
        top = bounds.top + 24 * density
        drawBars(canvas)
    }

    /** Draws the placeholder's bars from the top down with [bar]; [spaceLeft] says how much height is left. */
    protected open fun drawBars(canvas: Canvas) {
        bar(canvas, widthFraction = 0.7f, height = 24 * density, gapAfter = 12 * density)
        bar(canvas, widthFraction = 0.5f, height = 16 * density, gapAfter = 32 * density)
        while (spaceLeft() >= 88 * density) {
            bar(canvas, widthFraction = 0.3f, height = 14 * density, gapAfter = 8 * density)
            bar(canvas, widthFraction = 1f, height = 48 * density, gapAfter = 18 * density)
        }
    }

    protected fun spaceLeft(): Float = bounds.bottom - top

    protected fun bar(canvas: Canvas, widthFraction: Float, height: Float, gapAfter: Float) {
        val left = bounds.left.toFloat()
        val radius = 4 * density
        rect.set(left, top, left + bounds.width() * widthFraction, top + height)
        canvas.drawRoundRect(rect, radius, radius, paint)
        top += height + gapAfter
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
