/*
 * Converts TmpClickstreamContactRequestForm to and from a JSON object whose keys are
 * appointment_hash_txt, tour_status_txt and tour_notes_ind. The options table fixes the key order,
 * so the index 0, 1 or 2 that selectName returns picks which local to fill. Both string fields
 * share one String adapter, and the flag uses a boxed Boolean adapter, all taken from the Moshi
 * instance at construction.
 */
package com.galvedex.android.illuminate.common.touring

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [TmpClickstreamContactRequestForm].
 */
class TmpClickstreamContactRequestFormJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TmpClickstreamContactRequestForm>() {
    /**
     * A key's position in this list is the index selectName returns in fromJson, so reordering it
     * would mismatch the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "appointment_hash_txt",
        "tour_status_txt",
        "tour_notes_ind"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "appointmentHashTxt"
    )
    /**
     * javaObjectType requests java.lang.Boolean rather than primitive boolean, so a JSON null can
     * be read and written.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "tourNotesInd"
    )

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("TmpClickstreamContactRequestForm").append(')')
    }

    override fun fromJson(reader: JsonReader): TmpClickstreamContactRequestForm {
        reader.beginObject()
        // Keys missing from the input leave these locals null, and since every property is
        // nullable, no key is required.
        var appointmentHashTxt: String? = null
        var tourStatusTxt: String? = null
        var tourNotesInd: Boolean? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> appointmentHashTxt = nullableStringAdapter.fromJson(reader)
                1 -> tourStatusTxt = nullableStringAdapter.fromJson(reader)
                2 -> tourNotesInd = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects included, so the loop
                    // resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TmpClickstreamContactRequestForm(
            appointmentHashTxt = appointmentHashTxt,
            tourStatusTxt = tourStatusTxt,
            tourNotesInd = tourNotesInd
        )
    }

    override fun toJson(writer: JsonWriter, value: TmpClickstreamContactRequestForm?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are written on every call, null values included, in the same order as
        // the options table.
        writer.beginObject()
        writer.name("appointment_hash_txt")
        nullableStringAdapter.toJson(writer, value.appointmentHashTxt)
        writer.name("tour_status_txt")
        nullableStringAdapter.toJson(writer, value.tourStatusTxt)
        writer.name("tour_notes_ind")
        nullableBooleanAdapter.toJson(writer, value.tourNotesInd)
        writer.endObject()
    }
}
