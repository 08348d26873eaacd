/*
 * Converts PropertyInfo to and from a JSON object using Moshi's streaming reader and writer. Each
 * of the five keys is matched by its position in a name table and decoded by a delegate adapter
 * that is fetched from Moshi once, at construction. fromJson collects the values in local
 * variables and builds the object at the end. toJson writes all five keys in a fixed order. Keys
 * that never appear leave their property null, and unknown keys are skipped.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PropertyInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PropertyInfo>() {
    /**
     * Positions in this list are the indices that selectName returns and that the when branches in
     * fromJson test, so reordering the names without renumbering the branches would send values
     * into the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "incomeRestrictedDisclaimer",
            "maxLowIncomeList",
            "isIncomeRestricted",
            "providerListingId",
            "buildingName",
        )

    private val nullableIncomeRestrictedDisclaimerAdapter: JsonAdapter<IncomeRestrictedDisclaimer?> =
        moshi.adapter(
            IncomeRestrictedDisclaimer::class.java,
            emptySet(),
            "incomeRestrictedDisclaimer",
        )

    /**
     * Asks Moshi for an adapter of the parameterized type List<LowIncomeData>, so a JSON array is
     * decoded element by element.
     */
    private val nullableListOfNullableLowIncomeDataAdapter: JsonAdapter<List<LowIncomeData>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                LowIncomeData::class.java,
            ),
            emptySet(),
            "maxLowIncomeList",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isIncomeRestricted")

    /**
     * This one String adapter also reads and writes buildingName, although it was looked up under
     * the name providerListingId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "providerListingId")

    /**
     * Capacity 34 fits the result exactly: a 21-character prefix, 12 for PropertyInfo and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(34).append("GeneratedJsonAdapter(").append("PropertyInfo").append(')').toString()

    override fun fromJson(reader: JsonReader): PropertyInfo {
        var incomeRestrictedDisclaimer: IncomeRestrictedDisclaimer? = null
        var maxLowIncomeList: List<LowIncomeData>? = null
        var isIncomeRestricted: Boolean? = null
        var providerListingId: String? = null
        var buildingName: String? = null

        reader.beginObject()
        // If a key repeats, each occurrence reassigns its variable, so the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    incomeRestrictedDisclaimer = nullableIncomeRestrictedDisclaimerAdapter.fromJson(reader)
                }
                1 -> {
                    maxLowIncomeList = nullableListOfNullableLowIncomeDataAdapter.fromJson(reader)
                }
                2 -> isIncomeRestricted = nullableBooleanAdapter.fromJson(reader)
                3 -> providerListingId = nullableStringAdapter.fromJson(reader)
                4 -> buildingName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName gives -1 for a key not in options. The name and its whole value,
                    // nested objects or arrays included, are skipped so that the loop stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PropertyInfo(
            incomeRestrictedDisclaimer = incomeRestrictedDisclaimer,
            maxLowIncomeList = maxLowIncomeList,
            isIncomeRestricted = isIncomeRestricted,
            providerListingId = providerListingId,
            buildingName = buildingName,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PropertyInfo?) {
        // Only the outer value is checked here; null properties are passed on to the delegate
        // adapters below.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("incomeRestrictedDisclaimer")
        nullableIncomeRestrictedDisclaimerAdapter.toJson(writer, value_.incomeRestrictedDisclaimer)
        writer.name("maxLowIncomeList")
        nullableListOfNullableLowIncomeDataAdapter.toJson(writer, value_.maxLowIncomeList)
        writer.name("isIncomeRestricted")
        nullableBooleanAdapter.toJson(writer, value_.isIncomeRestricted)
        writer.name("providerListingId")
        nullableStringAdapter.toJson(writer, value_.providerListingId)
        writer.name("buildingName")
        nullableStringAdapter.toJson(writer, value_.buildingName)
        writer.endObject()
    }
}
