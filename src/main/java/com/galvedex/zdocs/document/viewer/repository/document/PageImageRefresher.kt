package com.galvedex.zdocs.document.viewer.repository.document

import com.galvedex.zdocs.document.viewer.repository.document.api.RefreshedDocumentPage
import io.reactivex.rxjava3.core.Single

/** Fetches new image addresses for the given pages of a document, whose cached ones have expired. */
interface PageImageRefresher {
    fun refreshPageImages(documentId: String, pageNumbers: IntArray): Single<List<RefreshedDocumentPage>>
}
