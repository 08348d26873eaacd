package com.galvedex.zdocs.document.viewer.models.database

import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentDraftEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentPageEntity

/** A cached document with its pages and its saved drafts and their fields. */
data class DocumentDraftWithPagesAndFields(
    @Embedded
    override val documentEntity: DocumentEntity,
    @Relation(parentColumn = "id", entityColumn = "document_id")
    override val pageEntities: List<DocumentPageEntity>,
    @Relation(entity = DocumentDraftEntity::class, parentColumn = "id", entityColumn = "document_id")
    val draftsWithFields: List<DocumentDraftWithFields>,
) : DocumentWithPages {
    /** The draft made on the highest revision; null when none is saved. */
    @Ignore
    val latestDraftWithFields: DocumentDraftWithFields? =
        draftsWithFields.maxByOrNull { it.draftEntity.revisionNumber }
}
