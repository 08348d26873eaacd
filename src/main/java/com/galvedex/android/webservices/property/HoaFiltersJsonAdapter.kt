/*
 * Reads and writes HoaFilters as a JSON object with Moshi. fromJson walks the object's keys once
 * and matches each against a fixed name table. It hands each value to a boolean or range adapter
 * built once in the constructor. toJson writes both keys in table order. The flag is required on
 * read and the range is not.
 */
package com.galvedex.android.webservices.property

import com.galvedex.android.webservices.property.MinMaxField
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HoaFiltersJsonAdapter(moshi: Moshi) : JsonAdapter<HoaFilters>() {
    /**
     * Position in this table is the index selectName returns, so it must match the when branches
     * below: 0 is the flag and 1 is the range.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("includeNoHoaDataHomes", "hoaFeesPerMonthRange")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "includeNoHoaDataHomes")

    private val nullableMinMaxFieldOfIntAdapter: JsonAdapter<MinMaxField<Int>?> = moshi.adapter<MinMaxField<Int>?>(Types.newParameterizedType(MinMaxField::class.java, Int::class.javaObjectType), emptySet(), "hoaFeesPerMonthRange")

    /**
     * Capacity 32 is exactly the length of GeneratedJsonAdapter(HoaFilters): 21 + 10 + 1.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("HoaFilters").append(')')
    }

    override fun fromJson(reader: JsonReader): HoaFilters {
        var includeNoHoaDataHomes: Boolean? = null
        var hoaFeesPerMonthRange: MinMaxField<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. For example,
            // {"x":1,"includeNoHoaDataHomes":true} gives -1, which is skipped, then 0.
            when (reader.selectName(options)) {
                0 -> includeNoHoaDataHomes = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("includeNoHoaDataHomes", "includeNoHoaDataHomes", reader)
                1 -> hoaFeesPerMonthRange = nullableMinMaxFieldOfIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent flag throws here, while an absent or null range stays null.
        return HoaFilters(
                includeNoHoaDataHomes = includeNoHoaDataHomes ?: throw Util.missingProperty("includeNoHoaDataHomes", "includeNoHoaDataHomes", reader),
                hoaFeesPerMonthRange = hoaFeesPerMonthRange
        )
    }

    override fun toJson(writer: JsonWriter, value: HoaFilters?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("includeNoHoaDataHomes")
        booleanAdapter.toJson(writer, value.includeNoHoaDataHomes)
        writer.name("hoaFeesPerMonthRange")
        nullableMinMaxFieldOfIntAdapter.toJson(writer, value.hoaFeesPerMonthRange)
        writer.endObject()
    }
}
