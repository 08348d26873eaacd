package com.galvedex.android.zhl.boltron.viewtreebuilder.parser

import com.fasterxml.jackson.databind.JsonNode

/** The node's text field, or null when it is missing, not text or empty. */
internal fun JsonNode.textOrNull(fieldName: String): String? =
    get(fieldName)?.takeIf { it.isTextual }?.asText()?.takeIf { it.isNotEmpty() }

/** Whether the field at nodePath is in its parent's required list ("root.a" in "root"'s). */
internal fun UiSchemaParserContext.isRequiredField(nodePath: String): Boolean {
    val parentPath = nodePath.substringBeforeLast(".", "")
    if (parentPath.isEmpty()) return false
    return getJsonSchemaNode(parentPath)?.required?.contains(nodePath.substringAfterLast(".")) == true
}
