/*
 * Reads and writes the single-key JSON form of TableEntityData. fromJson gathers problems into an
 * error set instead of stopping at the first one. It then throws one JsonDataException that joins
 * them with newlines, so a returned object always has non-null rows.
 */
package com.galvedex.android.copilot.voyager.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TableEntityDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TableEntityData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rows")

  private val rowsAdapter: JsonAdapter<List<List<String>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "rows")

  override fun fromJson(reader: JsonReader): TableEntityData {
    var errors: Set<String?> = emptySet()
    var rows: List<List<String>>? = null
    // Set when "rows" is present but null, so it isn't also reported as missing.
    var rowsWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = rowsAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("rows", "rows", reader).message
            // This stays true even if a later duplicate "rows" key supplies a list, so the null
            // error still causes a throw.
            rowsWasNull = true
          } else {
            rows = value
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit null has already added its error, so the key counts as missing only when it
    // never appeared: {} gives the missingProperty message and {"rows":null} the unexpectedNull
    // one.
    if (!rowsWasNull && rows == null) {
      errors = errors + Util.missingProperty("rows", "rows", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // rows cannot be null here, because each case that leaves it null adds an error and throws
    // above.
    return TableEntityData(rows!!)
  }

  override fun toJson(writer: JsonWriter, value: TableEntityData?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rows")
    rowsAdapter.toJson(writer, value.rows)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TableEntityData)"
}
