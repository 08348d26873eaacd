/*
 * Converts MortgageCTA to and from a JSON object with four string keys and a nested
 * personalizedCta object. The nested object is handed to a PersonalizedCta adapter obtained from
 * Moshi, so Moshi must be able to supply one when this adapter is built. Every key is optional: a
 * missing one leaves its property null, and an unknown one is skipped together with its value.
 */
package com.galvedex.android.webservices.hdp.core

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MortgageCTAJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MortgageCTA>() {
    init {
            ReaperInternal.logMethodEntry(5855358788591753862L)
    }

    companion object {
        init {
            ReaperInternal.logMethodEntry(5855358788591753862L)
        }
    }
    /**
     * selectName returns the position of the matched name in this list, so the order here must
     * match the indices 0 to 4 in the when inside fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("routingURL", "ctaCopyText",
            "personalizedRoutingURL", "personalizedCtaCopyText", "personalizedCta")

    /**
     * One adapter instance serves all four string fields; the field name passed to moshi.adapter
     * is only the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "routingURL")

    private val nullablePersonalizedCtaAdapter: JsonAdapter<PersonalizedCta?> =
        moshi.adapter(PersonalizedCta::class.java,
        emptySet(), "personalizedCta")

    /**
     * 33 is the exact length: 21 prefix characters, 11 for MortgageCTA and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("MortgageCTA").append(')') }

    override fun fromJson(reader: JsonReader): MortgageCTA {
        var routingURL: String? = null
        var ctaCopyText: String? = null
        var personalizedRoutingURL: String? = null
        var personalizedCtaCopyText: String? = null
        var personalizedCta: PersonalizedCta? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> routingURL = nullableStringAdapter.fromJson(reader)
                1 -> ctaCopyText = nullableStringAdapter.fromJson(reader)
                2 -> personalizedRoutingURL = nullableStringAdapter.fromJson(reader)
                3 -> personalizedCtaCopyText = nullableStringAdapter.fromJson(reader)
                4 -> personalizedCta = nullablePersonalizedCtaAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MortgageCTA(
                routingURL = routingURL,
                ctaCopyText = ctaCopyText,
                personalizedRoutingURL = personalizedRoutingURL,
                personalizedCtaCopyText = personalizedCtaCopyText,
                personalizedCta = personalizedCta
        )
    }

    /**
     * Names are written in the same order as options, and each value goes through its field's
     * adapter even when it is null.
     */
    override fun toJson(writer: JsonWriter, value: MortgageCTA?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("routingURL")
        nullableStringAdapter.toJson(writer, value.routingURL)
        writer.name("ctaCopyText")
        nullableStringAdapter.toJson(writer, value.ctaCopyText)
        writer.name("personalizedRoutingURL")
        nullableStringAdapter.toJson(writer, value.personalizedRoutingURL)
        writer.name("personalizedCtaCopyText")
        nullableStringAdapter.toJson(writer, value.personalizedCtaCopyText)
        writer.name("personalizedCta")
        nullablePersonalizedCtaAdapter.toJson(writer, value.personalizedCta)
        writer.endObject()
    }
}
