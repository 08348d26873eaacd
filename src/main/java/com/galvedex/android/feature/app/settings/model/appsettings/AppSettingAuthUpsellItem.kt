/*
 * Defines the sign-in prompt item for the app settings list, along with the holder that renders it
 * and the creator that builds that holder. The item's viewHolderId and the creator's default getId
 * both return the class simple name stored in the companion, which links an item to the creator
 * that can show it. Data binding then passes the item to the inflated layout as its model.
 */
package com.galvedex.android.feature.app.settings.model.appsettings

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.databinding.AppSettingAuthUpsellBinding
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListHolder
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListItemClickListener
import java.lang.ref.WeakReference

/**
 * Settings item prompting the user to sign in.
 */
data class AppSettingAuthUpsellItem(
    override val screen: AppSettingScreen?,
    @StringRes val title: Int = R.string.hello_there_title_cased,
    @StringRes val message: Int = R.string.sign_in_to_start_tracking_homes,
    val listener: WeakReference<ZListItemClickListener>
) : AppSettingItem() {
    override fun viewHolderId(): String = AppSettingAuthUpsellItem.id

    /**
     * The listener is left out of the comparison. A rebuilt item with a new WeakReference but the
     * same screen, title and message counts as unchanged, while any other item type counts as
     * changed.
     */
    override fun isContentsSameAs(oldItem: ZListItem): Boolean {
        return (oldItem as? AppSettingAuthUpsellItem?)?.let {
            it.screen == screen && it.title == title && it.message == message
        } ?: false
    }

    @SuppressLint("WrongConstant")
    class AppSettingAuthUpsellItemHolder constructor(
        context: Context,
        private val binding: AppSettingAuthUpsellBinding = AppSettingAuthUpsellBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
    ) : ZListHolder(binding.root) {

        /**
         * Items of any other type are ignored and leave the previous binding in place.
         * executePendingBindings applies the new model right away rather than waiting for a later
         * frame, so a reused row does not briefly show the old values.
         */
        override fun bind(item: ZListItem) {
            (item as? AppSettingAuthUpsellItem)?.let {
                binding.model = it
                binding.executePendingBindings()
            }
        }
    }

    class AppSettingAuthUpsellCreator(private val id: String = AppSettingAuthUpsellItem.id) :
        ZHolderCreator {
        override fun getId() = id
        /**
         * Each call builds a new holder whose binding is inflated from the parent's context
         * without a parent view.
         */
        override fun makeViewHolder(parent: ViewGroup): ZListHolder =
            AppSettingAuthUpsellItemHolder(parent.context)
    }

    companion object {
        val id = AppSettingAuthUpsellItem::class.java.simpleName
        fun creator() = AppSettingAuthUpsellCreator()
    }
}
