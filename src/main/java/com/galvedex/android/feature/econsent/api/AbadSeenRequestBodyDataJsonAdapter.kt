/*
 * Converts AbadSeenRequestBodyData to and from a JSON object with three required fields:
 * documentVersion, productId and hasSeenAbad. Each field is read or written through a delegate
 * adapter obtained once from the Moshi instance when the adapter is constructed. Reading matches
 * keys against a fixed options table and collects the values into nullable locals. The object is
 * built only after the whole JSON object has been consumed, so a null or missing field raises a
 * Moshi data error instead of giving a partial result.
 */
package com.galvedex.android.feature.econsent.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON Adapter for [AbadSeenRequestBodyData].
 */
class AbadSeenRequestBodyDataJsonAdapter(moshi: Moshi) : JsonAdapter<AbadSeenRequestBodyData>() {
    /**
     * The order here fixes the indexes that selectName returns in fromJson: 0 is documentVersion,
     * 1 is productId and 2 is hasSeenAbad, while any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "documentVersion",
        "productId",
        "hasSeenAbad"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "documentVersion"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "productId"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "hasSeenAbad"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(AbadSeenRequestBodyData)"

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value because each
     * branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): AbadSeenRequestBodyData {
        var documentVersion: Int? = null
        var productId: String? = null
        var hasSeenAbad: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but whose value reads as null fails at once, naming the
                // JSON key, instead of being reported later as missing.
                0 -> documentVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "documentVersion",
                    "documentVersion",
                    reader
                )

                1 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "productId",
                    "productId",
                    reader
                )

                2 -> hasSeenAbad = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hasSeenAbad",
                    "hasSeenAbad",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value must be consumed, so the reader is
                    // positioned at the next key even when the unknown value is a nested object or
                    // array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each field never seen is still null and raises a missing-property error, checked in
        // parameter order; for example, {"productId":"a","hasSeenAbad":true} fails on
        // documentVersion.
        return AbadSeenRequestBodyData(
            documentVersion = documentVersion ?: throw Util.missingProperty(
                "documentVersion",
                "documentVersion",
                reader
            ),
            productId = productId ?: throw Util.missingProperty(
                "productId",
                "productId",
                reader
            ),
            hasSeenAbad = hasSeenAbad ?: throw Util.missingProperty(
                "hasSeenAbad",
                "hasSeenAbad",
                reader
            )
        )
    }

    /**
     * A null value is refused because this adapter does not handle null itself, while a non-null
     * value always has all three keys written in a fixed order.
     */
    override fun toJson(writer: JsonWriter, value: AbadSeenRequestBodyData?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("documentVersion")
        intAdapter.toJson(writer, value.documentVersion)
        writer.name("productId")
        stringAdapter.toJson(writer, value.productId)
        writer.name("hasSeenAbad")
        booleanAdapter.toJson(writer, value.hasSeenAbad)
        writer.endObject()
    }
}
