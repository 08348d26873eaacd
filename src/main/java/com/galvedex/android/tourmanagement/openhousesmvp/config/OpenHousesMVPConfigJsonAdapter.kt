/*
 * Reads and writes the open houses config JSON with Moshi's streaming reader and writer, one field
 * at a time. Reading matches each name against a fixed list of three, fills a local per field, and
 * builds the config once the object ends. Writing emits the same three names in the same order.
 */
package com.galvedex.android.tourmanagement.openhousesmvp.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [OpenHousesMVPConfig]. Unknown names are skipped and missing ones stay null.
 */
class OpenHousesMVPConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OpenHousesMVPConfig>() {
    /**
     * Order matters: selectName returns an index into this list, which the when below maps 0, 1
     * and 2 to fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header", "subCopy", "testEnabled")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "header")

    /**
     * The boxed Boolean type lets a JSON null read as null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "testEnabled")

    override fun toString(): String = "GeneratedJsonAdapter(OpenHousesMVPConfig)"

    override fun fromJson(reader: JsonReader): OpenHousesMVPConfig {
        var header: String? = null
        var subCopy: String? = null
        var testEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> header = nullableStringAdapter.fromJson(reader)
                1 -> subCopy = nullableStringAdapter.fromJson(reader)
                2 -> testEnabled = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // An unknown name is skipped along with its value, so
                    // {"header":"Hi","extra":1} gives header "Hi" and the other two null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OpenHousesMVPConfig(header = header, subCopy = subCopy, testEnabled = testEnabled)
    }

    override fun toJson(writer: JsonWriter, value: OpenHousesMVPConfig?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        nullableStringAdapter.toJson(writer, value.header)
        writer.name("subCopy")
        nullableStringAdapter.toJson(writer, value.subCopy)
        writer.name("testEnabled")
        nullableBooleanAdapter.toJson(writer, value.testEnabled)
        writer.endObject()
    }
}
