/*
 * Creates holders for the consent settings list: each row comes from the setting item layout, is
 * cast to EconsentSettingView, and shares the adapter's single listener.
 */
package com.galvedex.android.feature.econsent.econsent.settings

import android.view.ViewGroup

import com.galvedex.android.feature.econsent.R
import com.galvedex.android.feature.econsent.api.EConsentSetting
import com.galvedex.android.feature.econsent.util.EconsentRecyclerItemAdapter
import com.galvedex.android.feature.econsent.util.inflate

class EconsentSettingsAdapter(
    items: List<EConsentSetting>,
    private val listener: (productId: String, checked: Boolean) -> Unit
) : EconsentRecyclerItemAdapter<EConsentSetting, EconsentSettingViewHolder>(items) {

    /**
     * viewType is ignored, so every row uses the same layout. The cast throws ClassCastException
     * if that layout's root is not an EconsentSettingView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        EconsentSettingViewHolder(parent.inflate(R.layout.econsent_setting_item, false) as EconsentSettingView, listener)
}
