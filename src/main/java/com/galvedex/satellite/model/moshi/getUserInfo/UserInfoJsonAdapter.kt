/*
 * Converts UserInfo to and from a JSON object holding response, success and httpStatus with Moshi.
 * fromJson scans the object once. It hands the nested response object to the adapter Moshi
 * resolves for UserInfoResponse and the scalars to boxed Boolean and Long adapters, and it records
 * present keys by clearing bits in mask0. If every key appeared it calls the constructor directly;
 * otherwise it calls the defaults constructor, reflected once and stored in constructorRef, so
 * missing keys take their declared defaults.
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
class UserInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserInfo>() {
  init {
    ReaperInternal.logMethodEntry(1548917771663327910L)
  }

  private val options: JsonReader.Options = JsonReader.Options.of("response", "success",
      "httpStatus")

  private val nullableUserInfoResponseAdapter: JsonAdapter<UserInfoResponse?> =
      moshi.adapter(UserInfoResponse::class.java, emptySet(), "response")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  /**
   * Boxed so that a JSON null can be stored as a null Long.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "httpStatus")

  @Volatile
  private var constructorRef: Constructor<UserInfo>? = null

  override fun toString(): String ="GeneratedJsonAdapter(" + "UserInfo" + ")"

  override fun fromJson(reader: JsonReader): UserInfo {
    var response: UserInfoResponse? = null
    var success: Boolean? = null
    var httpStatus: Long? = null
    // Bit 0 is response, bit 1 success, bit 2 httpStatus; a bit left set after the loop means that
    // key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          response = nullableUserInfoResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          httpStatus = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a body with response and httpStatus but no success ends at 0xFFFFFFFA, so the
    // reflective path runs and success is defaulted.
    if (mask0 == 0xFFFFFFF8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserInfo(
          response = response,
          success = success,
          httpStatus = httpStatus
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UserInfo> = this.constructorRef ?:
          UserInfo::class.java.getDeclaredConstructor(UserInfoResponse::class.java,
          Boolean::class.javaObjectType, Long::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // If the lookup above fails, getDeclaredConstructor throws NoSuchMethodException and parsing
      // aborts.
      return localConstructor.newInstance(
          response,
          success,
          httpStatus,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    nullableUserInfoResponseAdapter.toJson(writer, value_.response)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("httpStatus")
    // Keys are written in options order; null values pass to the delegates, so the writer's
    // serializeNulls setting decides whether they appear.
    nullableLongAdapter.toJson(writer, value_.httpStatus)
    writer.endObject()
  }

  companion object {
    init {
      ReaperInternal.logMethodEntry(1548917771663327910L)
    }
  }
}
