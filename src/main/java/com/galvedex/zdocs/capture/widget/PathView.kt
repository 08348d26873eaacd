/*
 * Draws the path given to setPath in two passes, an outline and then a translucent fill, both in
 * the primary colour taken from ColorUtils for this view. A null path draws nothing. Each setPath
 * call schedules a redraw.
 */
package com.galvedex.zdocs.capture.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.galvedex.foundation.ui.ColorUtils

/**
 * View that draws an outlined, translucently filled Path
 */
class PathView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var path: Path? = null
    private val paint: Paint = Paint().apply {
        strokeWidth = 8f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no path set, nothing beyond the base View drawing happens.
        val path = path ?: return
        path.let {
            paint.style = Paint.Style.STROKE
            // Setting the colour also sets its alpha, so each draw starts the outline opaque even
            // though the fill pass below lowered the alpha.
            paint.color = ColorUtils.primaryColor(this)
            canvas.drawPath(it, paint)
            paint.style = Paint.Style.FILL
            paint.color = ColorUtils.primaryColor(this)
            // 50 out of 255 makes the fill about 20% opaque, so the image under it shows through.
            paint.alpha = 50
            canvas.drawPath(it, paint)
        }
    }

    fun setPath(path: Path?) {
        this.path = path
        invalidate()
    }

}
