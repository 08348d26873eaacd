/*
 * Stores and reads documents together with their pages, revisions and fields through Room, and
 * rewrites a page's image link and expiry. insertDocumentsWithPagesAndFields flattens a batch of
 * document graphs into four lists and writes them in one transaction: documents, then pages,
 * revisions and fields. Each write helper first queries which rows already exist, then updates
 * those and inserts the rest. Fields also have their read-only flag merged with the stored copy
 * through consolidateFields.
 */
package com.galvedex.zdocs.document.viewer.repository.document.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.galvedex.zdocs.document.viewer.models.database.DocumentWithPagesAndFields
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentFieldEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentPageEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentRevisionEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.uniqueId
import com.galvedex.zdocs.document.viewer.utils.consolidateFields
import io.reactivex.rxjava3.core.Single
import java.util.Date

/**
 * Abstract so Room generates the annotated queries, while the open and private methods hold the
 * upsert logic built on them.
 */
@Dao
internal abstract class DocumentViewerDao {

    // region Base

    @Query("SELECT * FROM documents WHERE id IN (:documentIds)")
    @Transaction
    abstract fun loadDocumentsByIds(documentIds: Array<String>): Single<List<DocumentWithPagesAndFields>>

    /**
     * Blocking twin of the query above, so insertOrUpdateDocument can read inside the running
     * write transaction.
     */
    @Query("SELECT * FROM documents WHERE id IN (:documentIds)")
    @Transaction
    abstract fun getDocumentsByIds(documentIds: Array<String>): List<DocumentWithPagesAndFields>

    /**
     * Matches on both id and revision_id, so the same field id under another revision does not
     * count; yields null when no row matches.
     */
    @Query("SELECT * FROM fields WHERE id = :fieldId AND revision_id = :revisionId")
    abstract fun getFieldByIdAndRevision(fieldId: String, revisionId: String): DocumentFieldEntity?

    @Query("SELECT * FROM pages WHERE id IN (:pageIds)")
    abstract fun getPagesByIds(pageIds: Array<String>): List<DocumentPageEntity>

    @Query("SELECT * FROM revisions WHERE id IN (:revisionIds)")
    abstract fun getRevisionsByIds(revisionIds: Array<String>): List<DocumentRevisionEntity>

    /**
     * Changes only url and expiration_date; an unknown id updates nothing.
     */
    @Query("UPDATE pages SET url = :url, expiration_date = :expiresAt WHERE id = :id")
    abstract fun updatePageImage(id: String, url: String, expiresAt: Date)

    /**
     * The open method is wrapped in one transaction by Room, so all four writes commit or roll
     * back together.
     */
    @Transaction
    open fun insertDocumentsWithPagesAndFields(vararg documentsWithPagesAndFields: DocumentWithPagesAndFields) {
        // Each document is paired with the highest revision number found in its incoming
        // revisions.
        val documents: MutableList<Pair<DocumentEntity, Int>> = mutableListOf()
        val pages: MutableList<DocumentPageEntity> = mutableListOf()
        val revisions: MutableList<DocumentRevisionEntity> = mutableListOf()
        val fields: MutableList<DocumentFieldEntity> = mutableListOf()

        documentsWithPagesAndFields.forEach { doc ->
            val documentEntity = doc.documentEntity
            val documentEntityRevisions = doc.revisionsWithFields
            // For revisions 1, 3 and 2 this gives 3; a document with no revisions gets 0.
            val maxEntityRevision =
                documentEntityRevisions.map { it.revisionEntity.revision }.maxOrNull() ?: 0

            documents.add(Pair(documentEntity, maxEntityRevision))
            pages.addAll(doc.pageEntities)
            revisions.addAll(documentEntityRevisions.map { it.revisionEntity })
            fields.addAll(documentEntityRevisions.flatMap { it.fieldEntities })
        }

        insertOrUpdateDocument(*documents.toTypedArray())
        insertOrUpdatePages(*pages.toTypedArray())
        insertOrUpdateRevisions(*revisions.toTypedArray())
        insertOrUpdateFields(*fields.toTypedArray())
    }

    private fun insertOrUpdateDocument(vararg documentAndRevPairs: Pair<DocumentEntity, Int>) {
        // With duplicate ids, associate keeps the revision of the last pair.
        val docIdAndRevMap = documentAndRevPairs.associate { it.first.id to it.second }

        val documentIds = documentAndRevPairs.map { it.first.id }

        // A stored document counts as existing only when its latest stored revision equals the
        // incoming highest one, e.g. stored 2 and incoming 2 means update, incoming 3 means
        // insert. A stored document without revisions never matches.
        val existingDocuments = getDocumentsByIds(documentIds.toTypedArray())
            .filter { doc -> doc.latestRevisionWithFields?.revisionEntity?.revision == (docIdAndRevMap[doc.documentEntity.id] ?: false) }
            .map { it.documentEntity.id }

        // Non-matching documents go to insertDocuments, whose REPLACE strategy overwrites a row
        // with the same key.
        documentAndRevPairs.map { it.first }.forEach { doc ->
            if (doc.id in existingDocuments) {
                updateDocuments(doc)
            } else {
                insertDocuments(doc)
            }
        }
    }

    private fun insertOrUpdateFields(vararg fields: DocumentFieldEntity) {
        // One query per incoming field, looked up by id and revision.
        val existingFields = fields.mapNotNull { getFieldByIdAndRevision(it.id, it.revisionId) }
        val existingFieldIds = existingFields.mapNotNull { it.uniqueId() }

        fields.forEach { field ->
            if (field.uniqueId() in existingFieldIds) {
                // Passes the whole incoming batch, with read-only flags merged against the stored
                // copies; @Update writes only rows whose key already exists. This call repeats for
                // every matched field.
                updateFields(
                    *fields.toList().consolidateFields(existingFields).toTypedArray()
                )
            } else {
                // Unmatched fields are inserted one by one with REPLACE.
                insertFields(field)
            }
        }
    }

    private fun insertOrUpdatePages(vararg pages: DocumentPageEntity) {
        val pageIds = pages.map { it.id }
        // Pages count as existing by id alone; revisions are not compared.
        val existingPages = getPagesByIds(pageIds.toTypedArray()).map { it.id }

        pages.forEach { page ->
            if (page.id in existingPages) {
                updatePages(page)
            } else {
                insertPages(page)
            }
        }
    }

    private fun insertOrUpdateRevisions(vararg revisions: DocumentRevisionEntity) {
        val revisionIds = revisions.map { it.id }
        // Same id-only existence check as for pages.
        val existingRevisions = getRevisionsByIds(revisionIds.toTypedArray()).map { it.id }

        revisions.forEach { revision ->
            if (revision.id in existingRevisions) {
                updateRevisions(revision)
            } else {
                insertRevisions(revision)
            }
        }
    }


    /**
     * REPLACE means a key clash overwrites the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertDocuments(vararg documents: DocumentEntity)

    @Update
    protected abstract fun updateDocuments(vararg documents: DocumentEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertRevisions(vararg revisions: DocumentRevisionEntity)

    @Update
    protected abstract fun updateRevisions(vararg revisions: DocumentRevisionEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertPages(vararg pages: DocumentPageEntity)

    @Update
    protected abstract fun updatePages(vararg pages: DocumentPageEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertFields(vararg fields: DocumentFieldEntity)

    @Update
    protected abstract fun updateFields(vararg fields: DocumentFieldEntity)

    // endregion
}
