/*
 * Lists autocomplete region kinds, each carrying a short label, such as Zip for ZIPCODE.
 */
package com.galvedex.android.data

enum class AutocompleteV3RegionMetadataType(val eventLabel: String) {
    NEIGHBORHOOD("Neighborhood"),
    ZIPCODE("Zip"),
    STATE("State"),
    CITY("City"),
    COUNTY("County"),
    FLEX_REGION("Flex"),
    BOROUGH("Borough");
}
