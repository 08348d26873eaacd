/*
 * Maps DisclaimerLinks to and from a JSON object with the optional string fields textToReplace,
 * textToDisplay and url. While reading, each name that appears clears one bit of mask0. After the
 * object is closed, the mask decides between the direct constructor and a lazily looked-up
 * default-argument constructor. Writing emits all three names in declaration order.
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
class DisclaimerLinksJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DisclaimerLinks>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "textToReplace",
    "textToDisplay",
    "url"
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "textToReplace")

  // Cached synthetic constructor used when some properties are absent and defaults apply
  @Volatile
  private var constructorRef: Constructor<DisclaimerLinks>? = null

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("DisclaimerLinks").append(')')
  }

  override fun fromJson(reader: JsonReader): DisclaimerLinks {
    var textToReplace: String? = null
    var textToDisplay: String? = null
    var url: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          textToReplace = nullableStringAdapter.fromJson(reader)
          // If a name repeats, the later value overwrites the earlier one, and the bit stays
          // cleared.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          textToDisplay = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // selectName gives -1 for a name not in options; skipping both the name and its value
          // keeps the reader aligned on the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: JSON holding only textToReplace leaves mask0 at -2, so this check fails and the
    // reflective path defaults textToDisplay and url.
    if (mask0 == -8) {
      return DisclaimerLinks(textToReplace, textToDisplay, url)
    } else {
      // The lookup runs only while constructorRef is null. Two threads racing on first use may
      // each look it up, but they store the same constructor, and @Volatile makes the stored value
      // visible to the other thread.
      val localConstructor: Constructor<DisclaimerLinks> = this.constructorRef ?: DisclaimerLinks::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }

      return localConstructor.newInstance(textToReplace, textToDisplay, url, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: DisclaimerLinks?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("textToReplace")
    nullableStringAdapter.toJson(writer, value_.textToReplace)
    writer.name("textToDisplay")
    nullableStringAdapter.toJson(writer, value_.textToDisplay)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
