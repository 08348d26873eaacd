package com.galvedex.zdocs.document.viewer.repository.document

import com.galvedex.zdocs.common.repository.RepositoryPriority
import com.galvedex.zdocs.document.viewer.models.client.Document
import com.galvedex.zdocs.document.viewer.models.server.ZDocsDocument
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

/** A place documents are read from and saved to; [priority] says where it keeps them. */
internal interface DocumentDataSource {
    val priority: RepositoryPriority

    fun getDocuments(documentIds: Array<String>): Maybe<List<Document>>

    fun saveData(data: List<ZDocsDocument>): Completable

    fun getDocumentsIds(): Maybe<Array<String>>
}
