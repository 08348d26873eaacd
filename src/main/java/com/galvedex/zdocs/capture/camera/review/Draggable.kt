package com.galvedex.zdocs.capture.camera.review

import androidx.recyclerview.widget.RecyclerView

/** A list whose rows can be dragged into another order. */
interface Draggable {
    fun startDragging(viewHolder: RecyclerView.ViewHolder)
}
