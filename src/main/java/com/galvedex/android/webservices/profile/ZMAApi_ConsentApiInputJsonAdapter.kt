/*
 * Moshi adapter for ZMAApi.ConsentApiInput, whose consents field is required. Unlike the
 * optional-field adapters, fromJson fails fast on two cases. An explicit JSON null raises
 * unexpectedNull at the key itself. An object with no consents key raises missingProperty after
 * the loop. As a result, an instance built here never lacks consents.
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
public class ZMAApi_ConsentApiInputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZMAApi.ConsentApiInput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("consents")

  private val consentsJsonAdapter: JsonAdapter<ZMAApi.ConsentsJson> =
      moshi.adapter<ZMAApi.ConsentsJson>(ZMAApi.ConsentsJson::class.java, emptySet(),
      "consents")

  public override fun toString(): String {
    return buildString(44) {
      append("GeneratedJsonAdapter(").append("ZMAApi.ConsentApiInput").append(')')
    }
  }

  public override fun fromJson(reader: JsonReader): ZMAApi.ConsentApiInput {
    var consents: ZMAApi.ConsentsJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The null check runs while the reader is still at this key, so the error points at the
        // failing location.
        0 -> consents = consentsJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consents",
            "consents", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ZMAApi.ConsentApiInput(
      consents = consents ?: throw Util.missingProperty("consents", "consents", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ZMAApi.ConsentApiInput?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consents")
    consentsJsonAdapter.toJson(writer, value.consents)
    writer.endObject()
  }
}
