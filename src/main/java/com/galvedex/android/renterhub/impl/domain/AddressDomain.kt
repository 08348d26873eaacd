/*
 * Holds the parts of an address, each of which may be null.
 */
package com.galvedex.android.renterhub.impl.domain

data class AddressDomain(
    val city: String?,
    val state: String?,
    val zip: String?,
    val streetAddress: String?
)
