/*
 * Converts a MyAgentCreateRelationshipRequestBody to and from a JSON object of five optional
 * string fields. fromJson uses mask0 to record which of the two defaulted parameters,
 * userConnectionType and agentConnectionType, actually appeared in the input. When both appeared,
 * it calls the primary constructor directly. Otherwise it finds Kotlin's defaults constructor by
 * reflection, caches it in constructorRef and passes it the mask, so the absent parameters get
 * their default values. toJson writes all five names in a fixed order.
 */
package com.callano.android.touring.network.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MyAgentCreateRelationshipRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<MyAgentCreateRelationshipRequestBody>(){
  private val options: JsonReader.Options = JsonReader.Options.of("encodedAgentId", "brand", "level",
      "userConnectionType", "agentConnectionType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "encodedAgentId")

  @Volatile
  private var constructorRef: Constructor<MyAgentCreateRelationshipRequestBody>? = null

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("MyAgentCreateRelationshipRequestBody").append(')') }

  override fun fromJson(reader: JsonReader): MyAgentCreateRelationshipRequestBody {
    var encodedAgentId: String? = null
    var brand: String? = null
    var level: String? = null
    var userConnectionType: String? = null
    var agentConnectionType: String? = null
    // A cleared bit marks a defaulted parameter that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> encodedAgentId = nullableStringAdapter.fromJson(reader)
        1 -> brand = nullableStringAdapter.fromJson(reader)
        2 -> level = nullableStringAdapter.fromJson(reader)
        3 -> {
          userConnectionType = nullableStringAdapter.fromJson(reader)
          // Bit 3 matches the fourth constructor parameter. An explicit JSON null still clears it,
          // so the property becomes null instead of taking its default.
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          agentConnectionType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1, clearing bits 3 and 4 gives -25, which means both defaulted keys were
    // present. If only userConnectionType came in, mask0 is -9 and bit 4 stays set, so the
    // defaults constructor fills in agentConnectionType.
    if (mask0 == ((1 shl 3) or (1 shl 4)).inv()) {
      return MyAgentCreateRelationshipRequestBody(
          encodedAgentId = encodedAgentId,
          brand
          = brand,
          level = level,
          userConnectionType = userConnectionType,
          agentConnectionType = agentConnectionType
      )
    }
    // Some defaulted values are missing, so the synthetic defaults constructor fills them in.
    val localConstructor: Constructor<MyAgentCreateRelationshipRequestBody> = this.constructorRef
        ?: MyAgentCreateRelationshipRequestBody::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // The trailing null fills the DefaultConstructorMarker parameter.
    return localConstructor.newInstance(
        encodedAgentId,
        brand,
        level,
        userConnectionType,
        agentConnectionType,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: MyAgentCreateRelationshipRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("encodedAgentId")
    nullableStringAdapter.toJson(writer, value_.encodedAgentId)
    writer.name("brand")
    nullableStringAdapter.toJson(writer, value_.brand)
    writer.name("level")
    nullableStringAdapter.toJson(writer, value_.level)
    writer.name("userConnectionType")
    nullableStringAdapter.toJson(writer, value_.userConnectionType)
    writer.name("agentConnectionType")
    nullableStringAdapter.toJson(writer, value_.agentConnectionType)
    writer.endObject()
  }
}
