/*
 * A list row that shows one consent setting's label, description and toggle, and reports the
 * user's toggle changes as a product id and checked state. Call bind before any change is
 * reported, because productId stays empty until then. When bind sets the toggle itself, the
 * binding flag keeps that change from reaching the callback.
 */
package com.galvedex.android.feature.econsent.econsent.settings

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.galvedex.android.feature.econsent.R
import com.galvedex.android.feature.econsent.api.EConsentSetting
import com.galvedex.android.feature.econsent.util.EconsentBindableView
import com.galvedex.android.feature.econsent.util.onCheckedChange

import kotlinx.android.synthetic.main.econsent_setting_item_view.view.*

class EconsentSettingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle),
    EconsentBindableView<EConsentSetting> {

    private var productId: String = ""

    // True while bind applies the item's state to the toggle, so that change is not reported.
    private var binding = false

    init {
        inflate(context, R.layout.econsent_setting_item_view, this)
    }

    fun setChecked(check: Boolean) {
        econsent_setting_toggle.isChecked = check
    }

    override fun bind(item: EConsentSetting) {
        productId = item.productId
        econsent_setting_header.text = item.label
        econsent_setting_text.text = item.description
        binding = true
        econsent_setting_toggle.isChecked = item.hasConsented
        binding = false
    }

    fun onCheckedChange(body: (productId: String, checked: Boolean) -> Unit) {
        // Each call attaches a new handler. productId is read when the toggle changes, not when
        // the handler is attached, so a rebound row reports its current item.
        econsent_setting_toggle.onCheckedChange { _, checked -> if (!binding) body(productId, checked) }
    }
}
