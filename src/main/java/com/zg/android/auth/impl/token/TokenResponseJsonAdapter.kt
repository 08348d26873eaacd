/*
 * Parses and writes TokenResponse JSON with Moshi, mapping the seven snake_case names onto the
 * constructor properties. fromJson reads the object once, keeping each recognised value in a local
 * and clearing one bit of a presence mask per name. The mask then chooses between the plain
 * constructor and a reflective default-filling one. toJson always writes all seven names in a
 * fixed order.
 */
package com.zg.android.auth.impl.token

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class TokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TokenResponse>() {
  /**
   * Order matters: selectName returns an index into this list, and the when branches in fromJson
   * rely on those indices 0 to 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "expires_at",
      "expires_in", "id_token", "refresh_token", "scope", "token_type")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "accessToken")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "expiresIn")

  /**
   * The reflective constructor is cached after the first object with a missing name. It is
   * volatile so other threads see it, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TokenResponse>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TokenResponse").append(')') }

  override fun fromJson(reader: JsonReader): TokenResponse {
    var accessToken: String? = null
    var expiresAt: String? = null
    var expiresIn: Int? = null
    var idToken: String? = null
    var refreshToken: String? = null
    var scope: String? = null
    var tokenType: String? = null
    // Starts with every bit set. Each name read clears its own bit, from bit 0 for access_token to
    // bit 6 for token_type. A repeated name clears the same bit again and the later value wins.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          accessToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          expiresAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          expiresIn = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          idToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          refreshToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          scope = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          tokenType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all seven low bits leaves 0xffffff80, meaning every name appeared, so the plain
    // constructor is enough. With only access_token and id_token present, mask0 is 0xfffffff6 and
    // the else branch runs.
    return if (mask0 == 0xffffff80.toInt()) {
      TokenResponse(
        accessToken = accessToken,
        expiresAt = expiresAt,
        expiresIn = expiresIn,
        idToken = idToken,
        refreshToken = refreshToken,
        scope = scope,
        tokenType = tokenType
      )
    } else {
      // Kotlin's default-argument constructor takes the seven values, the mask as a primitive int
      // and a marker. Each still-set bit makes that parameter take its declared default of null.
      val localConstructor: Constructor<TokenResponse> = this.constructorRef ?:
          TokenResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          accessToken,
          expiresAt,
          expiresIn,
          idToken,
          refreshToken,
          scope,
          tokenType,
          mask0,
          null
      )
    }
  }

  /**
   * A top-level null is refused, so callers must wrap the adapter with nullSafe(). Null properties
   * are still handed to the nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: TokenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    nullableStringAdapter.toJson(writer, value_.accessToken)
    writer.name("expires_at")
    nullableStringAdapter.toJson(writer, value_.expiresAt)
    writer.name("expires_in")
    nullableIntAdapter.toJson(writer, value_.expiresIn)
    writer.name("id_token")
    nullableStringAdapter.toJson(writer, value_.idToken)
    writer.name("refresh_token")
    nullableStringAdapter.toJson(writer, value_.refreshToken)
    writer.name("scope")
    nullableStringAdapter.toJson(writer, value_.scope)
    writer.name("token_type")
    nullableStringAdapter.toJson(writer, value_.tokenType)
    writer.endObject()
  }
}
