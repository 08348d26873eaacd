package com.galvedex.zdocs.document.viewer.models.server

/**
 * The access rules of a revision's fields, per field id. The service's form of these rules is
 * unknown; each field's rule is kept as the JSON value it arrives as and read by
 * document/viewer/utils/FieldDataAclExtensions.
 */
data class ZDocsFieldDataAcl(
    val fields: Map<String, Any?> = emptyMap(),
)
