package com.galvedex.zdocs.document.viewer.utils

import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentFieldEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.uniqueId

/**
 * Merges fields with their already stored versions: a field stays read-only only if both the
 * incoming and the stored version are read-only.
 */
internal fun List<DocumentFieldEntity>.consolidateFields(existingFields: List<DocumentFieldEntity>): List<DocumentFieldEntity> {
    // If several stored fields share a uniqueId, the last one wins.
    val fieldRevIdDocFieldMap = existingFields.associateBy { it.uniqueId() }

    return map {
        val existingFieldRevision = fieldRevIdDocFieldMap[it.uniqueId()]
        if (existingFieldRevision != null) {
            // Stored false and incoming true gives false, so this merge never turns an editable
            // field read-only.
            it.copy(isReadOnly = existingFieldRevision.isReadOnly && it.isReadOnly)
        } else {
            it
        }
    }
}
