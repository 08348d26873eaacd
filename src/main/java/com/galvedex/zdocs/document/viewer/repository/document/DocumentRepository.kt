package com.galvedex.zdocs.document.viewer.repository.document

import com.galvedex.zdocs.common.repository.RepositoryPriority
import com.galvedex.zdocs.document.viewer.models.client.Document
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe

/**
 * The viewer's documents: read from each of its sources in priority order, so the disk's copy
 * comes first and the network's follows; a forced refresh skips the disk.
 */
internal class DocumentRepository(dataSources: List<DocumentDataSource>) {
    private val dataSources = dataSources.sortedBy { it.priority }

    fun getDocuments(documentIds: Array<String>, forceRefresh: Boolean = false): Flowable<List<Document>> =
        Maybe.concat(
            dataSources
                .filterNot { forceRefresh && it.priority == RepositoryPriority.DISK }
                .map { it.getDocuments(documentIds) }
        )

    /** The ids of the documents the first source that knows them holds. */
    fun getDocumentIds(): Flowable<Array<String>> =
        Maybe.concat(dataSources.map { it.getDocumentsIds() }).take(1)
}
