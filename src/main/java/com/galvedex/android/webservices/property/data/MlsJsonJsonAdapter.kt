/*
 * Converts MlsJson objects to and from their JSON object form with Moshi's streaming reader and
 * writer. fromJson reads the object's properties once and matches each name against a fixed option
 * table. Each value goes to a sub-adapter that Moshi supplied when this adapter was built:
 * brokerPhone to the PhoneJson adapter, the two display flags to a Boolean adapter, and the other
 * four fields to one shared String adapter. toJson writes the same seven names back in a fixed
 * order. The sub-adapters are created once per instance and no state is kept between calls.
 */
package com.galvedex.android.webservices.property.data

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MlsJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MlsJson>() {
    init {
        // Runs on every construction. The companion block below runs once, when the class is
        // loaded, and reports the same constant to ReaperInternal.
        ReaperInternal.logMethodEntry(-8164979931099622747L)
    }

    /**
     * The position of each name here is the index that selectName returns. Reordering this list
     * without reordering the when branches in fromJson would store values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("mlsId", "mlsName", "mlsStatus", "brokerPhone", "brokerName",
        "mustDisplayBrokerPhone", "mustDisplayBrokerName")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "mlsId")

    private val nullablePhoneJsonAdapter: JsonAdapter<PhoneJson?> =
        moshi.adapter(PhoneJson::class.java, emptySet(), "brokerPhone")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "mustDisplayBrokerPhone")

    /**
     * The capacity 29 is the exact result length: 21 characters for the prefix, 7 for MlsJson and
     * 1 for the closing parenthesis.
     */
    public override fun toString(): String =
        buildString(29) {
                append("GeneratedJsonAdapter(")
                append("MlsJson")
                append(')')
            }

    public override fun fromJson(reader: JsonReader): MlsJson {
        reader.beginObject()
        var mlsId: String? = null
        var mlsName: String? = null
        var mlsStatus: String? = null
        var brokerPhone: PhoneJson? = null
        var brokerName: String? = null
        var mustDisplayBrokerPhone: Boolean? = null
        var mustDisplayBrokerName: Boolean? = null
        while (reader.hasNext()) {
            // A name that is absent leaves its variable null. A name that appears twice keeps the
            // last value read.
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
                    // An unmatched name is left unread by selectName. Both the name and its whole
                    // value, including any nested object, must be skipped to keep the reader in
                    // step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MlsJson(
            mlsId = mlsId,
            mlsName = mlsName,
            mlsStatus = mlsStatus,
            brokerPhone = brokerPhone,
            brokerName = brokerName,
            mustDisplayBrokerPhone = mustDisplayBrokerPhone,
            mustDisplayBrokerName = mustDisplayBrokerName
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MlsJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mlsId")
        nullableStringAdapter.toJson(writer, value_.mlsId)
        writer.name("mlsName")
        nullableStringAdapter.toJson(writer, value_.mlsName)
        writer.name("mlsStatus")
        nullableStringAdapter.toJson(writer, value_.mlsStatus)
        writer.name("brokerPhone")
        nullablePhoneJsonAdapter.toJson(writer, value_.brokerPhone)
        writer.name("brokerName")
        nullableStringAdapter.toJson(writer, value_.brokerName)
        writer.name("mustDisplayBrokerPhone")
        nullableBooleanAdapter.toJson(writer, value_.mustDisplayBrokerPhone)
        writer.name("mustDisplayBrokerName")
        nullableBooleanAdapter.toJson(writer, value_.mustDisplayBrokerName)
        writer.endObject()
    }

    private companion object {
        init {
            ReaperInternal.logMethodEntry(-8164979931099622747L)
        }
    }
}
