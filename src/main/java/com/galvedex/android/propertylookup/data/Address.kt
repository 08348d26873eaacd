/*
 * Nullable postal address parts; zipcode is private, hidden from outside callers.
 */
package com.galvedex.android.propertylookup.data

data class Address(
    val city:           String?,
    val state:          String?,
    val streetAddress:  String?,
    private val zipcode:        String?,
)
