/*
 * Reads and writes document drafts through the DAO and wraps each write and delete in a
 * Completable. When drafts are read, they go through refreshExpiredDocumentPages with three hooks:
 * a validity check, a lookup of expired page numbers, and a merge that copies refreshed URLs and
 * expiry times into the stored page entities. The refreshed drafts are then mapped to client
 * documents. The private helpers in this class exist only to supply those hooks.
 */
package com.galvedex.zdocs.document.signer.repository.draft.database

import com.galvedex.zdocs.common.repository.RepositoryPriority
import com.galvedex.zdocs.common.utils.rxjava.whenListIsEmpty
import com.galvedex.zdocs.document.signer.models.client.MutableDocument
import com.galvedex.zdocs.document.signer.repository.draft.DocumentDraftDataSource
import com.galvedex.zdocs.document.viewer.models.client.Document
import com.galvedex.zdocs.document.viewer.models.database.DocumentDraftWithPagesAndFields
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentPageEntity
import com.galvedex.zdocs.document.viewer.repository.document.PageImageRefresher
import com.galvedex.zdocs.document.viewer.repository.document.api.RefreshedDocumentPage
import com.galvedex.zdocs.document.viewer.repository.document.database.DocumentDraftDao
import com.galvedex.zdocs.document.viewer.utils.database.refreshExpiredDocumentPages
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.BiFunction
import java.util.Calendar

/**
 * Implementation of a local Datastore responsible for retrieving and persisting document drafts
 * in the local database.
 */
internal class DocumentDraftDatabaseDataSource(
    private val dao: DocumentDraftDao,
    private val pageImageRefresher: PageImageRefresher
) : DocumentDraftDataSource {
    override val priority = RepositoryPriority.DISK

    /**
     * A draft counts as a valid result only when it has at least one page. A page counts as
     * expired only when its expiresAt is strictly before the current Calendar time, so a page that
     * expires at this exact moment is still kept. If the list is empty, the lambda given to
     * whenListIsEmpty supplies Maybe.empty().
     */
    override fun getDocumentDrafts(documentIds: Array<out String>): Maybe<List<MutableDocument>> =
        dao.loadDraftsByIds(documentIds)
            .refreshExpiredDocumentPages(
                isValidResult = { pageEntities.isNotEmpty() },
                getExpiredPageNumbers = { getExpiredPageNumbers() },
                replaceExpiredPages = replaceExpiredPagesWithRefreshedPages,
                refresher = pageImageRefresher
            )
            .whenListIsEmpty { Maybe.empty() }
            .map { it.asDocuments() }

    /**
     * fromCallable defers the insert until subscription, so nothing is written unless the
     * Completable is subscribed. The converted drafts are spread into the DAO's vararg insert,
     * which means an empty list calls it with no arguments.
     */
    override fun saveData(data: List<Document>): Completable =
        Completable.fromCallable { dao.insertDocumentDraftsWithFields(*data.asDocumentDraftsWithFields().toTypedArray()) }

    /**
     * This delete is deferred until subscription in the same way, and the ids are spread into the
     * DAO's vararg parameter.
     */
    override fun deleteDocumentDrafts(documentIds: Array<String>): Completable =
        Completable.fromCallable { dao.deleteDrafts(*documentIds) }

    /**
     * Replace the persisted pages of a cached draft which have expired with their refreshed
     * counterparts, matched by page number.
     */
    private val replaceExpiredPagesWithRefreshedPages =
        BiFunction { document: DocumentDraftWithPagesAndFields, refreshedDraft: List<RefreshedDocumentPage> ->
            val freshPagesByNumber = refreshedDraft.associateBy { it.pageNumber }

            // Refreshed pages are matched to stored pages by page number. For example, if the
            // stored pages are 1, 2 and 3 and only page 2 was refreshed, page 2 gets the new url
            // and expiresAt while pages 1 and 3 stay as they were. Refreshed pages with no stored
            // match are dropped. If page numbers repeat, associateBy keeps the last one.
            val documentPagesEntities = document.pageEntities.map { existingPage ->
                freshPagesByNumber[existingPage.pageNumber]?.let { freshPage ->
                    existingPage.copy(
                        url = freshPage.url,
                        expiresAt = freshPage.expiresAt
                    )
                } ?: existingPage
            }

            // The draft is returned as a copy with the merged pages, and the input draft is left
            // as it was.
            document.copy(pageEntities = documentPagesEntities)
        }

    /**
     * Return which of this draft's pages are expired.
     */
    private fun DocumentDraftWithPagesAndFields.getExpiredPageNumbers() =
        pageEntities
            .filter { it.isExpired }
            .map { it.pageNumber }
            .toIntArray()

    /**
     * A page has expired once its expiry time lies in the past.
     */
    private val DocumentPageEntity.isExpired
        get() = Calendar.getInstance().time.after(expiresAt)

}
