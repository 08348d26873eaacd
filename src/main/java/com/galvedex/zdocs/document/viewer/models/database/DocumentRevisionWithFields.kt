package com.galvedex.zdocs.document.viewer.models.database

import androidx.room.Embedded
import androidx.room.Relation
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentFieldEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentRevisionEntity

/** A cached revision with its fields. */
data class DocumentRevisionWithFields(
    @Embedded
    val revisionEntity: DocumentRevisionEntity,
    @Relation(parentColumn = "id", entityColumn = "revision_id")
    val fieldEntities: List<DocumentFieldEntity>,
)
