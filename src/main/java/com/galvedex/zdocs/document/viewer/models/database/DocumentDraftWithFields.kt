package com.galvedex.zdocs.document.viewer.models.database

import androidx.room.Embedded
import androidx.room.Relation
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentDraftEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentDraftFieldEntity

/** A saved draft with its fields. */
data class DocumentDraftWithFields(
    @Embedded
    val draftEntity: DocumentDraftEntity,
    @Relation(parentColumn = "id", entityColumn = "draft_id")
    val fieldEntities: List<DocumentDraftFieldEntity>,
)
