/*
 * A text row that shows, for one consent document, the econsent_abad_sent_on string filled with
 * its timestamp as produced by Date.toString.
 */
package com.galvedex.android.feature.econsent.abad

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.galvedex.android.feature.econsent.R
import com.galvedex.android.feature.econsent.api.EConsentDocument
import com.galvedex.android.feature.econsent.util.EconsentBindableView
import com.galvedex.android.util.PreferenceUtil
import java.util.Date

class AbadHistoryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr),
    EconsentBindableView<EConsentDocument> {

    override fun bind(item: EConsentDocument) {
        // A null timestamp falls back to the current time, so the row shows the moment of binding.
        val timeStamp = Date(item.timestamp ?: Date().time)
        text = PreferenceUtil.getString(R.string.econsent_abad_sent_on, timeStamp.toString())
    }
}
