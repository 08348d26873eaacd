/*
 * Parses and writes UserInfoProfile as a JSON object with the two flags isPropertyManager and
 * isLandlord through Moshi. Both flags share one nullable boolean adapter. fromJson clears bit 0
 * or bit 1 of mask0 as each key is read. It then builds the object with the plain constructor when
 * both keys were seen, or through the cached reflective defaults constructor when one or both were
 * missing.
 */
package com.galvedex.satellite.model.moshi.getUserInfo

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class UserInfoProfileJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserInfoProfile>() {
  init {
    ReaperInternal.logMethodEntry(1083211737470420776L)
  }

  private val options: JsonReader.Options = JsonReader.Options.of("isPropertyManager",
      "isLandlord")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPropertyManager")

  /**
   * Shared by all threads using this adapter; written by the fallback path in fromJson the first
   * time it runs.
   */
  @Volatile
  private var constructorRef: Constructor<UserInfoProfile>? = null

  override fun toString(): String ="GeneratedJsonAdapter(" + "UserInfoProfile" + ")"

  override fun fromJson(reader: JsonReader): UserInfoProfile {
    var isPropertyManager: Boolean? = null
    var isLandlord: Boolean? = null
    // Only the low two bits matter to the defaults constructor; the higher bits stay set
    // throughout and are part of the comparison below.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isPropertyManager = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          isLandlord = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        -1 -> {
          // Keys other than the two flags are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a body with just isLandlord ends at 0xFFFFFFFD; bit 0 remains set, so
    // isPropertyManager takes its default rather than null.
    if (mask0 == 0xFFFFFFFC.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserInfoProfile(
          isPropertyManager = isPropertyManager,
          isLandlord = isLandlord
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UserInfoProfile> = this.constructorRef ?:
          UserInfoProfile::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          isPropertyManager,
          isLandlord,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserInfoProfile?) {
    // Requires a non-null value; wrap with nullSafe for nullable writes.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isPropertyManager")
    nullableBooleanAdapter.toJson(writer, value_.isPropertyManager)
    writer.name("isLandlord")
    nullableBooleanAdapter.toJson(writer, value_.isLandlord)
    writer.endObject()
  }

  companion object {
    init {
      ReaperInternal.logMethodEntry(1083211737470420776L)
    }
  }
}
