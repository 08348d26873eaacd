/*
 * Reads and writes HomeDetailsResults as a JSON object with the keys errors and data. Each key
 * goes through its own nullable Moshi adapter, created when this adapter is built. fromJson leaves
 * a field null when its key is missing and ignores any other keys, so an empty object gives
 * HomeDetailsResults(null, null). toJson writes both keys.
 */
package com.galvedex.android.webservices.hdp.core

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class HomeDetailsResultsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeDetailsResults>() {
    init {

        ReaperInternal.logMethodEntry(-6992059054636114772)
    }

    /**
     * Index 0 is errors and index 1 is data, matching the branches in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("errors", "data")

    /**
     * Types.newParameterizedType builds the List<HomeInfoError> type at runtime, so Moshi supplies
     * a list adapter that uses an element adapter for HomeInfoError.
     */
    private val nullableListOfHomeInfoErrorAdapter:
            JsonAdapter<List<HomeInfoError>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, HomeInfoError::class.java),
            emptySet(), "errors")

    private val nullableHomeInfoDetailAdapter: JsonAdapter<HomeInfoDetail?> =
            moshi.adapter(HomeInfoDetail::class.java, emptySet(), "data")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("HomeDetailsResults").append(')') }

    override fun fromJson(reader: JsonReader): HomeDetailsResults {
        var errors: List<HomeInfoError>? = null
        var data: HomeInfoDetail? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value both, so new server fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> errors = nullableListOfHomeInfoErrorAdapter.fromJson(reader)
                1 -> data = nullableHomeInfoDetailAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return HomeDetailsResults(
            errors = errors,
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomeDetailsResults?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        nullableListOfHomeInfoErrorAdapter.toJson(writer, value_.errors)
        writer.name("data")
        nullableHomeInfoDetailAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
