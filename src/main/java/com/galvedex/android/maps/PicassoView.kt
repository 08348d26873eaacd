package com.galvedex.android.maps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.galvedex.android.util.ZPath

/**
 * The map's freehand drawing layer, shown in draw mode: each finger stroke becomes one path of
 * touch points in view pixels and is drawn as it is made. [drawing] hands the strokes over (the
 * map turns them into a clip region); [clearDrawing] wipes them.
 */
class PicassoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val strokes = mutableListOf<MutableList<PointF>>()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, STROKE_WIDTH_DP, resources.displayMetrics)
        color = STROKE_COLOR
    }

    /** The strokes drawn so far, oldest first. */
    val drawing: List<ZPath>
        get() = strokes.map { ZPath(it.toList()) }

    fun clearDrawing() {
        strokes.clear()
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> strokes.add(mutableListOf(PointF(event.x, event.y)))
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> strokes.lastOrNull()?.add(PointF(event.x, event.y))
            else -> return super.onTouchEvent(event)
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (stroke in strokes) {
            val first = stroke.firstOrNull() ?: continue
            val path = Path().apply { moveTo(first.x, first.y) }
            for (point in stroke.drop(1)) {
                path.lineTo(point.x, point.y)
            }
            canvas.drawPath(path, paint)
        }
    }

    private companion object {
        const val STROKE_WIDTH_DP = 3f
        val STROKE_COLOR = Color.rgb(0, 106, 255)
    }
}
