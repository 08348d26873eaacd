/*
 * Converts parsed autocomplete JSON models into domain AutocompleteV3Result objects, one per entry
 * of input.results and in the same order. Each entry's resultType selects the region or address
 * shape. The entry is cast to the matching JSON subclass, its display text is copied, and its
 * metadata is copied field by field into the matching domain class, with enum values translated by
 * the private mapping helpers. A null input gives RESPONSE_PARSE_ERROR with code 200. An empty
 * results list gives a successful empty list.
 */
package com.galvedex.android.webservices.onboarding

import com.galvedex.android.data.AutocompleteV3AddressMetadataType
import com.galvedex.android.data.AutocompleteV3RegionMetadataType
import com.galvedex.android.data.AutocompleteV3Result
import com.galvedex.android.data.AutocompleteV3ResultAddressMetaData
import com.galvedex.android.data.AutocompleteV3ResultMetaData
import com.galvedex.android.data.AutocompleteV3ResultRegionMetaData
import com.galvedex.android.data.AutocompleteV3ResultType
import com.galvedex.android.data.AutocompleteV3ResultType.ADDRESS
import com.galvedex.android.data.AutocompleteV3ResultType.REGION
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.onboarding.AutocompleteV3Api.AutocompleteV3ApiError
import com.galvedex.android.webservices.onboarding.AutocompleteV3Api.AutocompleteV3ApiError.RESPONSE_PARSE_ERROR

public class AutocompleteV3ApiAdapter : IResponseAdapter<AutocompleteV3ResultsJson, List<AutocompleteV3Result>, AutocompleteV3ApiError> {

    override fun adapt(input: AutocompleteV3ResultsJson?): ApiResponse<List<AutocompleteV3Result>, AutocompleteV3ApiError> {
        if (input != null) {
            val results = mutableListOf<AutocompleteV3Result>();

            for (resultJson in input.results) {
                val resultMetaData: AutocompleteV3ResultMetaData
                val display: String?

                if (resultJson.resultType == ResultMetaDataTypeJson.REGION) {
                    // An entry tagged REGION must actually be an AutocompleteV3ResultRegionJson,
                    // or this cast throws ClassCastException, which adapt does not catch.
                    val regionJson = resultJson as AutocompleteV3ResultRegionJson
                    display = regionJson.display
                    // Every field goes through metaData?., so an entry without a metaData block
                    // still yields a metadata object, with all its fields null.
                    resultMetaData = AutocompleteV3ResultRegionMetaData(
                        // Metadata
                        regionJson.metaData?.regionId,
                        getRegionType(regionJson.metaData?.regionType),
                        regionJson.metaData?.city,
                        regionJson.metaData?.county,
                        regionJson.metaData?.countyFIPS,
                        regionJson.metaData?.state,
                        regionJson.metaData?.country,
                        regionJson.metaData?.zipCode,
                        regionJson.metaData?.lat,
                        regionJson.metaData?.lng
                    )
                } else {
                    // Any resultType other than REGION, null included, takes this branch, so such
                    // entries must be AutocompleteV3ResultAddressJson instances or the cast
                    // throws.
                    val addressJson = resultJson as AutocompleteV3ResultAddressJson
                    display = addressJson.display
                    // Arguments are positional, so their order must follow the constructor's
                    // parameter list exactly; swapping two fields of the same type, such as lat
                    // and lng, would still compile.
                    resultMetaData = AutocompleteV3ResultAddressMetaData(
                        // Metadata
                        getAddressType(addressJson.metaData?.addressType),
                        addressJson.metaData?.streetNumber,
                        addressJson.metaData?.streetName,
                        addressJson.metaData?.unitNumber,
                        addressJson.metaData?.city,
                        addressJson.metaData?.state,
                        addressJson.metaData?.country,
                        addressJson.metaData?.zipCode,
                        addressJson.metaData?.zpid,
                        addressJson.metaData?.maloneId,
                        addressJson.metaData?.lat,
                        addressJson.metaData?.lng
                    )
                }

                // Main object
                results.add(
                    AutocompleteV3Result(
                        display,
                        getResultType(resultJson.resultType),
                        resultMetaData
                    )
                )
            }

            return ApiResponse(results)
        } else {
            // This is the only error response adapt builds: code 200 and no message.
            val error = ApiResponse.Error(RESPONSE_PARSE_ERROR, 200, null, null)
            return ApiResponse(error)
        }
    }

    private fun getResultType(resultMetaDataType: ResultMetaDataTypeJson?) : AutocompleteV3ResultType {
        // Uses the same test as the branch in adapt, REGION to REGION and everything else to
        // ADDRESS, so the result type always agrees with the metadata class built for that entry.
        return when(resultMetaDataType == ResultMetaDataTypeJson.REGION) {
            true -> REGION
            false -> ADDRESS
        }
    }

    /**
     * The when has no else branch, so a new RegionMetadataTypeJson constant stops this from
     * compiling until it is given a mapping.
     */
    private fun getRegionType(regionMetaTypeParse: RegionMetadataTypeJson?) : AutocompleteV3RegionMetadataType? {
        return when(regionMetaTypeParse) {
            RegionMetadataTypeJson.NEIGHBORHOOD -> AutocompleteV3RegionMetadataType.NEIGHBORHOOD
            RegionMetadataTypeJson.ZIPCODE -> AutocompleteV3RegionMetadataType.ZIPCODE
            RegionMetadataTypeJson.STATE -> AutocompleteV3RegionMetadataType.STATE
            RegionMetadataTypeJson.CITY -> AutocompleteV3RegionMetadataType.CITY
            RegionMetadataTypeJson.COUNTRY -> AutocompleteV3RegionMetadataType.COUNTY
            RegionMetadataTypeJson.FLEX_REGION -> AutocompleteV3RegionMetadataType.FLEX_REGION
            RegionMetadataTypeJson.BOROUGH -> AutocompleteV3RegionMetadataType.BOROUGH
            // A missing region type stays null rather than receiving a default.
            null -> null
        }
    }

    /**
     * Exhaustive in the same way as getRegionType, and null likewise maps to null.
     */
    private fun getAddressType(addressMetaDataTypeJson: AddressMetadataTypeJson?) : AutocompleteV3AddressMetadataType? {
        return when(addressMetaDataTypeJson) {
            AddressMetadataTypeJson.FOR_RENT -> AutocompleteV3AddressMetadataType.FOR_RENT
            AddressMetadataTypeJson.FOR_SALE -> AutocompleteV3AddressMetadataType.FOR_SALE
            AddressMetadataTypeJson.SOLD -> AutocompleteV3AddressMetadataType.SOLD
            null -> null
        }
    }
}
