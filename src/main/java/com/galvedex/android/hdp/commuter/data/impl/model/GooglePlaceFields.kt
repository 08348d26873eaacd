/*
 * The Places details fields the app asks for, one per GooglePlace property, under the names the
 * service takes in its fields parameter.
 */
package com.galvedex.android.hdp.commuter.data.impl.model

enum class GooglePlaceFields(val queryName: String) {
    NAME("name"),
    PLACE_ID("place_id"),
    FORMATTED_ADDRESS("formatted_address"),
    GEOMETRY("geometry"),
    UTC_OFFSET("utc_offset"),
}
