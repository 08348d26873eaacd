package com.galvedex.android.listing.agent.shopping.presentation.model

/**
 * The signed-in user's name and email that fill the contact form.
 */
data class PrefillContactInfoUiModel(
    val fullName: String? = null,
    val contactEmail: String? = null,
)
