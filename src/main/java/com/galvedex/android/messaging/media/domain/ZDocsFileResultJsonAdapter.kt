/*
 * Moshi adapter that maps ZDocsFileResult to JSON keys "success" and "failed", sharing one list
 * adapter for both fields. Reading records in a bit mask which keys appeared; when a key is
 * absent, it builds the object through the reflective defaults constructor, which is cached after
 * the first lookup.
 */
package com.galvedex.android.messaging.media.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ZDocsFileResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ZDocsFileResult>() {
  /**
   * The order fixes the indexes that selectName returns: 0 for "success", 1 for "failed", and -1
   * for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "failed")

  private val listOfZDocFileAdapter: JsonAdapter<List<ZDocFile>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ZDocFile::class.java),
      emptySet(), "successfulFiles")

  @Volatile
  private var constructorRef: Constructor<ZDocsFileResult>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ZDocsFileResult").append(')') }

  override fun fromJson(reader: JsonReader): ZDocsFileResult {
    var successfulFiles: List<ZDocFile>? = null
    var failedFiles: List<ZDocFile>? = null
    // A set low bit marks a parameter not yet read: bit 0 for successfulFiles, bit 1 for
    // failedFiles. An explicit JSON null throws instead of clearing its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          successfulFiles = listOfZDocFileAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("successfulFiles", "success", reader)
          mask0 = mask0 and -2
        }
        1 -> {
          failedFiles = listOfZDocFileAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("failedFiles", "failed", reader)
          mask0 = mask0 and -3
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing both bits gives -1 and -2 and -3 = -4, so both keys were read and the primary
    // constructor runs.
    if (mask0 == -4) {
      return ZDocsFileResult(
        successfulFiles = successfulFiles!!,
        failedFiles = failedFiles!!,
      )
    } else {
      // A missing key leaves its bit set, for example mask -2 when only "success" came. The Kotlin
      // defaults constructor then fills that parameter from its declared default, and the lookup
      // is stored in constructorRef so later calls reuse it.
      val localConstructor: Constructor<ZDocsFileResult> = this.constructorRef ?:
          ZDocsFileResult::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          successfulFiles,
          failedFiles,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ZDocsFileResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    listOfZDocFileAdapter.toJson(writer, value_.successfulFiles)
    writer.name("failed")
    listOfZDocFileAdapter.toJson(writer, value_.failedFiles)
    writer.endObject()
  }
}
