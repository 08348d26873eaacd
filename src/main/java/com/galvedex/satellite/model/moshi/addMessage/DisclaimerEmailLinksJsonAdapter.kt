/*
 * Converts DisclaimerEmailLinks to and from a JSON object with three optional string fields.
 * fromJson reads the names in any order through one shared nullable String adapter and records in
 * a bit mask which ones appeared. When all three appear it calls the plain constructor; otherwise
 * it calls a cached reflective constructor that fills in defaults. toJson always writes the same
 * three names in a fixed order.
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
class DisclaimerEmailLinksJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DisclaimerEmailLinks>() {
  /**
   * The position of each name fixes the index selectName returns, so the 0, 1 and 2 branches in
   * fromJson must keep the same order as this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "textToReplace",
    "textToDisplay",
    "emailAddress"
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "textToReplace")

  // Cached synthetic constructor used when some properties are absent and defaults apply
  @Volatile
  private var constructorRef: Constructor<DisclaimerEmailLinks>? = null

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("DisclaimerEmailLinks").append(')')
  }

  override fun fromJson(reader: JsonReader): DisclaimerEmailLinks {
    var textToReplace: String? = null
    var textToDisplay: String? = null
    var emailAddress: String? = null
    // Every bit starts set, and reading a field clears its bit (1, 2 or 4). A bit still set later
    // tells the synthetic constructor to use that parameter's default. An explicit JSON null still
    // clears the bit, so null is passed instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          textToReplace = nullableStringAdapter.fromJson(reader)  
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          textToDisplay = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          emailAddress = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with the low three bits cleared, which means every name was present. Example: if
    // only emailAddress was present, mask0 is -5, so textToReplace and textToDisplay take their
    // defaults.
    if (mask0 == -8) {
      return DisclaimerEmailLinks(textToReplace, textToDisplay, emailAddress)
    } else {
      // The Integer.TYPE and marker parameters match the extra mask and marker arguments that
      // Kotlin adds to a constructor with default values.
      val localConstructor: Constructor<DisclaimerEmailLinks> = this.constructorRef ?:
          DisclaimerEmailLinks::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      return localConstructor.newInstance(textToReplace, textToDisplay, emailAddress, mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: DisclaimerEmailLinks?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("textToReplace")
    nullableStringAdapter.toJson(writer, value_.textToReplace)
    writer.name("textToDisplay")
    nullableStringAdapter.toJson(writer, value_.textToDisplay)
    writer.name("emailAddress")
    nullableStringAdapter.toJson(writer, value_.emailAddress)
    writer.endObject()
  }
}
