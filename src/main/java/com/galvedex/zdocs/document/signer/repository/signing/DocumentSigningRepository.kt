package com.galvedex.zdocs.document.signer.repository.signing

import com.galvedex.zdocs.document.signer.models.client.DocumentChange
import io.reactivex.rxjava3.core.Completable

/** Saves the signer's changes to documents to each of its sources, in priority order. */
internal class DocumentSigningRepository(dataSources: List<DocumentSigningDataSource>) {
    private val dataSources = dataSources.sortedBy { it.priority }

    fun saveDocumentChanges(documentChanges: List<DocumentChange>): Completable =
        Completable.concat(dataSources.map { it.saveData(documentChanges) })
}
