/*
 * Moshi adapter for ZMAApi.NameInput, which wraps a required ZMAApi.Name object and delegates that
 * object's own fields to a nested adapter. Reading follows the same required-field pattern as the
 * consent input, where a null value and a missing key both throw. Writing emits the single name
 * key.
 */
package com.galvedex.android.webservices.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for API MODEL
 */
public class ZMAApi_NameInputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZMAApi.NameInput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val nameAdapter: JsonAdapter<ZMAApi.Name> = moshi.adapter<ZMAApi.Name>(ZMAApi.Name::class.java,
      emptySet(), "name")

  public override fun toString(): String {
    return buildString(38) {
      append("GeneratedJsonAdapter(").append("ZMAApi.NameInput").append(')')
    }
  }

  public override fun fromJson(reader: JsonReader): ZMAApi.NameInput {
    var name: ZMAApi.Name? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An input of {"name":null} fails here with unexpectedNull, while any other key, such as
        // "id", is skipped below.
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ZMAApi.NameInput(
      name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ZMAApi.NameInput?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
