package com.galvedex.zdocs.document.signer.models.server

/** A new signature for a field: the signer's name for a signature, the initials for an initial. */
data class ZDocsNewSignature(
    val signerName: String? = null,
    val initials: String? = null,
)
