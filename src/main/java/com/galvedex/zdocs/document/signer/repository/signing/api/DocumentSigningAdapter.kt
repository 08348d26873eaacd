/*
 * Converts client document changes into request bodies for server signing transactions. Each
 * DocumentChange becomes one transaction that carries its document id, its revision and its
 * changed fields. The signature part of each field depends on the field type: initial fields send
 * only the signer's initials, and every other type sends only the signer name. Each signature
 * turns into one of three results: null when the field has no signature, NullPatchable wrapping
 * null when the signature was cleared, or NullPatchable wrapping a new signature.
 */
package com.galvedex.zdocs.document.signer.repository.signing.api

import com.galvedex.zdocs.common.utils.moshi.NullPatchable
import com.galvedex.zdocs.document.signer.models.client.DocumentChange
import com.galvedex.zdocs.document.signer.models.server.ZDocsChangedField
import com.galvedex.zdocs.document.signer.models.server.ZDocsFieldDataSigningTransaction
import com.galvedex.zdocs.document.signer.models.server.ZDocsNewSignature
import com.galvedex.zdocs.document.viewer.models.FieldType
import com.galvedex.zdocs.document.viewer.models.client.DocumentField
import com.galvedex.zdocs.document.viewer.models.client.FieldSignature

/**
 * Adapter of [DocumentChange] into Server [ZDocsFieldDataSigningTransaction] models.
 */
internal fun List<DocumentChange>.asTransactions() = map { fieldChange ->
    ZDocsFieldDataSigningTransaction()
        .apply {
            documentId = fieldChange.documentId
            revision = fieldChange.revision
            // asChangedFields returns null when the change lists no fields, so changed is null
            // rather than an empty list.
            changed = fieldChange.changes.asChangedFields()
        }
}

/**
 * Adapt this list of client [DocumentField]s to server models for use in
 * [ZDocsFieldDataSigningTransaction] request bodies.
 */
private fun List<DocumentField>.asChangedFields(): List<ZDocsChangedField>? =
    map { clientDocumentField ->
        ZDocsChangedField(
            fieldId = clientDocumentField.id,
            value = clientDocumentField.value,
            newSignature = when (clientDocumentField.fieldType) {
                // For example, an INITIAL field signed with initials "AB" yields a
                // ZDocsNewSignature with only initials set. A field of any other type yields one
                // with only signerName set.
                FieldType.INITIAL -> clientDocumentField.signature.asNewInitial()
                else -> clientDocumentField.signature.asNewSignature()
            }
        )
    }.takeUnless { it.isEmpty() }

/**
 * Adapt this client [FieldSignature] into a server [ZDocsNewSignature].
 */
private fun FieldSignature?.asNewSignature(): NullPatchable<ZDocsNewSignature>? = this
    ?.let {
        // A cleared signature becomes NullPatchable(null). This is different from the plain null
        // returned when the field has no signature at all.
        when (it.isCleared) {
            true -> NullPatchable(null)
            false -> NullPatchable(
                ZDocsNewSignature(
                    signerName = it.signerName
                )
            )
        }
    }

/**
 * Adapt this client [FieldSignature] into a server [ZDocsNewSignature] carrying only the
 * signer's initials.
 */
private fun FieldSignature?.asNewInitial(): NullPatchable<ZDocsNewSignature>? = this
    ?.let {
        // Clearing follows the same rule as asNewSignature: cleared gives NullPatchable(null),
        // otherwise only the initials are sent.
        when (it.isCleared) {
            true -> NullPatchable(null)
            false -> NullPatchable(
                ZDocsNewSignature(
                    initials = it.signerInitials
                )
            )
        }
    }
