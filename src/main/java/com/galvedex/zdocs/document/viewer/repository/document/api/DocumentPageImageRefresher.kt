/*
 * Asks the documents service for fresh image addresses for the given pages of one document, and
 * turns the returned images into a list of RefreshedDocumentPage.
 */
package com.galvedex.zdocs.document.viewer.repository.document.api

import com.galvedex.zdocs.document.viewer.repository.document.PageImageRefresher
import io.reactivex.rxjava3.core.Single

/** New image addresses for a document's pages from the documents service. */
internal class DocumentPageImageRefresher(private val api: DocumentViewerApi) : PageImageRefresher {
    /**
     * For example, page numbers [2, 5] are sent as "2,5".
     */
    override fun refreshPageImages(documentId: String, pageNumbers: IntArray): Single<List<RefreshedDocumentPage>> =
        api.getPageImages(documentId, pageNumbers.joinToString(","))
            .flattenAsObservable(PageImageListToIterable)
            .map { it.asRefreshedDocumentPage() }
            .toList()
            .map { it.toList() }
}
