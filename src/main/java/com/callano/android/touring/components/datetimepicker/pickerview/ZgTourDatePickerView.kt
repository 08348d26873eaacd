/*
 * Adds to the picker a way to clear every date cell and reset the current selection.
 */
package com.callano.android.touring.components.datetimepicker.pickerview

import android.content.Context
import android.util.AttributeSet
import com.callano.android.touring.components.datetimepicker.itemview.ZgTourDateTimePickerDateItemView

class ZgTourDatePickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ZgTourBasePickerView(context, attrs, defStyleAttr, defStyleRes) {

    fun removeAllItems() {
        // Walks from the last child to the first, so removing index i never shifts the indices
        // still to visit.
        for (i in (viewContainer.childCount - 1) downTo 0) {
            (viewContainer.getChildAt(i) as ZgTourDateTimePickerDateItemView).left = 0
            viewContainer.removeViewAt(i)
        }
        // Set to -1 once the container is empty.
        currentPosition = -1
    }

}
