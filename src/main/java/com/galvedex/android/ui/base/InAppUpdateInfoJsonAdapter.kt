package com.galvedex.android.ui.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InAppUpdateInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InAppUpdateInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("min_version_name",
            "bad_version_name")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "minVersion")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "badVersion")

    override fun fromJson(reader: JsonReader): InAppUpdateInfo? {
        var _reader = reader
        var minVersion: String? = null
        var badVersion: List<String>? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> minVersion = nullableStringAdapter.fromJson(_reader)
                1 -> badVersion = nullableListOfStringAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return InAppUpdateInfo(
                minVersion = minVersion,
                badVersion = badVersion
        )
    }

    override fun toJson(writer: JsonWriter, value: InAppUpdateInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min_version_name")
        nullableStringAdapter.toJson(writer, value.minVersion)
        writer.name("bad_version_name")
        nullableListOfStringAdapter.toJson(writer, value.badVersion)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("InAppUpdateInfo").append(')')
    }
}
