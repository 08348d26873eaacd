/*
 * Moshi adapter that converts the account-info JSON object to and from ZMAApi.AccountInfoJson.
 * Each of its three fields is delegated to a nested adapter obtained from the supplied Moshi
 * instance. Reading walks the object once, matching keys by their position in the options list,
 * and builds the result only after the object closes. Any of the three fields therefore comes back
 * null when its key is absent. Writing always emits all three names in a fixed order.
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
public class ZMAApi_AccountInfoJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZMAApi.AccountInfoJson>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is profile, 1 is metadata and
   * 2 is consents.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("profile", "metadata",
      "consents")

  private val profileJsonAdapter: JsonAdapter<ZMAApi.ProfileJson> =
      moshi.adapter<ZMAApi.ProfileJson>(ZMAApi.ProfileJson::class.java, emptySet(),
      "profile")

  private val metadataJsonAdapter: JsonAdapter<ZMAApi.MetadataJson> =
      moshi.adapter<ZMAApi.MetadataJson>(ZMAApi.MetadataJson::class.java, emptySet(),
      "metadata")

  private val consentsJsonAdapter: JsonAdapter<ZMAApi.ConsentsJson> =
      moshi.adapter<ZMAApi.ConsentsJson>(ZMAApi.ConsentsJson::class.java, emptySet(),
      "consents")

  public override fun toString(): String {
    // A capacity of 44 is exactly the length of the finished string (21 + 22 + 1 characters), so
    // the builder never grows.
    return buildString(44) {
      append("GeneratedJsonAdapter(").append("ZMAApi.AccountInfoJson").append(')')
    }
  }

  public override fun fromJson(reader: JsonReader): ZMAApi.AccountInfoJson {
    var profile: ZMAApi.ProfileJson? = null
    var metadata: ZMAApi.MetadataJson? = null
    var consents: ZMAApi.ConsentsJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> profile = profileJsonAdapter.fromJson(reader)
        1 -> metadata = metadataJsonAdapter.fromJson(reader)
        2 -> consents = consentsJsonAdapter.fromJson(reader)
        -1 -> {
          // An unknown key is consumed as name and then value, which keeps the reader aligned on
          // the next key. A repeated known key simply overwrites the earlier value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ZMAApi.AccountInfoJson(
      profile = profile,
      metadata = metadata,
      consents = consents
    )
  }

  public override fun toJson(writer: JsonWriter, value: ZMAApi.AccountInfoJson?): Unit {
    // Only a null top-level value is rejected here. Null fields inside it are passed to the nested
    // adapters, and their handling decides what gets written.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("profile")
    profileJsonAdapter.toJson(writer, value.profile)
    writer.name("metadata")
    metadataJsonAdapter.toJson(writer, value.metadata)
    writer.name("consents")
    consentsJsonAdapter.toJson(writer, value.consents)
    writer.endObject()
  }
}
