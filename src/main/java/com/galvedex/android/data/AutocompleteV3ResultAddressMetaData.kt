package com.galvedex.android.data

/**
 * The details of an address autocomplete result.
 */
data class AutocompleteV3ResultAddressMetaData(
    val addressType: AutocompleteV3AddressMetadataType?,
    val streetNumber: String?,
    val streetName: String?,
    val unitNumber: String?,
    val city: String?,
    val state: String?,
    val country: String?,
    val zipCode: String?,
    val zpid: Int?,
    val maloneId: Long?,
    val latitude: Double?,
    val longitude: Double?,
) : AutocompleteV3ResultMetaData
