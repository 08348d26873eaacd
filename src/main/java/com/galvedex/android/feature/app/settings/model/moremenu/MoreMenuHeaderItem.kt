/*
 * Defines a list header row that holds only a string resource, plus its holder and creator. The
 * creator builds a holder whose binding inflates the header layout, and bind hands the item to
 * that binding. The item's viewHolderId and the creator's default id are the same class-name
 * string.
 */
package com.galvedex.android.feature.app.settings.model.moremenu

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.galvedex.android.feature.app.settings.databinding.MoreMenuHeaderItemBinding
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListHolder
import com.galvedex.android.libs.mvvm.ZListItem

data class MoreMenuHeaderItem(@StringRes val text: Int): ZListItem {

    companion object {
        var id = MoreMenuHeaderItem::class.java.simpleName
        fun creator() = MoreMenuHeaderCreator()
    }

    override fun isContentsSameAs(oldItem: ZListItem) =
        (oldItem as? MoreMenuHeaderItem)?.run {
            // Uses data-class equality, so two headers match exactly when their text resource ids
            // are equal.
            this@MoreMenuHeaderItem == this
        } ?: false

    override fun viewHolderId(): String = id

    class MoreMenuHeaderItemHolder(
        context: Context,
        private val binding: MoreMenuHeaderItemBinding = MoreMenuHeaderItemBinding.inflate(LayoutInflater.from(context))
    ) : ZListHolder(binding.root) {
        override fun bind(item: ZListItem) {
            (item as? MoreMenuHeaderItem)?.let {
                binding.model = it
                // Applies the new model at once, so the row shows its text right away instead of
                // after the next frame.
                binding.executePendingBindings()
            }
        }
    }

    class MoreMenuHeaderCreator(private val id: String = MoreMenuHeaderItem.id): ZHolderCreator {
        override fun getId() = id
        override fun makeViewHolder(parent: ViewGroup): ZListHolder = MoreMenuHeaderItemHolder(parent.context)
    }
}
