package com.galvedex.zdocs.document.viewer.repository.document.database

import com.galvedex.zdocs.common.utils.rxjava.whenListIsEmpty
import com.galvedex.zdocs.common.repository.RepositoryPriority
import com.galvedex.zdocs.document.viewer.models.client.Document
import com.galvedex.zdocs.document.viewer.models.database.DocumentWithPagesAndFields
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentPageEntity
import com.galvedex.zdocs.document.viewer.models.server.ZDocsDocument
import com.galvedex.zdocs.document.viewer.repository.document.DocumentDataSource
import com.galvedex.zdocs.document.viewer.repository.document.PageImageRefresher
import com.galvedex.zdocs.document.viewer.repository.document.api.RefreshedDocumentPage
import com.galvedex.zdocs.document.viewer.utils.database.refreshExpiredDocumentPages

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.BiFunction

import java.util.Calendar

/**
 * Room-backed source that only answers when every requested document is already cached.
 */
internal class DocumentDatabaseDataSource(
    private val dao: DocumentViewerDao,
    private val pageImageRefresher: PageImageRefresher
) : DocumentDataSource {

    /**
     * Loads the cached documents for the given documentIds, refreshing expired page images.
     * Only yields documents when every requested document is cached.
     */
    override fun getDocuments(documentIds: Array<String>): Maybe<List<Document>> {
        // Each cached document's expired page numbers are collected, and those pages are swapped
        // for refreshed ones before mapping to client documents.
        return refreshExpiredDocumentPages(
            documentPagesSelector = {
                it.toObservable().flatMapIterable {
                    // Emits each cached document on its own, so expired pages are found per
                    // document.
                    documentWithPagesAndFields -> ArrayList(documentWithPagesAndFields)
                }
            },
            getExpiredPageNumbers = ::getExpiredPageNumbers,
            replaceExpiredPagesWithRefreshedPages = replaceExpiredPagesWithRefreshedPages,
            pageImageRefresher = pageImageRefresher,
            source = dao.loadDocumentsByIds(documentIds)
            // Keep the cached documents only if every requested document is cached
            .map { cachedDocuments ->
                // Get document ids that are cached
                val cachedDocumentIds = cachedDocuments.map { it.documentEntity.id }
                // Check if the requested documentIds are in the cached ids
                documentIds.forEach { documentId ->
                    // If not, then default to empty list because the document is not cached
                    if (!(cachedDocumentIds.contains(documentId))) {
                        // Leaves only this map lambda. One missing id empties the whole result, so
                        // a partial set is never returned. With no ids requested, whatever the
                        // query returned passes through unchanged.
                        return@map emptyList<DocumentWithPagesAndFields>()
                    }
                }
                // If all there, then return all the cached documents
                cachedDocuments
            }
        ).whenListIsEmpty {
            // An empty list means the requested documents are not all cached
            Maybe.empty()
        }.map { it.asDocuments() }
    }

    /**
     * Saves the documents in the database.
     */
    override fun saveData(data: List<ZDocsDocument>): Completable {
        // The insert runs only on subscription, and any exception it throws reaches the subscriber
        // as an error.
        return Completable.fromCallable {
            dao.insertDocumentsWithPagesAndFields(
                *data.asDocumentsWithPagesAndFields().toTypedArray()
            )
        }
    }

    private fun getExpiredPageNumbers(
        cachedDocument: DocumentWithPagesAndFields
    ): IntArray {
        // Empty when no page has expired.
        return cachedDocument.pageEntities.filter {
            isExpired(it)
        }.map {
            it.pageNumber
        }.toIntArray()
    }

    private fun isExpired(documentPageEntity: DocumentPageEntity): Boolean {
        // Compared with the device clock. A page is not expired at exactly expiresAt, only
        // strictly after it.
        return Calendar.getInstance().time.after(documentPageEntity.expiresAt)
    }

    private val replaceExpiredPagesWithRefreshedPages: BiFunction<
        DocumentWithPagesAndFields,
            List<RefreshedDocumentPage>,
            DocumentWithPagesAndFields
        > = BiFunction<
                DocumentWithPagesAndFields,
                List<RefreshedDocumentPage>,
                DocumentWithPagesAndFields> { cachedDocument, refreshedPages ->
        val refreshedPagesWithIndexKey = refreshedPages.associateBy { it.pageNumber }

        // Page order is kept. Pages without a refreshed entry keep their cached url and expiry. If
        // two refreshed pages share a number, associateBy keeps the last one.
        val newDocumentPageEntitiesWithRefreshedImages =
            cachedDocument.pageEntities.map {
                val refreshedPage = refreshedPagesWithIndexKey[it.pageNumber]
                if (refreshedPage != null) {
                    it.copy(url = refreshedPage.url, expiresAt = refreshedPage.expiresAt)
                } else {
                    it
                }
            }

        // Returns a copy with the new pages and leaves cachedDocument untouched.
        cachedDocument.copy(pageEntities = newDocumentPageEntitiesWithRefreshedImages)
    }

    // The priority of these documents in room
    override val priority: RepositoryPriority = RepositoryPriority.DISK

    // The database source does not provide document ids
    override fun getDocumentsIds(): Maybe<Array<String>> = Maybe.empty()
}
