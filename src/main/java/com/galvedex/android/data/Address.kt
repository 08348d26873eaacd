package com.galvedex.android.data

import java.io.Serializable

/**
 * The postal address of a home or building, with the building's lot id when known.
 */
data class Address(
    val city: String? = null,
    val lotId: Long? = null,
    val state: String? = null,
    val streetAddress: String? = null,
    val zipcode: String? = null
) : Serializable
