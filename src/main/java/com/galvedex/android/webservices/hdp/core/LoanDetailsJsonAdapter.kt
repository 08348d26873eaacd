/*
 * Converts LoanDetails to and from a JSON object holding a single string key, rateSource. fromJson
 * leaves the value null when the key is missing and skips any other key together with its value.
 * toJson writes the name every time and delegates the value, null included, to the string adapter
 * obtained from Moshi.
 */
package com.galvedex.android.webservices.hdp.core

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoanDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoanDetails>() {
    init {
            ReaperInternal.logMethodEntry(7563672785241233823L)
    }

    companion object {
        init {
            ReaperInternal.logMethodEntry(7563672785241233823L)
        }
    }
    private val options: JsonReader.Options = JsonReader.Options.of("rateSource")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "rateSource")

    /**
     * 33 is the exact length: 21 prefix characters, 11 for LoanDetails and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("LoanDetails").append(')') }

    override fun fromJson(reader: JsonReader): LoanDetails {
        var rateSource: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rateSource = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoanDetails(
            rateSource = rateSource
        )
    }

    /**
     * A null property still reaches the string adapter after its name is written, so whether the
     * pair appears depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: LoanDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rateSource")
        nullableStringAdapter.toJson(writer, value.rateSource)
        writer.endObject()
    }
}
