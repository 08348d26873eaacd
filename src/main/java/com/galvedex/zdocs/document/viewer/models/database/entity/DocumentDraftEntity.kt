package com.galvedex.zdocs.document.viewer.models.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A saved draft of a document, at the revision it was made on; a draft is keyed by its document's id. */
@Entity(tableName = "drafts")
data class DocumentDraftEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "revision_number")
    val revisionNumber: Int,
    @ColumnInfo(name = "document_id")
    val documentId: String = id,
)
