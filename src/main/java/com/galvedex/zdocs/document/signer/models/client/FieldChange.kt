package com.galvedex.zdocs.document.signer.models.client

/** A field whose value, signature or selection changed, named by its unique id, and whether it is selected now. */
data class FieldChange(
    val uniqueId: String,
    val isSelected: Boolean,
)
