/*
 * Moshi adapter for ZMAApi.MetadataJson, whose two string fields, encodedZuid and loginState, are
 * both read and written through one shared String adapter. Reading leaves either field null when
 * its key is missing and discards any unknown keys. Writing emits both names in a fixed order,
 * even when their values are null.
 */
package com.galvedex.android.webservices.api.consent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.galvedex.android.webservices.profile.ZMAApi

/**
 * JSON adapter for API MODEL
 */
public class ZMAApi_MetadataJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZMAApi.MetadataJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("encodedZuid", "loginState")

  /**
   * Both keys share this single adapter because both fields are plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "encodedZuid")

  public override fun toString(): String {
    return buildString(41) {
      append("GeneratedJsonAdapter(").append("ZMAApi.MetadataJson").append(')')
    }
  }

  public override fun fromJson(reader: JsonReader): ZMAApi.MetadataJson {
    var encodedZuid: String? = null
    var loginState: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, 0 or 1 here, or -1 for any other key.
      when (reader.selectName(options)) {
        0 -> encodedZuid = stringAdapter.fromJson(reader)
        1 -> loginState = stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ZMAApi.MetadataJson(
      encodedZuid = encodedZuid,
      loginState = loginState
    )
  }

  public override fun toJson(writer: JsonWriter, value: ZMAApi.MetadataJson?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("encodedZuid")
    stringAdapter.toJson(writer, value.encodedZuid)
    writer.name("loginState")
    stringAdapter.toJson(writer, value.loginState)
    writer.endObject()
  }
}
