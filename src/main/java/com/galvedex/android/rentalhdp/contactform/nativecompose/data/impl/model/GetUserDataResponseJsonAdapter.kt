/*
 * Converts a GetUserDataResponse to and from a JSON object with the optional keys userInfo and
 * propertyInfo. Both fields are read and written through nullable adapters for UserInfo and
 * PropertyInfo, taken from the Moshi instance passed to the constructor, so their nested format is
 * whatever that Moshi holds for those types.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class GetUserDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetUserDataResponse>() {

    /**
     * The key order fixes the indexes selectName returns: 0 is userInfo and 1 is propertyInfo,
     * matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userInfo", "propertyInfo")

    private val nullableUserInfoAdapter: JsonAdapter<UserInfo?> =
        moshi.adapter<UserInfo?>(UserInfo::class.java, emptySet(), "userInfo")

    private val nullablePropertyInfoAdapter: JsonAdapter<PropertyInfo?> =
        moshi.adapter<PropertyInfo?>(PropertyInfo::class.java, emptySet(), "propertyInfo")

    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("GetUserDataResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): GetUserDataResponse {
        // Keys absent from the input leave these at null, so an empty object {} yields
        // GetUserDataResponse(null, null).
        var userInfo: UserInfo? = null
        var propertyInfo: PropertyInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userInfo = nullableUserInfoAdapter.fromJson(reader)
                }

                1 -> {
                    propertyInfo = nullablePropertyInfoAdapter.fromJson(reader)
                }

                -1 -> {
                    // An unknown key is dropped together with its whole value, so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return GetUserDataResponse(userInfo, propertyInfo)
    }

    override fun toJson(writer: JsonWriter, value_: GetUserDataResponse?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("userInfo")
        nullableUserInfoAdapter.toJson(writer, value_.userInfo)
        writer.name("propertyInfo")
        nullablePropertyInfoAdapter.toJson(writer, value_.propertyInfo)
        writer.endObject()
    }
}
