package com.galvedex.zdocs.document.viewer.models.server

/** One revision of a document's fields, with the access rules of those fields. */
data class ZDocsFieldDataRevisions(
    val id: String,
    val documentId: String,
    val revision: Int,
    val fieldData: List<ZDocsFieldData> = emptyList(),
    val fieldDataAcl: ZDocsFieldDataAcl? = null,
) {
    /** No rules sent means no field is read-only or required. */
    fun fieldDataAcl(): ZDocsFieldDataAcl = fieldDataAcl ?: ZDocsFieldDataAcl()
}
