package com.galvedex.zdocs.document.viewer.models.database

import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentPageEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentRevisionEntity

/** A cached document with its pages and its stored revisions and their fields. */
data class DocumentWithPagesAndFields(
    @Embedded
    override val documentEntity: DocumentEntity,
    @Relation(parentColumn = "id", entityColumn = "document_id")
    override val pageEntities: List<DocumentPageEntity>,
    @Relation(entity = DocumentRevisionEntity::class, parentColumn = "id", entityColumn = "document_id")
    val revisionsWithFields: List<DocumentRevisionWithFields>,
) : DocumentWithPages {
    /** The revision with the highest number; null when none is stored. */
    @Ignore
    val latestRevisionWithFields: DocumentRevisionWithFields? =
        revisionsWithFields.maxByOrNull { it.revisionEntity.revision }
}
