/*
 * Sets out what each draft store offers: reading drafts by document id, saving documents and
 * deleting drafts by id, all as Rx types that a repository can join across several stores.
 */
package com.galvedex.zdocs.document.signer.repository.draft

import com.galvedex.zdocs.common.repository.RepositoryPriority
import com.galvedex.zdocs.document.signer.models.client.MutableDocument
import com.galvedex.zdocs.document.viewer.models.client.Document
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

/** A place the signer's unfinished documents are kept as drafts; [priority] says where. */
internal interface DocumentDraftDataSource {
    val priority: RepositoryPriority

    /**
     * A Maybe lets a store with no drafts complete without a value, so the repository's concat
     * moves on to the next store.
     */
    fun getDocumentDrafts(documentIds: Array<out String>): Maybe<List<MutableDocument>>

    fun saveData(data: List<Document>): Completable

    fun deleteDocumentDrafts(documentIds: Array<String>): Completable
}
