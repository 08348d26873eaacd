/*
 * Flattens documents into their non-read-only fields across all pages, sorts them top to bottom,
 * and finds the first one still blank.
 */
package com.galvedex.zdocs.document.signer.utils

import com.galvedex.zdocs.document.signer.models.client.MutableDocument
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentField

internal fun List<MutableDocument>.sortedFields() = fields().sortTopToBottom()

internal fun List<MutableDocument>.fields(): List<MutableDocumentField> {
    return flatMap { it.pages }.flatMap { it.fields }.filterNot { it.isReadOnly }.toList()
}

/**
 * Returns -1 when no field is blank or when there are no editable fields at all.
 */
internal fun List<MutableDocument>.firstBlankFieldIndex(): Int {
    return sortedFields().sortTopToBottom().indexOfFirst { it.displayValue.isNullOrBlank() }
}
