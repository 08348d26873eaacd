/*
 * Converts CommuteFilter to and from JSON with four required members, namely a minute count, two
 * strings and a destination location, plus a returnCommutePolygon flag that may be omitted.
 * Parsing rejects an explicit null for any member and records in a bitmask whether the flag was
 * seen. Once the object closes, it checks that the required members are present. If the flag was
 * read, the regular constructor is called. Otherwise the class's synthetic defaults constructor is
 * found by reflection, cached and called with the mask, so the flag gets its declared default.
 * Writing always emits all five members.
 */
package com.galvedex.android.webservices.property

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "unused", "ArrayInDataClass", "RedundantVisibilityModifier", "RedundantOverride")
@StabilityInferred(parameters = 0)
public class CommuteFilterJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CommuteFilter>() {
  /**
   * Index 4, returnCommutePolygon, is the only defaultable parameter, and it matches bit 4 of the
   * mask in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("maxCommuteTimeInMinutes",
      "timeOfDay", "mode", "destinationLatLong", "returnCommutePolygon")

  /**
   * The adapters are non-nullable, but fromJson still checks each result and turns a null into an
   * error that names the member.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "maxCommuteTimeInMinutes")

  /**
   * Shared by timeOfDay and mode.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timeOfDay")

  private val userLocationAdapter: JsonAdapter<UserLocation> = moshi.adapter(UserLocation::class.java,
      emptySet(), "destinationLatLong")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "returnCommutePolygon")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CommuteFilter").append(')') }

  @Volatile
  private var constructorRef: Constructor<CommuteFilter>? = null

  public override fun fromJson(reader: JsonReader): CommuteFilter {
    // This false is only a placeholder. When the member is absent, bit 4 stays set, so the
    // defaults constructor ignores this argument and uses the declared default instead.
    var returnCommutePolygon: Boolean = false
    reader.beginObject()
    var maxCommuteTimeInMinutes: Int? = null
    var timeOfDay: String? = null
    var mode: String? = null
    var destinationLatLong: UserLocation? = null
    // All bits start set, and a set bit means the parameter was not supplied. Only bit 4 (0x10),
    // for the fifth parameter, is ever cleared.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          maxCommuteTimeInMinutes = intAdapter.fromJson(reader)
          if (maxCommuteTimeInMinutes == null) {
            // This is an explicit JSON null, which is reported separately from a member that is
            // absent altogether; missingProperty catches the latter after the loop.
            throw Util.unexpectedNull("maxCommuteTimeInMinutes", "maxCommuteTimeInMinutes", reader)
          }
        }
        1 -> {
          timeOfDay = stringAdapter.fromJson(reader)
          if (timeOfDay == null) {
            throw Util.unexpectedNull("timeOfDay", "timeOfDay", reader)
          }
        }
        2 -> {
          mode = stringAdapter.fromJson(reader)
          if (mode == null) {
            throw Util.unexpectedNull("mode", "mode", reader)
          }
        }
        3 -> {
          destinationLatLong = userLocationAdapter.fromJson(reader)
          if (destinationLatLong == null) {
            throw Util.unexpectedNull("destinationLatLong", "destinationLatLong", reader)
          }
        }
        4 -> {
          returnCommutePolygon = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("returnCommutePolygon", "returnCommutePolygon", reader)
          // Clearing bit 4: -1 and 0xffffffef gives 0xffffffef, which is -17 as an Int.
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xffffffef only if the flag was read. For example, input without
    // returnCommutePolygon leaves the mask at -1, so control takes the reflective branch.
    if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CommuteFilter(
          maxCommuteTimeInMinutes = maxCommuteTimeInMinutes ?:
              throw Util.missingProperty("maxCommuteTimeInMinutes", "maxCommuteTimeInMinutes",
              reader),
          timeOfDay = timeOfDay ?: throw Util.missingProperty("timeOfDay", "timeOfDay", reader),
          mode = mode ?: throw Util.missingProperty("mode", "mode", reader),
          destinationLatLong = destinationLatLong ?:
              throw Util.missingProperty("destinationLatLong", "destinationLatLong", reader),
          returnCommutePolygon = returnCommutePolygon
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef ?:
          CommuteFilter::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, UserLocation::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The constructor is looked up with the five field types, then an int mask, then the
      // default-constructor marker type. It is called here with the field values, mask0 and null
      // for the marker. A missing required member throws missingProperty before the call in either
      // branch.
      return localConstructorRef.newInstance(
          maxCommuteTimeInMinutes ?: throw Util.missingProperty("maxCommuteTimeInMinutes",
              "maxCommuteTimeInMinutes", reader),
          timeOfDay ?: throw Util.missingProperty("timeOfDay", "timeOfDay", reader),
          mode ?: throw Util.missingProperty("mode", "mode", reader),
          destinationLatLong ?: throw Util.missingProperty("destinationLatLong",
              "destinationLatLong", reader),
          returnCommutePolygon,
          mask0,
          null
      )
    }
  }

  /**
   * All five members are always written, including returnCommutePolygon when it holds its default
   * value.
   */
  public override fun toJson(writer: JsonWriter, `value`: CommuteFilter?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("maxCommuteTimeInMinutes")
    intAdapter.toJson(writer, value.maxCommuteTimeInMinutes)
    writer.name("timeOfDay")
    stringAdapter.toJson(writer, value.timeOfDay)
    writer.name("mode")
    stringAdapter.toJson(writer, value.mode)
    writer.name("destinationLatLong")
    userLocationAdapter.toJson(writer, value.destinationLatLong)
    writer.name("returnCommutePolygon")
    booleanAdapter.toJson(writer, value.returnCommutePolygon)
    writer.endObject()
  }
}
