/*
 * Converts MortgageChipData to and from a JSON object of six keys, two of which hold nested
 * objects. mortgageCTA and chipExperiment are delegated to MortgageCTA and MortgageExperiment
 * adapters that Moshi supplies when this adapter is constructed. Reading a chip can therefore
 * descend through MortgageCTA into its PersonalizedCta. The String adapter and the Boolean adapter
 * are each shared by two fields.
 */
package com.galvedex.android.webservices.hdp.core

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MortgageChipDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MortgageChipData>() {
    /**
     * The same constant is logged when an adapter instance is created and when the companion is
     * first initialised.
     */
    init {
            ReaperInternal.logMethodEntry(-8390015843217600493L)
    }

    companion object {
        init {
            ReaperInternal.logMethodEntry(-8390015843217600493L)
        }
    }
    /**
     * Indices 0 to 5 returned by selectName follow this order, and the when branches in fromJson
     * rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chipCopyText", "showCTA",
        "mortgageCTA", "chipExperiment", "showTooltip", "tooltipCopyText")

    /**
     * Serves both chipCopyText and tooltipCopyText; the name passed here is only the first of
     * them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "chipCopyText")

    /**
     * Serves both showCTA and showTooltip.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "showCTA")

    private val nullableMortgageCTAAdapter: JsonAdapter<MortgageCTA?> =
        moshi.adapter(MortgageCTA::class.java,
        emptySet(), "mortgageCTA")

    private val nullableMortgageExperimentAdapter: JsonAdapter<MortgageExperiment?> =
        moshi.adapter(MortgageExperiment::class.java, emptySet(), "chipExperiment")

    /**
     * 38 is the exact length: 21 prefix characters, 16 for MortgageChipData and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MortgageChipData").append(')') }

    override fun fromJson(reader: JsonReader): MortgageChipData {
        var chipCopyText: String? = null
        var showCTA: Boolean? = null
        var mortgageCTA: MortgageCTA? = null
        // All six fields default to null when missing, and unknown keys are skipped rather than
        // failing.
        var chipExperiment: MortgageExperiment? = null
        var showTooltip: Boolean? = null
        var tooltipCopyText: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one, and an exception from
            // a nested adapter is not caught here, so it propagates out of fromJson.
            when (reader.selectName(options)) {
                0 -> chipCopyText = nullableStringAdapter.fromJson(reader)
                1 -> showCTA = nullableBooleanAdapter.fromJson(reader)
                2 -> mortgageCTA = nullableMortgageCTAAdapter.fromJson(reader)
                3 -> chipExperiment = nullableMortgageExperimentAdapter.fromJson(reader)
                4 -> showTooltip = nullableBooleanAdapter.fromJson(reader)
                5 -> tooltipCopyText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are passed by name, so their order here does not need to match the options
        // list.
        return MortgageChipData(
                chipCopyText = chipCopyText,
                showTooltip = showTooltip,
                tooltipCopyText = tooltipCopyText,
                showCTA = showCTA,
                mortgageCTA = mortgageCTA,
                chipExperiment = chipExperiment
        )
    }

    /**
     * Nested values are written by the same nested adapters used for reading, so a MortgageCTA or
     * MortgageExperiment is emitted as a JSON object inside this one.
     */
    override fun toJson(writer: JsonWriter, value: MortgageChipData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six names are always written. Null values are emitted or dropped per the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("chipCopyText")
        nullableStringAdapter.toJson(writer, value.chipCopyText)
        writer.name("showCTA")
        nullableBooleanAdapter.toJson(writer, value.showCTA)
        writer.name("mortgageCTA")
        nullableMortgageCTAAdapter.toJson(writer, value.mortgageCTA)
        writer.name("chipExperiment")
        nullableMortgageExperimentAdapter.toJson(writer, value.chipExperiment)
        writer.name("showTooltip")
        nullableBooleanAdapter.toJson(writer, value.showTooltip)
        writer.name("tooltipCopyText")
        nullableStringAdapter.toJson(writer, value.tooltipCopyText)
        writer.endObject()
    }
}
