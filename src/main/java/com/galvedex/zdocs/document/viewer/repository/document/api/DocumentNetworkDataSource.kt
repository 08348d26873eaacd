package com.galvedex.zdocs.document.viewer.repository.document.api

import com.galvedex.zdocs.common.repository.RepositoryPriority
import com.galvedex.zdocs.document.viewer.models.client.Document
import com.galvedex.zdocs.document.viewer.models.server.ZDocsDocument
import com.galvedex.zdocs.document.viewer.repository.document.DocumentDataSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * The documents service as a source of documents: the documents it sends are kept in [caches]
 * (the local store) before they are handed on.
 */
internal class DocumentNetworkDataSource(
    private val api: DocumentViewerApi,
    private val caches: List<DocumentDataSource> = emptyList(),
) : DocumentDataSource {

    override val priority = RepositoryPriority.NETWORK

    /**
     * The documents of the ids, kept in the caches; a cache that fails to keep them does not stop
     * the documents from being shown. The service answering no documents completes without a value.
     */
    override fun getDocuments(documentIds: Array<String>): Maybe<List<Document>> =
        api.getDocuments(documentIds.joinToString(","))
            .flatMap { documents -> keep(documents).andThen(Single.just(documents)) }
            .filter { it.isNotEmpty() }
            .map { it.asDocuments() }

    /** Documents handed to the network source are kept in its caches, as those it fetches are. */
    override fun saveData(data: List<ZDocsDocument>): Completable = keep(data)

    /** The ids of every document the token grants, in the service's order. */
    override fun getDocumentsIds(): Maybe<Array<String>> =
        api.getDocuments(null)
            .filter { it.isNotEmpty() }
            .map { it.asDocumentIds() }

    private fun keep(documents: List<ZDocsDocument>): Completable =
        Observable.fromIterable(caches)
            .flatMapCompletable { cache -> cache.saveData(documents).onErrorComplete() }
}
