/*
 * A list holder for one EconsentSettingView that passes the row's toggle changes, with the product
 * id, to the listener given to the holder.
 */
package com.galvedex.android.feature.econsent.econsent.settings

import com.galvedex.android.feature.econsent.api.EConsentSetting
import com.galvedex.android.feature.econsent.util.EconsentBindableViewHolder

class EconsentSettingViewHolder(
    private val view: EconsentSettingView,
    val listener: (productId: String, checked: Boolean) -> Unit
) : EconsentBindableViewHolder<EConsentSetting, EconsentSettingView>(view) {

    override fun bind(item: EConsentSetting) {
        super.bind(item)
        // Runs after super.bind on each bind, so the row's toggle always holds a handler that
        // forwards to this holder's listener.
        view.onCheckedChange { productId, checked -> listener(productId, checked) }
    }
}
