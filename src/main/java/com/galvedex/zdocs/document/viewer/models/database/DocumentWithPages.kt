package com.galvedex.zdocs.document.viewer.models.database

import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentPageEntity

/** A cached document and its pages, whose expired page images are refreshed on loading. */
interface DocumentWithPages {
    val documentEntity: DocumentEntity
    val pageEntities: List<DocumentPageEntity>
}
