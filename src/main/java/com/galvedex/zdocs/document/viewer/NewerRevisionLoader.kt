/*
 * A callable action that refreshes the viewer fragment's view model. It reuses documents already
 * in hand, or forces a reload of the fragment's document IDs when the list is empty.
 */
package com.galvedex.zdocs.document.viewer

import com.galvedex.zdocs.document.viewer.models.client.Document

internal class NewerRevisionLoader(private val documents: List<Document>, private val fragment: DocumentViewerFragment) : () -> Unit {
    override fun invoke() {
        if (documents.isNotEmpty()) {
            fragment.viewModel.useDocuments(documents)
        } else {
            // Second parameter keeps its default value
            fragment.viewModel.loadDocuments(fragment.documentIds, forceReload = true)
        }
    }
}
