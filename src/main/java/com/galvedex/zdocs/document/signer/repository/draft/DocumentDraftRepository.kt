package com.galvedex.zdocs.document.signer.repository.draft

import com.galvedex.zdocs.document.signer.models.client.MutableDocument
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe

/**
 * The signer's drafts: read from its sources in priority order (each source that holds them
 * emits them); saved to and deleted from every source.
 */
internal class DocumentDraftRepository(dataSources: List<DocumentDraftDataSource>) {
    private val dataSources = dataSources.sortedBy { it.priority }

    fun getDocumentDrafts(documentIds: Array<out String>): Flowable<List<MutableDocument>> =
        Maybe.concat(dataSources.map { it.getDocumentDrafts(documentIds) })

    fun saveDocumentDrafts(documents: List<MutableDocument>): Completable =
        Completable.merge(dataSources.map { it.saveData(documents) })

    fun deleteDocumentDrafts(vararg documentIds: String): Completable =
        Completable.merge(dataSources.map { it.deleteDocumentDrafts(arrayOf(*documentIds)) })
}
