/*
 * Describes a navigation row and supplies the holder and creator that show it. The creator builds
 * a data-bound holder, which binds the item as the layout's model and reports row clicks to the
 * item's listener; the shared id ties items to that creator in ZAdapter.
 */
package com.galvedex.android.libs.mvvm.item

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListHolder
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListItemClickListener
import com.galvedex.android.ui.base.databinding.NavigationItemBinding
import java.lang.ref.WeakReference

open class NavigationItem(
        open val text: Int,
        open val icon: Int?,
        open val listener: WeakReference<ZListItemClickListener>?,
        open val showArrow: Boolean = false,
        open val showBadge: Boolean = false,
        open val textColor: Int? = null,
        open val showDivider: Boolean = false
) : ZListItem {

    companion object {
        val id = NavigationItem::class.java.simpleName
        fun creator() = NavigationHolderCreator()
    }

    class NavigationItemHolder(
            context: Context,
            private val binding: NavigationItemBinding = NavigationItemBinding.inflate(LayoutInflater.from(context))
    ) : ZListHolder(binding.root) {
        override fun bind(item: ZListItem) {
            if (item is NavigationItem) {
                binding.model = item
                // The listener is read when clicked, so nothing happens if it was never set or has
                // been collected.
                binding.root.setOnClickListener {
                    (item as NavigationItem).listener?.get()?.clicked(item)
                }
                // Applies the new model at once rather than on the next frame.
                binding.executePendingBindings()
            }
        }
    }

    class NavigationHolderCreator(private val id: String = NavigationItem.id) : ZHolderCreator {
        override fun getId() = id
        override fun makeViewHolder(parent: ViewGroup): ZListHolder = NavigationItemHolder(parent.context)
    }

    /**
     * Only icon, text and showArrow are compared; a change limited to showBadge, textColor,
     * showDivider or listener is not counted as a content change.
     */
    override fun isContentsSameAs(oldItem: ZListItem): Boolean {
        val listItem = oldItem as? NavigationItem

        return listItem != null
                && this.icon == listItem.icon
                && this.text == listItem.text
                && this.showArrow == listItem.showArrow
    }

    override fun viewHolderId(): String = NavigationItem.id
}
