/*
 * Builds one view holder per row by inflating abad_history_item and passing it the callback that
 * receives a document's download link, while the document list itself goes to the
 * EconsentRecyclerItemAdapter base.
 */
package com.galvedex.android.feature.econsent.abad

import android.view.ViewGroup
import com.galvedex.android.feature.econsent.R
import com.galvedex.android.feature.econsent.api.EConsentDocument
import com.galvedex.android.feature.econsent.util.EconsentRecyclerItemAdapter
import com.galvedex.android.feature.econsent.util.inflate

class AbadHistoryAdapter(
    items: List<EConsentDocument>,
    private val listener: (abadLink: String) -> Unit
) : EconsentRecyclerItemAdapter<EConsentDocument, AbadHistoryViewHolder>(items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbadHistoryViewHolder {
        return AbadHistoryViewHolder(parent.inflate(R.layout.abad_history_item, false), listener)
    }
}
