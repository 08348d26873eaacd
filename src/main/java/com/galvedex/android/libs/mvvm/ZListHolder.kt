/*
 * Base row holder; ZAdapter passes each bound list item to bind.
 */
package com.galvedex.android.libs.mvvm

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ZListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: ZListItem)
}
