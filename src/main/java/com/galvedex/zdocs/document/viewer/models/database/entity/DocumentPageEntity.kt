package com.galvedex.zdocs.document.viewer.models.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/** A cached page of a document, with the address of its image and when that address expires. */
@Entity(tableName = "pages")
data class DocumentPageEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "document_id")
    val documentId: String,
    @ColumnInfo(name = "width")
    val width: Int,
    @ColumnInfo(name = "height")
    val height: Int,
    @ColumnInfo(name = "page_number")
    val pageNumber: Int,
    @ColumnInfo(name = "url")
    val url: String,
    @ColumnInfo(name = "expiration_date")
    val expiresAt: Date,
)
