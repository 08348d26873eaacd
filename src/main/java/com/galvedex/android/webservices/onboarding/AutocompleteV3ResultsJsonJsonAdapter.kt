/*
 * Reads and writes the object that wraps the autocomplete result list under its single "results"
 * key. Moshi builds the list adapter from a List type parameterized with the result element type.
 * Each element is decoded by whatever adapter Moshi has for that type.
 */
package com.galvedex.android.webservices.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AutocompleteV3ResultsJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<AutocompleteV3ResultsJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("results")

    private val listOfAutocompleteV3ResultJsonAdapter:
            JsonAdapter<List<AutocompleteV3ResultJson>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AutocompleteV3ResultJson::class.java),
            emptySet(), "results"
        )

    /**
     * 47 is 21 characters of prefix, 25 of class name and 1 for the bracket.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("AutocompleteV3ResultsJson").append(')')
    }

    override fun fromJson(reader: JsonReader): AutocompleteV3ResultsJson {
        var results: List<AutocompleteV3ResultJson>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // results is required: a JSON null throws unexpectedNull here, while a missing key
                // throws missingProperty after endObject; an empty array passes and yields an
                // empty list.
                0 -> results = listOfAutocompleteV3ResultJsonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("results", "results", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return AutocompleteV3ResultsJson(
            results = results ?: throw Util.missingProperty("results", "results", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AutocompleteV3ResultsJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        listOfAutocompleteV3ResultJsonAdapter.toJson(writer, value.results)
        writer.endObject()
    }
}
