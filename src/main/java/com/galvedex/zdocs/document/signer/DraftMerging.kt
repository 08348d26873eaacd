package com.galvedex.zdocs.document.signer

import com.galvedex.zdocs.document.signer.models.client.MutableDocument
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentField

/** This document without the fields whose value and signature are the same in [draft]. */
internal fun MutableDocument.removeUnalteredFields(draft: MutableDocument): MutableDocument {
    val draftFields = draft.pages.flatMap { it.fields }.associateBy { it.uniqueId }
    return copy(
        pages = pages.map { page ->
            page.copy(
                fields = page.fields.filterNot { field ->
                    draftFields[field.uniqueId]?.let { it.value == field.value && it.signature == field.signature } ?: false
                }
            )
        }
    )
}

/**
 * Merges [document] into this draft: each draft field that [document] also has takes the value and
 * signature of the field [pick] chooses, called on the draft's field with the document's.
 */
internal fun MutableDocument.mergeWithDraft(
    document: MutableDocument,
    pick: MutableDocumentField.(MutableDocumentField) -> MutableDocumentField,
) {
    val documentFields = document.pages.flatMap { it.fields }.associateBy { it.uniqueId }
    pages.flatMap { it.fields }.forEach { draftField ->
        documentFields[draftField.uniqueId]?.let { documentField ->
            val chosen = draftField.pick(documentField)
            draftField.value = chosen.value
            draftField.signature = chosen.signature
        }
    }
}
