/*
 * Helpers that order document fields by four sort keys and pick out the fields that still have no
 * value.
 */
package com.galvedex.zdocs.document.signer.utils

import com.galvedex.zdocs.document.signer.models.client.MutableDocumentField

internal fun List<MutableDocumentField>.sortTopToBottom(): List<MutableDocumentField> = sortedWith(
    compareBy(MutableDocumentField::sortKey1, MutableDocumentField::sortKey2, MutableDocumentField::sortKey3, MutableDocumentField::sortKey4)
)

/**
 * A null display value counts as blank, just like empty or whitespace-only text.
 */
internal fun List<MutableDocumentField>.blankFields() = this.filter {
    it.displayValue?.isBlank() ?: true
}
