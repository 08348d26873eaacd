package com.galvedex.zdocs.document.signer.models.server

import com.galvedex.zdocs.common.utils.moshi.NullPatchable

/**
 * A changed field in a signing transaction: its new value, and its new signature (left out when
 * null, an explicit null when the signature was cleared).
 */
data class ZDocsChangedField(
    val fieldId: String,
    val value: String?,
    val newSignature: NullPatchable<ZDocsNewSignature>?,
)
