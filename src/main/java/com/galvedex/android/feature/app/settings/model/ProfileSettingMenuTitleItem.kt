/*
 * Defines a section title row for settings lists that holds only an item type and a string
 * resource. Its creator and holder share the class's simple name with viewHolderId, and the holder
 * binds the item as the layout model without any click handling. equals, hashCode and
 * isContentsSameAs all use the same two fields, so the list treats titles with equal type and text
 * as the same.
 */
package com.galvedex.android.feature.app.settings.model

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.galvedex.android.feature.app.settings.databinding.TitleTextItemBinding
import com.galvedex.android.feature.app.settings.model.profile.ProfileSettingItemType
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListHolder
import com.galvedex.android.libs.mvvm.ZListItem

class ProfileSettingMenuTitleItem(
    private val type: ProfileSettingItemType = ProfileSettingItemType.TITLE,
    @StringRes val text: Int
) : ProfileSettingItem() {

    companion object {
        /**
         * Returned by both viewHolderId and the creator's getId, which pairs title items with this
         * holder.
         */
        var id: String = ProfileSettingMenuTitleItem::class.java.simpleName

        fun creator(): ProfileSettingMenuTitleItemCreator = ProfileSettingMenuTitleItemCreator()
    }

    override fun getType(): ProfileSettingItemType = type

    override fun viewHolderId(): String = ProfileSettingMenuTitleItem.id

    override fun isContentsSameAs(oldItem: ZListItem): Boolean {
        return (oldItem as? ProfileSettingMenuTitleItem)?.let {
            // Both type and text are compared, so a title whose text changed is rebound.
            type == it.type && text == it.text
        } ?: false
    }

    class ProfileSettingMenuTitleItemCreator(private val id: String = ProfileSettingMenuTitleItem.id) : ZHolderCreator {
        override fun getId() = id

        override fun makeViewHolder(parent: ViewGroup): ZListHolder {
            // Each call inflates a fresh TitleTextItemBinding without a parent view for the new
            // holder.
            return ProfileSettingMenuTitleItemHolder(context = parent.context)
        }
    }

    class ProfileSettingMenuTitleItemHolder(
        context: Context,
        private val binding: TitleTextItemBinding = TitleTextItemBinding.inflate(LayoutInflater.from(context))
    ) : ZListHolder(binding.root) {

        override fun bind(item: ZListItem) {
            (item as? ProfileSettingMenuTitleItem)?.let {
                binding.setModel(it)
                // Applies the binding immediately so a recycled row shows the new text without
                // waiting a frame.
                binding.executePendingBindings()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ProfileSettingMenuTitleItem -> false
            type != other.type -> false
            text != other.text -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal titles always hash alike.
        return 31 * type.hashCode() +
            text.hashCode()
    }

    override fun toString(): String {
        return "ProfileSettingMenuTitleItem(type=$type, text=$text)"
    }
}
