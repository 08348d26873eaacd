package com.galvedex.satellite.model

/**
 * The property a conversation is about: its page url and listing alias.
 */
data class PropertyDetails(
    val propertyUrl: String?,
    val listingAlias: String?
)
