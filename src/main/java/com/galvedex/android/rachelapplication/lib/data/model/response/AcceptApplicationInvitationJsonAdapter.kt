/*
 * Moshi adapter that turns a JSON object with an optional "id" key into
 * AcceptApplicationInvitation and back. fromJson reads the object and skips keys it does not know.
 * A bit mask records whether "id" appeared. That choice picks either the ordinary constructor or
 * the reflective defaults constructor, which is cached in constructorRef. toJson writes the "id"
 * key on every call.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED
 */
public class AcceptApplicationInvitationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AcceptApplicationInvitation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<AcceptApplicationInvitation>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("AcceptApplicationInvitation").append(')') }

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): AcceptApplicationInvitation {
    var id: String? = null
    // All bits start set, and clearing bit 0 marks id as seen. A JSON null still counts as seen,
    // so {"id":null} builds directly with id = null. {} keeps mask0 at -1 and takes the reflective
    // path, where the set bit tells that constructor to apply id's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If "id" repeats, each later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      AcceptApplicationInvitation(
          id = id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<AcceptApplicationInvitation> =
          this.constructorRef ?: AcceptApplicationInvitation::class.java.getDeclaredConstructor(
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The constructor is stored after the first lookup, so reflection runs only once.
          // @Volatile makes the stored reference visible to other threads.
          this.constructorRef = it }
      localConstructor.newInstance(
          id,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: AcceptApplicationInvitation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
