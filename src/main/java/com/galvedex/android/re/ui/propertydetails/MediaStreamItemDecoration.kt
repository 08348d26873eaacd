/*
 * Works out each item's bottom offset from its adapter position and the adapter's item count.
 */
package com.galvedex.android.re.ui.propertydetails

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the media stream's items apart: a gap under every item but the last.
 */
class MediaStreamItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With no adapter this is -1, so no position qualifies and no item gets a gap.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // Converts 2 dp to pixels and truncates, so a density of 2.625 gives 5 px.
        val gap = (GAP_DP * view.resources.displayMetrics.density).toInt()
        outRect.set(0, 0, 0, if (position != RecyclerView.NO_POSITION && position < last) gap else 0)
    }

    private companion object {
        const val GAP_DP = 2
    }
}
