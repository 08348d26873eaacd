/*
 * Defines the profile summary item of the app settings list, its data-bound holder and the creator
 * that makes that holder. The companion id is both the item's viewHolderId and the creator's
 * default getId, which links this item to its holder. The screen is optional and defaults to null.
 */
package com.galvedex.android.feature.app.settings.model.appsettings

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galvedex.android.feature.app.settings.databinding.AppSettingProfileItemBinding
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListHolder
import com.galvedex.android.libs.mvvm.ZListItem

/**
 * Settings item showing the user's profile name and email.
 * Its contents only count as unchanged when name and email match.
 */
data class AppSettingProfileItem(
    override val screen: AppSettingScreen? = null,
    val name: String,
    val email: String
) : AppSettingItem() {
    override fun viewHolderId(): String = AppSettingProfileItem.id

    /**
     * Screen is not compared, so an item whose screen changed while its name and email stayed the
     * same still counts as having the same contents.
     */
    override fun isContentsSameAs(oldItem: ZListItem): Boolean {
        return (oldItem as? AppSettingProfileItem)?.let {
            it.email == this.email && it.name == this.name
        } ?: false
    }

    @SuppressLint("WrongConstant")
    class AppSettingAuthUpsellItemHolder constructor(
        context: Context,
        private val binding: AppSettingProfileItemBinding = AppSettingProfileItemBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
    ) : ZListHolder(binding.root) {

        /**
         * Items that are not profile items are skipped. setModel gives the item to the generated
         * binding, and executePendingBindings applies it at once so a reused row shows the new
         * name and email right away.
         */
        override fun bind(item: ZListItem) {
            (item as? AppSettingProfileItem)?.let {
                binding.setModel(it)
                binding.executePendingBindings()
            }
        }
    }

    class AppSettingProfileCreator(private val id: String = AppSettingProfileItem.id) :
        ZHolderCreator {
        override fun getId() = id
        /**
         * Builds the holder with its default binding, inflated from the parent's context.
         */
        override fun makeViewHolder(parent: ViewGroup): ZListHolder =
            AppSettingAuthUpsellItemHolder(parent.context)
    }

    companion object {
        val id = AppSettingProfileItem::class.java.simpleName
        fun creator(): AppSettingProfileCreator = AppSettingProfileCreator()
    }
}
