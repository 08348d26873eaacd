package com.galvedex.zdocs.document.signer.fields

import androidx.lifecycle.LiveData
import com.galvedex.zdocs.common.network.CachedDocumentAccessTokenProvider
import com.galvedex.zdocs.common.utils.VolatileLiveData
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentField
import com.galvedex.zdocs.document.viewer.models.client.FieldSignature
import java.util.Date

/**
 * Signs and initials fields for the token's signer. A field signed without a name takes the
 * signature adopted earlier in the session; until one is adopted the signer is asked to adopt it
 * (the prompt streams), and the adopted one is kept for the following fields. Initials likewise.
 */
internal class FieldSigner(private val documentAccessTokenProvider: CachedDocumentAccessTokenProvider) {

    private val signaturePromptData = VolatileLiveData<MutableDocumentField>()
    val signaturePrompt: LiveData<MutableDocumentField> get() = signaturePromptData

    private val initialPromptData = VolatileLiveData<MutableDocumentField>()
    val initialPrompt: LiveData<MutableDocumentField> get() = initialPromptData

    private var adoptedSignature: String? = null
    private var adoptedInitials: String? = null

    fun signField(field: MutableDocumentField, name: String?) {
        val signerName = name ?: adoptedSignature
        if (signerName == null) {
            signaturePromptData.value = field
            return
        }
        adoptedSignature = signerName
        field.signature = FieldSignature(
            signerName = signerName,
            signerInitials = null,
            userId = documentAccessTokenProvider.user?.signerId,
            signedDate = Date(),
            signatureId = null,
        )
    }

    fun initialField(field: MutableDocumentField, initials: String?) {
        val signerInitials = initials ?: adoptedInitials
        if (signerInitials == null) {
            initialPromptData.value = field
            return
        }
        adoptedInitials = signerInitials
        field.signature = FieldSignature(
            signerName = null,
            signerInitials = signerInitials,
            userId = documentAccessTokenProvider.user?.signerId,
            signedDate = Date(),
            signatureId = null,
        )
    }
}
