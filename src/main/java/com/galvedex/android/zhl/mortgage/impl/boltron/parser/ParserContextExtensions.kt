package com.galvedex.android.zhl.mortgage.impl.boltron.parser

import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParserContext

/**
 * Whether the field at nodePath is in its parent's required list: for "root.phone" the "root"
 * node's. A path without a parent is never required.
 */
internal fun UiSchemaParserContext.isRequired(nodePath: String): Boolean {
    val parentPath = nodePath.substringBeforeLast(".", "")
    if (parentPath.isEmpty()) return false
    return getJsonSchemaNode(parentPath)?.required?.contains(nodePath.substringAfterLast(".")) == true
}
