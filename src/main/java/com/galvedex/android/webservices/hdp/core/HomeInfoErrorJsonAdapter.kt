/*
 * Maps HomeInfoError to and from a JSON object with the keys message, locations, path and
 * extensions. Four child adapters, fetched from Moshi once per instance, handle the string, the
 * location list, the list of path strings and the nested extensions object. fromJson fills local
 * variables in whatever order the keys arrive and builds the object only after the closing brace
 * is consumed. toJson names all four keys in declared order.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HomeInfoErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HomeInfoError>() {
  /**
   * Positions 0 to 3 here are the cases matched in fromJson, so reordering the names means
   * reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "locations", "path",
      "extensions")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  /**
   * Types.newParameterizedType builds the List<HomeInfoErrorLocation> type, so Moshi returns a
   * list adapter that reads each element through the adapter it resolves for
   * HomeInfoErrorLocation.
   */
  private val nullableListOfHomeInfoErrorLocationAdapter:
      JsonAdapter<List<HomeInfoErrorLocation>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      HomeInfoErrorLocation::class.java), emptySet(), "locations")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "path")

  private val nullableHomeInfoErrorExtensionsAdapter: JsonAdapter<HomeInfoErrorExtensions?> =
      moshi.adapter(HomeInfoErrorExtensions::class.java, emptySet(), "extensions")

  /**
   * 35 = 21 for "GeneratedJsonAdapter(" + 13 for "HomeInfoError" + 1 for ')'.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("HomeInfoError").append(')')
  }

  override fun fromJson(reader: JsonReader): HomeInfoError? {
    var message: String? = null
    var locations: List<HomeInfoErrorLocation>? = null
    var path: List<String>? = null
    var extensions: HomeInfoErrorExtensions? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = nullableStringAdapter.fromJson(reader)
        1 -> locations = nullableListOfHomeInfoErrorLocationAdapter.fromJson(reader)
        2 -> path = nullableListOfStringAdapter.fromJson(reader)
        3 -> extensions = nullableHomeInfoErrorExtensionsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must follow the loop so the reader is left positioned past this object for the
    // caller.
    reader.endObject()
    return HomeInfoError(
        message = message,
        locations = locations,
        path = path,
        extensions = extensions
    )
  }

  override fun toJson(writer: JsonWriter, value_: HomeInfoError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("locations")
    nullableListOfHomeInfoErrorLocationAdapter.toJson(writer, value_.locations)
    writer.name("path")
    nullableListOfStringAdapter.toJson(writer, value_.path)
    writer.name("extensions")
    nullableHomeInfoErrorExtensionsAdapter.toJson(writer, value_.extensions)
    writer.endObject()
  }
}
