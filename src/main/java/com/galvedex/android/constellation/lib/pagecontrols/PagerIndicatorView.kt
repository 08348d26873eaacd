package com.galvedex.android.constellation.lib.pagecontrols

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.galvedex.android.constellation.lib.R

/**
 * A row of dots, one per page, with the dot of the pager's current page drawn solid and the others
 * faded. The dots are centred in the view and spaced by page_controls_indicator_spacing.
 */
class PagerIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private var pageCount = 0
    private var currentPage = 0
    private var viewPager: ViewPager2? = null

    private val spacing = resources.getDimension(R.dimen.page_controls_indicator_spacing)
    private val dotRadius = DOT_DIAMETER_DP * resources.displayMetrics.density / 2f
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = UNSELECTED_COLOR }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentPage = position
            invalidate()
        }
    }

    /** Sets how many dots are drawn; the current page is kept within the new count. */
    fun setPagerCount(count: Int) {
        pageCount = count.coerceAtLeast(0)
        currentPage = currentPage.coerceIn(0, (pageCount - 1).coerceAtLeast(0))
        invalidate()
    }

    /** Follows [pager]'s current page from now on, leaving any pager followed before. */
    fun attachToViewPager(pager: ViewPager2?) {
        viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        viewPager = pager
        pager?.let {
            currentPage = it.currentItem
            it.registerOnPageChangeCallback(pageChangeCallback)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pageCount <= 1) return
        val diameter = dotRadius * 2
        val rowWidth = pageCount * diameter + (pageCount - 1) * spacing
        var cx = (width - rowWidth) / 2f + dotRadius
        val cy = height / 2f
        for (page in 0 until pageCount) {
            canvas.drawCircle(cx, cy, dotRadius, if (page == currentPage) selectedPaint else unselectedPaint)
            cx += diameter + spacing
        }
    }

    private companion object {
        const val DOT_DIAMETER_DP = 6f
        val UNSELECTED_COLOR = Color.argb(128, 255, 255, 255)
    }
}
