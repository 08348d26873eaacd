/*
 * Turns a list of econsent documents into rows inflated from abad_history_item. Each view holder
 * receives the click listener, which is called with a document's download link.
 */
package com.galvedex.android.feature.econsent.abad.history

import android.view.ViewGroup
import com.galvedex.android.feature.econsent.R
import com.galvedex.android.feature.econsent.api.EConsentDocument
import com.galvedex.android.feature.econsent.util.EconsentRecyclerItemAdapter
import com.galvedex.android.feature.econsent.util.inflate

class AbadHistoryAdapter(
    items: List<EConsentDocument>,
    private val listener: (url: String) -> Unit
) : EconsentRecyclerItemAdapter<EConsentDocument, AbadHistoryViewHolder>(items) {

    /**
     * The row is inflated without attaching it to the parent, because the RecyclerView attaches
     * it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbadHistoryViewHolder {
        return AbadHistoryViewHolder(
            parent.inflate(R.layout.abad_history_item, false),
            listener
        )
    }
}
