/*
 * Converts MortgageExperiment to and from a JSON object with keys isActiveExperiment, trialName
 * and treatmentName. fromJson fills three nullable locals from the matching keys, skips every
 * other key, and builds the object once the closing brace is consumed. toJson writes the three
 * names in the same order as options.
 */
package com.galvedex.android.webservices.hdp.core

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MortgageExperimentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MortgageExperiment>() {
    init {
            ReaperInternal.logMethodEntry(-5930271421102792294L)
    }

    companion object {
        init {
            ReaperInternal.logMethodEntry(-5930271421102792294L)
        }
    }
    /**
     * The order of these names fixes the indices 0 to 2 that the when in fromJson branches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isActiveExperiment",
        "trialName", "treatmentName")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isActiveExperiment")

    /**
     * Shared by trialName and treatmentName; the name passed here is only the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "trialName")

    /**
     * 40 is the exact length: 21 prefix characters, 18 for MortgageExperiment and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("MortgageExperiment").append(')') }

    override fun fromJson(reader: JsonReader): MortgageExperiment {
        var isActiveExperiment: Boolean? = null
        var trialName: String? = null
        var treatmentName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isActiveExperiment = nullableBooleanAdapter.fromJson(reader)
                1 -> trialName = nullableStringAdapter.fromJson(reader)
                2 -> treatmentName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs only after hasNext reports no more names, so the object is fully consumed
        // before construction, and absent keys reach the constructor as null.
        reader.endObject()
        return MortgageExperiment(
            isActiveExperiment = isActiveExperiment,
            trialName = trialName,
            treatmentName = treatmentName
        )
    }

    override fun toJson(writer: JsonWriter, value: MortgageExperiment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isActiveExperiment")
        nullableBooleanAdapter.toJson(writer, value.isActiveExperiment)
        writer.name("trialName")
        nullableStringAdapter.toJson(writer, value.trialName)
        writer.name("treatmentName")
        nullableStringAdapter.toJson(writer, value.treatmentName)
        writer.endObject()
    }
}
