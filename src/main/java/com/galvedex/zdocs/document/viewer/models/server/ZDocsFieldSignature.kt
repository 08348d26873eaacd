package com.galvedex.zdocs.document.viewer.models.server

import java.util.Date

/** The signature on a field as the service sends it. */
data class ZDocsFieldSignature(
    val signatureId: String? = null,
    val signerName: String? = null,
    val signerInitials: String? = null,
    val userId: String? = null,
    val signedDate: Date? = null,
)
