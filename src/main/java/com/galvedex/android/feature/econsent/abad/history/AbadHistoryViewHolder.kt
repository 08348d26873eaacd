/*
 * Binds an econsent document to its row view and makes a tap on the row pass the document's
 * download link to the listener.
 */
package com.galvedex.android.feature.econsent.abad.history

import com.galvedex.android.feature.econsent.api.EConsentDocument
import com.galvedex.android.feature.econsent.util.EconsentBindableViewHolder
import com.galvedex.android.feature.econsent.util.onClick

class AbadHistoryViewHolder(
    private val view: AbadHistoryItemView,
    private val listener: (url: String) -> Unit
) : EconsentBindableViewHolder<EConsentDocument, AbadHistoryItemView>(view) {

    override fun bind(item: EConsentDocument) {
        super.bind(item)
        // The click handler is replaced on each bind, so a recycled row reports the item it
        // currently shows. With no link, a tap does nothing.
        view.onClick {
            item.downloadLink?.also(listener)
        }
    }

}
