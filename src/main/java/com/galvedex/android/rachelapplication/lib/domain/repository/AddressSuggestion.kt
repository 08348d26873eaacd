package com.galvedex.android.rachelapplication.lib.domain.repository

/** One address offered while the user types a property's address. */
data class AddressSuggestion(
    val name: String,
    val streetNumber: String,
    val street: String,
    val city: String,
    val state: String,
    val zip: String,
    val propertyId: String,
    val zpId: String,
    val maloneId: String? = null,
)
