/*
 * Stores, reads and deletes document drafts through Room. The combined insert flattens each draft
 * and its fields, then writes both batches in one transaction, so either all of them are saved or
 * none are.
 */
package com.galvedex.zdocs.document.viewer.repository.document.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.galvedex.zdocs.document.viewer.models.database.DocumentDraftWithFields
import com.galvedex.zdocs.document.viewer.models.database.DocumentDraftWithPagesAndFields
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentDraftEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentDraftFieldEntity

import io.reactivex.rxjava3.core.Single

@Dao
internal abstract class DocumentDraftDao {

    // Inserts drafts and their fields
    @Transaction
    open fun insertDocumentDraftsWithFields(
        vararg documentDraftsWithFields: DocumentDraftWithFields
    ) {
        // Collecting into two lists lets each table take a single batch insert instead of one call
        // per draft.
        val draftEntities = mutableListOf<DocumentDraftEntity>()
        val fieldEntities = mutableListOf<DocumentDraftFieldEntity>()

        documentDraftsWithFields.forEach {
            draftEntities.add(it.draftEntity)
            fieldEntities.addAll(it.fieldEntities)
        }

        insertDrafts(*draftEntities.toTypedArray())
        insertDraftFields(*fieldEntities.toTypedArray())
    }

    @Transaction
    @Query(
        """
        SELECT documents.* 
        FROM documents 
        INNER JOIN drafts ON (drafts.document_id = documents.id) 
        WHERE documents.id IN (:documentIds)
    """
    )
    /**
     * The inner join returns only documents that have at least one draft row; ids without drafts
     * are left out.
     */
    abstract fun loadDraftsByIds(documentIds: Array<out String>): Single<List<DocumentDraftWithPagesAndFields>>

    // Inserting drafts
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertDrafts(vararg drafts: DocumentDraftEntity)

    /**
     * REPLACE overwrites a field row whose key already exists, so saving a draft again updates
     * those fields instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertDraftFields(vararg fields: DocumentDraftFieldEntity)

    /**
     * Matches on document_id, so every draft of each listed document is removed.
     */
    @Query("DELETE FROM drafts WHERE document_id IN (:documentIds)")
    abstract fun deleteDrafts(vararg documentIds: String)
}
