package com.galvedex.zdocs.document.signer.repository.signing

import com.galvedex.zdocs.common.repository.RepositoryPriority
import com.galvedex.zdocs.document.signer.models.client.DocumentChange
import io.reactivex.rxjava3.core.Completable

/** A place the signer's changes to documents are saved; [priority] says where. */
internal interface DocumentSigningDataSource {
    val priority: RepositoryPriority

    fun saveData(data: List<DocumentChange>): Completable
}
