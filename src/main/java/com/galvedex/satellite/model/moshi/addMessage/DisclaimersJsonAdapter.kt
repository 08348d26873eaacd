/*
 * Reads and writes Disclaimers, whose single optional property ai is a nested object handled by
 * the AIDisclaimer adapter that Moshi supplies. fromJson tracks with one mask bit whether ai
 * appeared, so a missing key lets the constructor default apply, whereas an explicit null is
 * passed as null.
 */
package com.galvedex.satellite.model.moshi.addMessage

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class DisclaimersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Disclaimers>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "ai"
  )

  private val nullableAIDisclaimerAdapter: JsonAdapter<AIDisclaimer?> =
      moshi.adapter<AIDisclaimer?>(AIDisclaimer::class.java, emptySet(), "ai")

  // Cached synthetic constructor used when the property is absent and its default applies
  @Volatile
  private var constructorRef: Constructor<Disclaimers>? = null

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("Disclaimers").append(')')
  }

  override fun fromJson(reader: JsonReader): Disclaimers {
    var ai: AIDisclaimer? = null
    // Only bit 0 matters here. It is cleared when the ai name is read, including when the ai value
    // is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ai = nullableAIDisclaimerAdapter.fromJson(reader)  
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 is -1 with bit 0 cleared, meaning ai was present. An empty object leaves mask0 at -1, and
    // that value routes to the default-argument constructor.
    if (mask0 == -2) {
      return Disclaimers(ai)
    } else {
      // The cached constructor takes the value, the mask and a null marker, in that order,
      // matching the newInstance call below.
      val localConstructor: Constructor<Disclaimers> = this.constructorRef ?:
          Disclaimers::class.java.getDeclaredConstructor(AIDisclaimer::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(ai, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Disclaimers?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ai")
    nullableAIDisclaimerAdapter.toJson(writer, value_.ai)
    writer.endObject()
  }
}
