package com.galvedex.zdocs.document.signer.fields.events

import com.galvedex.zdocs.document.signer.models.client.MutableDocumentField

/** Takes the clicks on the signer's field views. */
interface FieldInteractionHandler {
    fun onFieldClicked(field: MutableDocumentField)
}
