/*
 * Reads and writes LotSizeJson as a JSON object holding a numeric lotSize and a lotSizeUnit, with
 * the unit handled by whatever adapter Moshi supplies for LotSizeUnitJson. A key absent from the
 * input leaves its field null, and a repeated key keeps its last value.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.LotSizeJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class LotSizeJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LotSizeJson>() {
    /**
     * Index 0 is lotSize and 1 is lotSizeUnit, so reordering these names without changing the when
     * branches would feed each value to the wrong adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lotSize", "lotSizeUnit")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "lotSize")

    private val nullableLotSizeUnitJsonAdapter: JsonAdapter<LotSizeUnitJson?> =
        moshi.adapter<LotSizeUnitJson?>(LotSizeUnitJson::class.java, emptySet(), "lotSizeUnit")

    /**
     * Capacity 33 is 21 prefix characters, 11 for LotSizeJson and 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("LotSizeJson").append(')')
    }

    public override fun fromJson(reader: JsonReader): LotSizeJson {
        var lotSize: Double? = null
        var lotSizeUnit: LotSizeUnitJson? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lotSize = nullableDoubleAdapter.fromJson(reader)

                1 -> lotSizeUnit = nullableLotSizeUnitJsonAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName leaves the reader on the value, so skipValue must follow to step
                    // over it, including nested arrays or objects.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LotSizeJson(
            lotSize = lotSize,
            lotSizeUnit = lotSizeUnit
        )
    }

    public override fun toJson(writer: JsonWriter, value: LotSizeJson?): Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lotSize")
        nullableDoubleAdapter.toJson(writer, value.lotSize)
        writer.name("lotSizeUnit")
        nullableLotSizeUnitJsonAdapter.toJson(writer, value.lotSizeUnit)
        writer.endObject()
    }
}
