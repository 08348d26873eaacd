/*
 * Adds empty gaps between RecyclerView items by setting item offsets; it draws nothing. The gap is
 * converted once from dp to pixels. For each item, getItemOffsets can add a leading gap before the
 * first item. It adds a trailing gap after the items that shouldDivideBottom accepts. Gaps go left
 * and right for horizontal lists and top and bottom otherwise.
 */
package com.galvedex.android.ui.base.recyclerview

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceDividerItemDecoration(
    private val context: Context,
    private val orientation: Int = RecyclerView.VERTICAL,
    spaceDp: Int = 1,
    private val dividerBeforeFirst: Boolean = false,
    private val dividerAfterFirst: Boolean = true,
    private val dividerAfterLast: Boolean = false
) : RecyclerView.ItemDecoration() {

    /**
     * Rounds to the nearest pixel: 1 dp at density 2.625 gives 3.125, which truncates to 3.
     */
    private val spaceInPx = (spaceDp * context.resources.displayMetrics.density + 0.5f).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)

        if (position == 0 && dividerBeforeFirst) {
            if (orientation == RecyclerView.HORIZONTAL) {
                outRect.left = spaceInPx
            } else {
                outRect.top = spaceInPx
            }
        }

        if (shouldDivideBottom(position, parent.adapter?.itemCount)) {
            if (orientation == RecyclerView.HORIZONTAL) {
                outRect.right = spaceInPx
            } else {
                outRect.bottom = spaceInPx
            }
        }
    }

    private fun shouldDivideBottom(position: Int, count: Int?): Boolean {
        // The first-item rule is checked before the last-item rule, so in a one-item list a false
        // dividerAfterFirst suppresses the gap on its own.
        if (!dividerAfterFirst && position == 0) {
            return false
        }

        // A null adapter counts as 0 items. With 5 items the last position is 4, and it gets no
        // gap unless dividerAfterLast is set.
        if (!dividerAfterLast && (position == (count ?: 0) - 1)) {
            return false
        }

        return true
    }
}
