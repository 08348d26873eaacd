/*
 * Shows a document's "sent on" text, built from the econsent_abad_sent_on string with the
 * document's timestamp formatted as a date.
 */
package com.galvedex.android.feature.econsent.abad.history

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.galvedex.android.feature.econsent.R
import com.galvedex.android.feature.econsent.api.EConsentDocument
import com.galvedex.android.feature.econsent.util.EconsentBindableView
import com.galvedex.android.util.PreferenceUtil
import java.util.Date

class AbadHistoryItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr),
    EconsentBindableView<EConsentDocument> {

    override fun bind(item: EConsentDocument) {
        setText(
            PreferenceUtil.getString(
                R.string.econsent_abad_sent_on, Date(
                    item.timestamp?.toLong() ?: Date().time
                ).toString()
            )
        )
    }
}
