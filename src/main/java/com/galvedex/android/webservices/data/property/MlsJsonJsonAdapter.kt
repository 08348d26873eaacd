/*
 * Converts MlsJson to and from a JSON object with seven optional keys. fromJson walks the object's
 * keys once and matches each against the options table. It hands the value to the String,
 * PhoneJson or Boolean adapter for that slot and skips any key it does not match. toJson writes
 * the same seven names in a fixed order through the same three adapters. The options order, the
 * when indexes and the constructor's positional arguments must all stay in step.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.PhoneJson
import com.galvedex.android.webservices.property.data.MlsJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MlsJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MlsJson>() {

    /**
     * selectName returns a name's position in this list, so mlsId is branch 0 and
     * mustDisplayBrokerName is branch 6. A new key must be appended here and given a when branch
     * with the next index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "mlsId",
        "mlsName",
        "mlsStatus",

        "brokerPhone",
        "brokerName",

        "mustDisplayBrokerPhone",
        "mustDisplayBrokerName"
    )

    /**
     * One String adapter instance serves all four String fields; "mlsId" is only the field name
     * passed at lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "mlsId")
    private val nullablePhoneJsonAdapter: JsonAdapter<PhoneJson?> =
        moshi.adapter(PhoneJson::class.java, emptySet(), "brokerPhone")
    /**
     * javaObjectType asks for the boxed java.lang.Boolean, whose Moshi adapter accepts JSON null,
     * matching the Boolean? fields.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "mustDisplayBrokerPhone")

    /**
     * Capacity 29 is the exact length: 21 characters of "GeneratedJsonAdapter(", plus 7 of
     * "MlsJson", plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("MlsJson").append(')')
    }

    override fun fromJson(reader: JsonReader): MlsJson? {
        reader.beginObject()
        // A key absent from the input leaves its local at null, so {} yields an MlsJson with every
        // field null. A repeated key keeps the last value read.
        var mlsId: String? = null
        var mlsName: String? = null
        var mlsStatus: String? = null

        var brokerPhone: PhoneJson? = null
        var brokerName: String? = null

        var mustDisplayBrokerPhone: Boolean? = null
        var mustDisplayBrokerName: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> mlsId = nullableStringAdapter.fromJson(reader)
                1 -> mlsName = nullableStringAdapter.fromJson(reader)
                2 -> mlsStatus = nullableStringAdapter.fromJson(reader)

                3 -> brokerPhone = nullablePhoneJsonAdapter.fromJson(reader)
                4 -> brokerName = nullableStringAdapter.fromJson(reader)

                5 -> mustDisplayBrokerPhone = nullableBooleanAdapter.fromJson(reader)
                6 -> mustDisplayBrokerName = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: selectName consumes no name when it returns -1, and
                    // skipValue then drops that value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional, so they must follow MlsJson's constructor parameter order.
        return MlsJson(
            mlsId,
            mlsName,
            mlsStatus,
            brokerPhone,
            brokerName,
            mustDisplayBrokerPhone,
            mustDisplayBrokerName
        )
    }

    override fun toJson(writer: JsonWriter, value: MlsJson?) {
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // All seven names are written in this order even when a value is null; the writer's
        // serializeNulls setting decides whether null pairs appear in the output.
        writer.name("mlsId")
        nullableStringAdapter.toJson(writer, value.mlsId)
        writer.name("mlsName")
        nullableStringAdapter.toJson(writer, value.mlsName)
        writer.name("mlsStatus")
        nullableStringAdapter.toJson(writer, value.mlsStatus)

        writer.name("brokerPhone")
        nullablePhoneJsonAdapter.toJson(writer, value.brokerPhone)
        writer.name("brokerName")
        nullableStringAdapter.toJson(writer, value.brokerName)

        writer.name("mustDisplayBrokerPhone")
        nullableBooleanAdapter.toJson(writer, value.mustDisplayBrokerPhone)
        writer.name("mustDisplayBrokerName")
        nullableBooleanAdapter.toJson(writer, value.mustDisplayBrokerName)
        writer.endObject()
    }
}
