/*
 * Handles the JSON object behind UserInfoResponse, whose single key profiles holds a nested object
 * parsed by the adapter Moshi resolves for UserInfoProfile. fromJson notes in mask0 whether
 * profiles appeared and, from that, picks the direct constructor or the cached reflective defaults
 * constructor.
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
class UserInfoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserInfoResponse>() {
  init {
    ReaperInternal.logMethodEntry(3537757336370811361L)
  }

  private val options: JsonReader.Options = JsonReader.Options.of("profiles")

  private val nullableUserInfoProfileAdapter: JsonAdapter<UserInfoProfile?> =
      moshi.adapter(UserInfoProfile::class.java, emptySet(), "profiles")

  @Volatile
  private var constructorRef: Constructor<UserInfoResponse>? = null

  override fun toString(): String ="GeneratedJsonAdapter(" + "UserInfoResponse" + ")"

  override fun fromJson(reader: JsonReader): UserInfoResponse {
    var profiles: UserInfoProfile? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          profiles = nullableUserInfoProfileAdapter.fromJson(reader)
          // Plain assignment works here because bit 0 is the only tracked bit; the result equals
          // -1 and 0xFFFFFFFE.
          mask0 = 0xFFFFFFFE.toInt()
        }
        -1 -> {
          // An object with only unknown keys still parses, ending on the default path.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If profiles never appears, mask0 stays -1, so the reflective branch runs and profiles takes
    // its declared default; an explicit JSON null instead passes null directly.
    if (mask0 == 0xFFFFFFFE.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserInfoResponse(
          profiles = profiles
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UserInfoResponse> = this.constructorRef ?:
          UserInfoResponse::class.java.getDeclaredConstructor(UserInfoProfile::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          profiles,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("profiles")
    // A null profiles value is forwarded to the delegate, and the writer's serializeNulls setting
    // decides whether the key is kept.
    nullableUserInfoProfileAdapter.toJson(writer, value_.profiles)
    writer.endObject()
  }

  companion object {
    init {
      ReaperInternal.logMethodEntry(3537757336370811361L)
    }
  }
}
