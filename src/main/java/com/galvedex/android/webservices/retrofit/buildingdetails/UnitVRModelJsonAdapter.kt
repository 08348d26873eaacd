/*
 * Converts UnitVRModel to and from JSON by hand, in the form Moshi's generated adapters take. All
 * four fields are nullable strings, so a single String adapter from the supplied Moshi reads and
 * writes each one. fromJson maps keys to fields through the index in a fixed options table, and
 * toJson writes the same four keys in that order.
 */
package com.galvedex.android.webservices.retrofit.buildingdetails

import com.galvedex.android.webservices.bdp.UnitVRModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

/**
 * UnitVRModelJsonAdapter implements object conversion
 */
class UnitVRModelJsonAdapter(moshi: Moshi): JsonAdapter<UnitVRModel>() {
    /**
     * Index 0 to 3 selects the branch in fromJson; for example cdnHost is index 2. Keep this order
     * and the branches in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "viewerUrl",
        "revisionId",
        "cdnHost",
        "vrModelGuid",
    )
    /**
     * Shared by all four fields; the viewerUrl name is only the first field it serves.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "viewerUrl"
    )

    override fun toString(): String = "GeneratedJsonAdapter(" + "UnitVRModel" + ")"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UnitVRModel {
        // Fields stay null unless their key is present, so an empty object {} yields a model with
        // all four properties null.
        var viewerUrl: String? = null
        var revisionId: String? = null
        var cdnHost: String? = null
        var vrModelGuid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys outside the table give -1 and are skipped along with their values. For
            // duplicate keys the last value wins.
            when (reader.selectName(
                options
            )) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    viewerUrl = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    revisionId = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    cdnHost = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    vrModelGuid = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return UnitVRModel(
            viewerUrl = viewerUrl,
            revisionId = revisionId,
            cdnHost = cdnHost,
            vrModelGuid = vrModelGuid,
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: UnitVRModel?) {
        // A null model throws a NullPointerException here rather than writing JSON null.
        if (value == null) {
            throw NullPointerException(
                (
                ("value was null! Wrap in .nullSafe() to write nullable values."
                ))
            )
        }
        // Each field is written as name then value; null values go through the nullable String
        // adapter, and the writer's serializeNulls setting decides whether they appear.
        writer.beginObject()
        writer.name("viewerUrl")
        nullableStringAdapter.toJson(writer, value.viewerUrl)
        writer.name("revisionId")
        nullableStringAdapter.toJson(writer, value.revisionId)
        writer.name("cdnHost")
        nullableStringAdapter.toJson(writer, value.cdnHost)
        writer.name("vrModelGuid")
        nullableStringAdapter.toJson(writer, value.vrModelGuid)
        writer.endObject()
    }
}
