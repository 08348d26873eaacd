/*
 * Binds a document into its AbadHistoryItemView through the base holder, then makes a tap pass
 * that document's download link to the listener.
 */
package com.galvedex.android.feature.econsent.abad

import com.galvedex.android.feature.econsent.api.EConsentDocument
import com.galvedex.android.feature.econsent.util.EconsentBindableViewHolder
import com.galvedex.android.feature.econsent.util.onClick

class AbadHistoryViewHolder(
    private val view: AbadHistoryItemView,
    private val listener: (abadLink: String) -> Unit
) : EconsentBindableViewHolder<EConsentDocument, AbadHistoryItemView>(view) {

    override fun bind(item: EConsentDocument) {
        super.bind(item)

        view.onClick {
            // A null link makes the tap do nothing.
            item.downloadLink?.let(listener)
        }
    }
}
