/*
 * Reads and writes OAuthEntrypointConfig as JSON for Moshi, delegating the list field to a
 * list-of-strings adapter obtained from the given Moshi. fromJson collects null-field errors
 * instead of failing at once, throws them together after the object ends, and uses the constructor
 * default when the key is absent.
 */
package com.galvedex.android.signin.oauth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class OAuthEntrypointConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OAuthEntrypointConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("globalExcludedEntryPoints")

  private val listOfNullableEAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "globalExcludedEntryPoints")

  override fun fromJson(reader: JsonReader): OAuthEntrypointConfig {
    var globalExcludedEntryPoints1: List<String>? = null
    var set: Set<String?> = emptySet()
    // mask0 stays -1 when the key never appears, so the default empty list is used; reading the
    // key sets it to -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null records an error message and keeps the previous value, so
          // reading continues to the end of the object.
          globalExcludedEntryPoints1 = listOfNullableEAdapter.fromJson(reader) ?: run {
            set = set + Util.unexpectedNull("globalExcludedEntryPoints",
                "globalExcludedEntryPoints", reader).message
            globalExcludedEntryPoints1
          }
          mask0 = -2
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"globalExcludedEntryPoints": null} reaches here with one message and throws
    // it.
    if (set.isNotEmpty()) {
      throw JsonDataException(set.joinToString("\n"))
    }
    return if (mask0 == -2) {
      OAuthEntrypointConfig(
          globalExcludedEntryPoints = globalExcludedEntryPoints1!!
          )
    } else {
      OAuthEntrypointConfig()
    }
  }

  override fun toJson(writer: JsonWriter, value: OAuthEntrypointConfig?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("globalExcludedEntryPoints")
    listOfNullableEAdapter.toJson(writer, value.globalExcludedEntryPoints)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(OAuthEntrypointConfig)"
}
