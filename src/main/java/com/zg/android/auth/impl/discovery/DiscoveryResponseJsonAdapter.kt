/*
 * Converts between JSON objects with snake_case discovery keys and DiscoveryResponse instances
 * using Moshi. fromJson reads each recognised key into a local variable and records in a bitmask
 * which defaulted properties appeared. It then builds the result through the primary constructor
 * when all of them appeared, and through the cached defaults constructor otherwise. toJson writes
 * every property back under the same keys in a fixed order, using the same three delegate
 * adapters, which are resolved once when the adapter is built.
 */
package com.zg.android.auth.impl.discovery

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds no mutable state besides the cached constructor reference, so one instance can serve every
 * encode and decode.
 */
@StabilityInferred(parameters = 0)
public class DiscoveryResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DiscoveryResponse>() {
    init {
        // Because this block comes before the property declarations, it runs before the options
        // and delegate adapters are initialised, reporting entry with a fixed identifier.
        ReaperInternal.logMethodEntry(-969497154314347944L)
    }
  /**
   * selectName returns a key's index in this list, so this order must match the when branches in
   * fromJson and the bit positions cleared in mask0; for example jwks_uri is index 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authorization_endpoint",
        "claims_supported", "grant_types_supported",
      "id_token_signing_alg_values_supported", "introspection_endpoint",
      "introspection_endpoint_auth_methods_supported", "issuer", "jwks_uri",
      "response_types_supported", "scopes_supported", "subject_types_supported",
      "token_endpoint", "userinfo_endpoint", "end_session_endpoint")

  /**
   * Used for the four required strings; a null result is turned into an exception in fromJson
   * rather than accepted.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "authorizationEndpoint")

  /**
   * Shared by all seven list-valued properties, for both reading and writing.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "claimsSupported")

  /**
   * Serves the three optional endpoints, whose JSON null becomes a Kotlin null instead of an
   * error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "introspectionEndpoint")

  @Volatile
  private var constructorRef: Constructor<DiscoveryResponse>? = null

  /**
   * Capacity 39 is the exact result length: 21 characters of prefix, 17 for the type name and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("DiscoveryResponse").append(')')
    }

  /**
   * Keys may arrive in any order; a repeated key overwrites the earlier value, and unknown keys
   * are skipped.
   */
  override fun fromJson(reader: JsonReader): DiscoveryResponse {
    var authorizationEndpoint: String? = null
    var claimsSupported: List<String>? = null
    var grantTypesSupported: List<String>? = null
    var idTokenSigningAlgValuesSupported: List<String>? = null
    var introspectionEndpoint: String? = null
    var introspectionEndpointAuthMethodsSupported: List<String>? = null
    var issuer: String? = null
    var jwksUri: String? = null
    var responseTypesSupported: List<String>? = null
    var scopesSupported: List<String>? = null
    var subjectTypesSupported: List<String>? = null
    var tokenEndpoint: String? = null
    var userinfoEndpoint: String? = null
    var endSessionEndpoint: String? = null
    // Starts with all 32 bits set; reading a defaulted key clears the bit at that parameter's
    // constructor position, and any bit left set tells the defaults constructor to substitute the
    // default. Bits 0, 6, 7 and 11 belong to the required strings and are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the name is not in options.
      when (reader.selectName(options)) {
        0 -> {
            // Required: an explicit JSON null throws here, while an absent key is only detected
            // after the loop.
            authorizationEndpoint = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("authorizationEndpoint", "authorization_endpoint",
                    reader)
        }
        1 -> {
            claimsSupported = listOfStringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("claimsSupported", "claims_supported", reader)
            // Clears bit 1, the constructor position of claimsSupported; each later branch clears
            // the bit matching its own index.
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            grantTypesSupported = listOfStringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("grantTypesSupported", "grant_types_supported",
                    reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            idTokenSigningAlgValuesSupported = listOfStringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("idTokenSigningAlgValuesSupported",
                    "id_token_signing_alg_values_supported", reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            // A JSON null still clears bit 4, so the null is passed to the constructor instead of
            // the parameter's default.
            introspectionEndpoint = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
            introspectionEndpointAuthMethodsSupported =
                listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("introspectionEndpointAuthMethodsSupported",
                        "introspection_endpoint_auth_methods_supported", reader)
            mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
            issuer = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("issuer", "issuer", reader)
        }
        7 -> {
            jwksUri = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("jwksUri", "jwks_uri", reader)
        }
        8 -> {
            responseTypesSupported = listOfStringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("responseTypesSupported",
                    "response_types_supported", reader)
            mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
            scopesSupported = listOfStringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("scopesSupported", "scopes_supported", reader)
            mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
            subjectTypesSupported = listOfStringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("subjectTypesSupported",
                    "subject_types_supported", reader)
            mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
            tokenEndpoint = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("tokenEndpoint", "token_endpoint", reader)
        }
        12 -> {
            userinfoEndpoint = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
            endSessionEndpoint = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffdfff.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Consumes the whole ignored value, including nested arrays or objects, so the next
            // hasNext sees the following name.
            reader.skipValue()
        }
      }
    }
    // Ends the object here, so the required-field checks below only run on a fully read object.
    reader.endObject()
    // 0xffffc8c1 has bits 1–5, 8–10, 12 and 13 clear, meaning all ten defaulted keys were read. If
    // only scopes_supported was missing, bit 9 stays set, mask0 is 0xffffcac1 and the reflective
    // branch runs. On this fast path the list casts hold because each cleared bit means that list
    // was assigned a non-null value.
    if (mask0 == 0xffffc8c1.toInt()) {
      // All parameters with reflection-compatible defaults are present, take the fast path.
      return DiscoveryResponse(
          authorizationEndpoint = authorizationEndpoint ?:
              throw Util.missingProperty("authorizationEndpoint", "authorization_endpoint",
                  reader),
          claimsSupported = claimsSupported as List<String>,
          grantTypesSupported = grantTypesSupported as List<String>,
          idTokenSigningAlgValuesSupported = idTokenSigningAlgValuesSupported as List<String>,
          introspectionEndpoint = introspectionEndpoint,
          introspectionEndpointAuthMethodsSupported =
              introspectionEndpointAuthMethodsSupported as List<String>,
          issuer = issuer ?: throw Util.missingProperty("issuer", "issuer", reader),
          jwksUri = jwksUri ?: throw Util.missingProperty("jwksUri", "jwks_uri", reader),
          responseTypesSupported = responseTypesSupported as List<String>,
          scopesSupported = scopesSupported as List<String>,
          subjectTypesSupported = subjectTypesSupported as List<String>,
          tokenEndpoint = tokenEndpoint ?: throw Util.missingProperty("tokenEndpoint",
              "token_endpoint", reader),
          userinfoEndpoint = userinfoEndpoint,
          endSessionEndpoint = endSessionEndpoint
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, passing the mask of present values
          @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DiscoveryResponse> = this.constructorRef ?:
          DiscoveryResponse::class.java.getDeclaredConstructor(String::class.java,
              List::class.java, List::class.java, List::class.java, String::class.java,
              List::class.java, String::class.java, String::class.java, List::class.java,
              List::class.java, List::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Arguments follow the constructor's order, then mask0 after the fourteen values and null
      // for the marker parameter. Required strings are still checked here, so a missing one throws
      // missingProperty before anything is constructed.
      return localConstructor.newInstance(
          authorizationEndpoint ?: throw Util.missingProperty("authorizationEndpoint",
              "authorization_endpoint", reader),
          claimsSupported,
          grantTypesSupported,
          idTokenSigningAlgValuesSupported,
          introspectionEndpoint,
          introspectionEndpointAuthMethodsSupported,
          issuer ?: throw Util.missingProperty("issuer", "issuer", reader),
          jwksUri ?: throw Util.missingProperty("jwksUri", "jwks_uri", reader),
          responseTypesSupported,
          scopesSupported,
          subjectTypesSupported,
          tokenEndpoint ?: throw Util.missingProperty("tokenEndpoint", "token_endpoint", reader),
          userinfoEndpoint,
          endSessionEndpoint,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all fourteen keys in options order, whether or not a value equals its default.
   */
  override fun toJson(writer: JsonWriter, value_: DiscoveryResponse?) {
    if (value_ == null) {
      // A caller needing nullable output must wrap this adapter with nullSafe, which handles null
      // before delegating here.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authorization_endpoint")
    stringAdapter.toJson(writer, value_.authorizationEndpoint)
    writer.name("claims_supported")
    listOfStringAdapter.toJson(writer, value_.claimsSupported)
    writer.name("grant_types_supported")
    listOfStringAdapter.toJson(writer, value_.grantTypesSupported)
    writer.name("id_token_signing_alg_values_supported")
    listOfStringAdapter.toJson(writer, value_.idTokenSigningAlgValuesSupported)
    writer.name("introspection_endpoint")
    // Optional endpoints go through the nullable adapter, so a null property reaches the writer as
    // a null value instead of throwing.
    nullableStringAdapter.toJson(writer, value_.introspectionEndpoint)
    writer.name("introspection_endpoint_auth_methods_supported")
    listOfStringAdapter.toJson(writer, value_.introspectionEndpointAuthMethodsSupported)
    writer.name("issuer")
    stringAdapter.toJson(writer, value_.issuer)
    writer.name("jwks_uri")
    stringAdapter.toJson(writer, value_.jwksUri)
    writer.name("response_types_supported")
    listOfStringAdapter.toJson(writer, value_.responseTypesSupported)
    writer.name("scopes_supported")
    listOfStringAdapter.toJson(writer, value_.scopesSupported)
    writer.name("subject_types_supported")
    listOfStringAdapter.toJson(writer, value_.subjectTypesSupported)
    writer.name("token_endpoint")
    stringAdapter.toJson(writer, value_.tokenEndpoint)
    writer.name("userinfo_endpoint")
    nullableStringAdapter.toJson(writer, value_.userinfoEndpoint)
    writer.name("end_session_endpoint")
    nullableStringAdapter.toJson(writer, value_.endSessionEndpoint)
    // Closes the object opened above.
    writer.endObject()
  }
}
