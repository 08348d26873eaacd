/*
 * Converts HdpChip to and from a JSON object for Moshi. The constructor resolves one delegate
 * adapter per distinct field type from the supplied Moshi. fromJson walks the object's keys,
 * collects each value into a local and builds the chip only after endObject. toJson writes the six
 * keys back in a fixed order through the same delegates. quickFacts is the one required field:
 * both an explicit null and an absent key fail.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HdpChipJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HdpChip>() {
    /**
     * selectName returns positions in this list, so the order here must match the numbered
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mainPrice", "priceChange",
        "location", "status", "quickFacts", "additionalFacts")

    /**
     * Shared by mainPrice and priceChange, which have the same nullable type.
     */
    private val nullableChipElementAdapter: JsonAdapter<ChipElement?> = moshi.adapter(
        ChipElement::class.java, emptySet(), "mainPrice")

    private val nullableListOfResponsiveStringAdapter: JsonAdapter<List<ResponsiveString>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ResponsiveString::class.java),
            emptySet(), "location")

    private val nullableResponsiveStringAdapter: JsonAdapter<ResponsiveString?> =
        moshi.adapter(ResponsiveString::class.java, emptySet(), "status")

    /**
     * Same List<ChipElement> type as additionalFacts, but typed non-null because quickFacts cannot
     * be null.
     */
    private val listOfChipElementAdapter: JsonAdapter<List<ChipElement>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ChipElement::class.java),
            emptySet(), "quickFacts")

    private val nullableListOfChipElementAdapter: JsonAdapter<List<ChipElement>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ChipElement::class.java),
            emptySet(), "additionalFacts")

    /**
     * The capacity 29 is exactly the length of "GeneratedJsonAdapter(HdpChip)": 21 + 7 + 1.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("HdpChip").append(')') }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): HdpChip {
        // Every local starts null, so a key that never appears leaves its nullable property null.
        var mainPrice: ChipElement? = null
        var priceChange: ChipElement? = null
        var location: List<ResponsiveString>? = null
        var status: ResponsiveString? = null
        var quickFacts: List<ChipElement>? = null
        var additionalFacts: List<ChipElement>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key reassigns its local, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> mainPrice = nullableChipElementAdapter.fromJson(reader)
                1 -> priceChange = nullableChipElementAdapter.fromJson(reader)
                2 -> location = nullableListOfResponsiveStringAdapter.fromJson(reader)
                3 -> status = nullableResponsiveStringAdapter.fromJson(reader)
                // A JSON null for quickFacts fails here, while a missing key is caught when the
                // chip is built below.
                4 -> quickFacts = listOfChipElementAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("quickFacts", "quickFacts", reader)
                5 -> additionalFacts = nullableListOfChipElementAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra server fields
                    // do not break decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HdpChip(
            mainPrice = mainPrice,
            priceChange = priceChange,
            location = location,
            status = status,
            quickFacts = quickFacts ?: throw Util.missingProperty("quickFacts", "quickFacts", reader),
            additionalFacts = additionalFacts
        )
    }

    override fun toJson(writer: JsonWriter, value: HdpChip?) {
        // A null chip is rejected; callers must wrap the adapter with nullSafe to write JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mainPrice")
        nullableChipElementAdapter.toJson(writer, value.mainPrice)
        writer.name("priceChange")
        nullableChipElementAdapter.toJson(writer, value.priceChange)
        writer.name("location")
        nullableListOfResponsiveStringAdapter.toJson(writer, value.location)
        writer.name("status")
        nullableResponsiveStringAdapter.toJson(writer, value.status)
        writer.name("quickFacts")
        listOfChipElementAdapter.toJson(writer, value.quickFacts)
        writer.name("additionalFacts")
        nullableListOfChipElementAdapter.toJson(writer, value.additionalFacts)
        writer.endObject()
    }
}
