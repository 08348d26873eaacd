/*
 * Backs the screen where the signer types a signature or initials. It offers a starting value
 * taken from the access token's user. Every change to the typed text goes through update, which
 * writes the saved state, the preview and the adopt flag together, and adopt is enabled only when
 * the text is not blank. adoptSignature reads the saved text back and publishes it as the finished
 * value, and restoreSavedState replays that text through update after the view model is recreated.
 */
package com.galvedex.zdocs.document.signer.adopt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.galvedex.zdocs.common.network.CachedDocumentAccessTokenProvider
import com.galvedex.zdocs.common.utils.VolatileLiveData
import com.galvedex.zdocs.document.signer.utils.asInitials

/**
 * The signature or initials the signer types to adopt: the token's signer gives the starting
 * value; what is typed (kept in the saved state) shows as the preview, and can be adopted once it
 * is not blank.
 */
internal class AdoptSignatureOrInitialsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val documentAccessTokenProvider: CachedDocumentAccessTokenProvider,
) : ViewModel() {

    private val defaultSignatureOrInitialsData = VolatileLiveData<String>()
    val defaultSignatureOrInitials: LiveData<String> get() = defaultSignatureOrInitialsData

    private val signatureOrInitialsPreviewData = MutableLiveData<String>()
    val signatureOrInitialsPreview: LiveData<String> get() = signatureOrInitialsPreviewData

    private val isAdoptEnabledData = MutableLiveData(false)
    val isAdoptEnabled: LiveData<Boolean> get() = isAdoptEnabledData

    private val finishedSignatureOrInitialsData = VolatileLiveData<String>()
    val finishedSignatureOrInitials: LiveData<String> get() = finishedSignatureOrInitialsData

    fun loadDefaultSignature() {
        val user = documentAccessTokenProvider.user
        // The signer name is used first, then the display name. With no user, or with neither name
        // set, the default is the empty string.
        defaultSignatureOrInitialsData.value = user?.signerName ?: user?.displayName.orEmpty()
    }

    fun loadDefaultInitials() {
        val user = documentAccessTokenProvider.user
        // Initials follow the same order, but the fallback derives initials from the display name.
        // With no user, asInitials is applied to the empty string.
        defaultSignatureOrInitialsData.value = user?.signerInitials ?: user?.displayName.orEmpty().asInitials()
    }

    fun updateSignature(signature: String) = update(signature.trim())

    /**
     * Initials are trimmed and upper-cased, so " ab " is stored as "AB". Signatures are only
     * trimmed.
     */
    fun updateInitials(initials: String) = update(initials.trim().uppercase())

    /** Adopts what is typed, when it may be adopted. */
    fun adoptSignature() {
        // This reads the saved state rather than the preview, so the value adopted is the one
        // update last stored. Null or blank text leaves the finished value unchanged.
        val typed = savedStateHandle.get<String>(TYPED_KEY)
        if (!typed.isNullOrBlank()) {
            finishedSignatureOrInitialsData.value = typed
        }
    }

    /**
     * If nothing was saved, update runs with the empty string, which also leaves adopt disabled.
     */
    fun restoreSavedState() {
        update(savedStateHandle.get<String>(TYPED_KEY).orEmpty())
    }

    /**
     * Setting all three values in one place keeps the saved text, the preview and the adopt flag
     * in agreement. Setting a MutableLiveData value this way must happen on the main thread.
     */
    private fun update(typed: String) {
        savedStateHandle[TYPED_KEY] = typed
        signatureOrInitialsPreviewData.value = typed
        isAdoptEnabledData.value = typed.isNotBlank()
    }

    private companion object {
        const val TYPED_KEY = "typedSignatureOrInitials"
    }
}
