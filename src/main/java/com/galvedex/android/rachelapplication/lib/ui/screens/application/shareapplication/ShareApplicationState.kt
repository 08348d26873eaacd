package com.galvedex.android.rachelapplication.lib.ui.screens.application.shareapplication

import android.util.Patterns

import com.galvedex.android.rachelapplication.lib.domain.repository.AddressSuggestion

/**
 * Immutable state for share application flow.
 *
 * **Features:**
 * - Manager email with validation
 * - Property address suggestion
 * - Optional unit information
 * - Optional custom message
 * - Validation computed on construction
 */
data class ShareApplicationState(
    val managerEmail: String? = null,
    val addressSuggestion: AddressSuggestion? = null,
    val unit: String? = null,
    val message: String? = null,
) {
    /**
     * Property address for display purposes.
     */
    val propertyAddress: String? = addressSuggestion?.let { suggestion ->
        "${suggestion.street}, ${suggestion.city}, ${suggestion.state} ${suggestion.zip}"
    }
    
    /**
     * Validation logic.
     * - Manager email is required and must be valid format
     * - Address suggestion is required
     * - Unit and message are optional
     */
    val isValid: Boolean = managerEmail != null &&
            Patterns.EMAIL_ADDRESS.matcher(managerEmail).matches() &&
            addressSuggestion != null
}
