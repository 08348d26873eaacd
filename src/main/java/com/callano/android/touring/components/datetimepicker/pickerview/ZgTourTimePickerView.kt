/*
 * Recycles time cells in the picker. removeAllItems empties the container and returns each removed
 * cell to a pool. createTimeItemView hands out a pooled cell before it builds a new one.
 */
package com.callano.android.touring.components.datetimepicker.pickerview

import android.content.Context
import android.util.AttributeSet
import androidx.core.util.Pools.SimplePool
import com.callano.android.touring.components.datetimepicker.itemview.ZgTourDateTimePickerTimeItemView

class ZgTourTimePickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ZgTourBasePickerView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Holds at most 10 idle cells, and a removed cell that finds the pool full is dropped.
     * Releasing an instance already in the pool throws.
     */
    private val timeViewPool = SimplePool<ZgTourDateTimePickerTimeItemView>(10)

    fun removeAllItems() {
        for (i in (viewContainer.childCount - 1) downTo 0) {
            val view = viewContainer.getChildAt(i) as ZgTourDateTimePickerTimeItemView
            view.left = 0
            viewContainer.removeViewAt(i)
            // Removed views go back to the pool for reuse.
            timeViewPool.release(view)
        }
        currentPosition = -1
    }

    fun createTimeItemView(): ZgTourDateTimePickerTimeItemView {
        // A pooled cell keeps its previous text, position, callback and enabled state, so the
        // caller must reset them.
        return timeViewPool.acquire() ?: ZgTourDateTimePickerTimeItemView(context)
    }

    companion object
}
