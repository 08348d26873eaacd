/*
 * Reads and writes ViewerOfferRequest, whose two fields are both nullable. Unlike the other
 * adapters here, this one never throws for a missing key or a JSON null. Either case simply leaves
 * the field null. The JSON key "property" maps to the Kotlin field requestProperty in both
 * directions. fromJson stores whatever each nullable adapter returns and skips unknown keys.
 * toJson always emits both names, even when the values are null.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.galvedex.android.webservices.hdp.core.OfferRequestProperty
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** [JsonAdapter] for [ViewerOfferRequest]. */
@Suppress("unused")
class ViewerOfferRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ViewerOfferRequest>() {
  /**
   * Index 0 is the JSON name "property", not "requestProperty". Reading and writing must both use
   * this name for the object to round-trip.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("property",
      "isPermanentlyClosed")
  private val nullableOfferRequestPropertyAdapter: JsonAdapter<OfferRequestProperty?> =
      moshi.adapter(OfferRequestProperty::class.java, emptySet(), "requestProperty")
  /**
   * javaObjectType selects the boxed java.lang.Boolean type, which can hold null. The nullable
   * adapter can then pass a JSON null through as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isPermanentlyClosed")

  override fun fromJson(reader: JsonReader): ViewerOfferRequest {
    var requestProperty: OfferRequestProperty? = null
    var isPermanentlyClosed: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> requestProperty = nullableOfferRequestPropertyAdapter.fromJson(reader)
        // The JSON {"isPermanentlyClosed":null} and {} give the same result, a null field.
        1 -> isPermanentlyClosed = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Nothing is checked here, because both constructor parameters accept null.
    return ViewerOfferRequest(
        requestProperty = requestProperty,
        isPermanentlyClosed = isPermanentlyClosed
    )
  }

  override fun toJson(writer: JsonWriter, value: ViewerOfferRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("property")
    // A null requestProperty is handed to the nullable adapter as is. The writer's own null
    // setting decides how it comes out.
    nullableOfferRequestPropertyAdapter.toJson(writer, value.requestProperty)
    writer.name("isPermanentlyClosed")
    nullableBooleanAdapter.toJson(writer, value.isPermanentlyClosed)
    writer.endObject()
  }

  /**
   * The capacity 40 is the length of "GeneratedJsonAdapter(ViewerOfferRequest)": 21 + 18 + 1.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ViewerOfferRequest").append(')') }
}
