/*
 * Converts ThirdPartyVirtualTour to and from JSON by hand, in the form Moshi's generated adapters
 * take. Seven keys are matched by index against a fixed options table. One boxed Boolean adapter
 * handles approved, and a single shared String adapter handles the other six fields. fromJson
 * collects values into locals and builds the object once the JSON object ends. toJson writes all
 * seven keys in the same order as the options list.
 */
package com.galvedex.android.webservices.retrofit.buildingdetails

import com.galvedex.android.webservices.bdp.ThirdPartyVirtualTour
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

/**
 * ThirdPartyVirtualTourJsonAdapter implements object conversion
 */
class ThirdPartyVirtualTourJsonAdapter(moshi: Moshi): JsonAdapter<ThirdPartyVirtualTour>() {
    /**
     * Positions 0 to 6 must match the when branches in fromJson, for example index 3 goes to
     * staticUrl. Adding a field means appending here and adding a branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "approved",
        "providerKey",
        "providerName",
        "staticUrl",
        "lightboxUrl",
        "externalUrl",
        "label",
    )
    /**
     * The boxed Boolean adapter lets a JSON null for approved become a Kotlin null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "approved"
    )
    /**
     * One adapter serves all six String fields, since each has the same type; the name given is
     * only the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "providerKey"
    )

    override fun toString(): String = "GeneratedJsonAdapter(" + "ThirdPartyVirtualTour" + ")"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ThirdPartyVirtualTour {
        // Every local starts null, so any key absent from the JSON yields a null property.
        var approved: Boolean? = null
        var providerKey: String? = null
        var providerName: String? = null
        var staticUrl: String? = null
        var lightboxUrl: String? = null
        var externalUrl: String? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped with their values. A key that appears twice
            // keeps its last value.
            when (reader.selectName(
                options
            )) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    approved = nullableBooleanAdapter.fromJson(reader)
                }

                1 -> {
                    providerKey = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    providerName = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    staticUrl = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    lightboxUrl = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    externalUrl = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    label = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Construction happens only after endObject, so a malformed or truncated object throws
        // before any instance is made.
        return ThirdPartyVirtualTour(
            approved = approved,
            providerKey = providerKey,
            providerName = providerName,
            staticUrl = staticUrl,
            lightboxUrl = lightboxUrl,
            externalUrl = externalUrl,
            label = label,
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ThirdPartyVirtualTour?) {
        // Writing a null tour throws instead of emitting JSON null; use nullSafe for nullable
        // values.
        if (value_ == null) {
            throw NullPointerException(
                (
                ("value was null! Wrap in .nullSafe() to write nullable values."
                ))
            )
        }
        // Keys are written in options order, so output from toJson reads back through fromJson
        // field for field.
        writer.beginObject()
        writer.name("approved")
        nullableBooleanAdapter.toJson(writer, value_.approved)
        writer.name("providerKey")
        nullableStringAdapter.toJson(writer, value_.providerKey)
        writer.name("providerName")
        nullableStringAdapter.toJson(writer, value_.providerName)
        writer.name("staticUrl")
        nullableStringAdapter.toJson(writer, value_.staticUrl)
        writer.name("lightboxUrl")
        nullableStringAdapter.toJson(writer, value_.lightboxUrl)
        writer.name("externalUrl")
        nullableStringAdapter.toJson(writer, value_.externalUrl)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
