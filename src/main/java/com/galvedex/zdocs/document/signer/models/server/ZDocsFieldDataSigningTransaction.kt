package com.galvedex.zdocs.document.signer.models.server

/** The changes made to one document at one revision, sent to the service in one request. */
class ZDocsFieldDataSigningTransaction {
    var documentId: String? = null
    var revision: Int? = null
    var changed: List<ZDocsChangedField>? = null
}
