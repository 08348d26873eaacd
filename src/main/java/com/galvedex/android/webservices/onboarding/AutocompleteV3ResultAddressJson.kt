/*
 * One address-kind autocomplete result: required display text and optional metadata, fixed to
 * ADDRESS through the parent's resultType.
 */
package com.galvedex.android.webservices.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AutocompleteV3ResultAddressJson(
    @Json(name = "display") val display: String,
    @Json(name = "metaData") val metaData: AddressMetadataJson?
) : AutocompleteV3ResultJson(ResultMetaDataTypeJson.ADDRESS)
