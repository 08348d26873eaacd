package com.galvedex.zdocs.document.viewer.models.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A cached revision of a document's fields. */
@Entity(tableName = "revisions")
data class DocumentRevisionEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "document_id")
    val documentId: String,
    @ColumnInfo(name = "revision")
    val revision: Int,
)
