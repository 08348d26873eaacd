/*
 * Converts the income/key record to and from a JSON object with the keys income and key. fromJson
 * walks the object once, matching each name against the options table, and toJson writes income
 * before key.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class LowIncomeDataJsonAdapter(moshi: Moshi) : JsonAdapter<LowIncomeData>() {

    /**
     * selectName returns 0 for income, 1 for key and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("income", "key")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "income")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "key")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LowIncomeData").append(')')
    }

    override fun fromJson(reader: JsonReader): LowIncomeData {
        var income: Int? = null
        var key: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // With Moshi's built-in Int adapter, a fractional number such as 12.5 throws
                    // instead of being rounded.
                    income = nullableIntAdapter.fromJson(reader)
                }

                1 -> {
                    key = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return LowIncomeData(income, key)
    }

    override fun toJson(writer: JsonWriter, value_: LowIncomeData?) {
        // Only a null top-level value is rejected here; null fields inside a present value are
        // passed on to the nested adapters.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("income")
        nullableIntAdapter.toJson(writer, value_.income)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.endObject()
    }
}
