/*
 * Reads and writes ZillowOfferUpsellTreatment as a JSON object without reflection, using one
 * delegate adapter per field type from the given Moshi. fromJson matches each name against a fixed
 * option table, decodes its value, and builds the model once the object closes. toJson writes the
 * properties in declaration order. The option indices, the when branches and the field list must
 * stay in step.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZillowOfferUpsellTreatmentJsonAdapter(moshi: Moshi) : JsonAdapter<ZillowOfferUpsellTreatment>() {

  /**
   * These positions are the indices selectName returns, so "links" gives 5 and any name not listed
   * gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "display", "surfaceId", "placementId", "displayCategory", "treatment", "links",
      "isEligibleZOFullCriteria")

  /**
   * javaObjectType asks for a boxed Boolean so that JSON null can decode to null; the same
   * delegate serves both display and isEligibleZOFullCriteria.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "display")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "surfaceId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "displayCategory")

  private val nullableUpsellLinksAdapter: JsonAdapter<UpsellLinks?> =
      moshi.adapter(UpsellLinks::class.java, emptySet(), "links")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ZillowOfferUpsellTreatment").append(')') }

  override fun fromJson(reader: JsonReader): ZillowOfferUpsellTreatment {
    reader.beginObject()
    var display: Boolean? = null
    var surfaceId: String? = null
    var placementId: String? = null
    var displayCategory: String? = null
    var treatment: String? = null
    var links: UpsellLinks? = null
    var isEligibleZOFullCriteria: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> display = nullableBooleanAdapter.fromJson(reader)
        // A surfaceId that is present but null fails at once with JsonDataException; a repeated
        // key just overwrites the earlier value.
        1 -> surfaceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("surfaceId",
            "surfaceId", reader)
        2 -> placementId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placementId",
            "placementId", reader)
        3 -> displayCategory = nullableStringAdapter.fromJson(reader)
        4 -> treatment = nullableStringAdapter.fromJson(reader)
        5 -> links = nullableUpsellLinksAdapter.fromJson(reader)
        6 -> isEligibleZOFullCriteria = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required fields are checked only after endObject, so an object without placementId is read
    // to its end before missingProperty throws.
    reader.endObject()
    return ZillowOfferUpsellTreatment(
        display = display,
        surfaceId = surfaceId ?: throw Util.missingProperty("surfaceId", "surfaceId", reader),
        placementId = placementId ?: throw Util.missingProperty("placementId", "placementId",
            reader),
        displayCategory = displayCategory,
        treatment = treatment,
        links = links,
        isEligibleZOFullCriteria = isEligibleZOFullCriteria
    )
  }

  /**
   * A null value is rejected; callers that need it wrap the adapter with nullSafe. Null optional
   * fields still go to their delegates, and the writer's serializeNulls setting decides whether
   * they appear.
   */
  override fun toJson(writer: JsonWriter, value: ZillowOfferUpsellTreatment?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display")
    nullableBooleanAdapter.toJson(writer, value.display)
    writer.name("surfaceId")
    stringAdapter.toJson(writer, value.surfaceId)
    writer.name("placementId")
    stringAdapter.toJson(writer, value.placementId)
    writer.name("displayCategory")
    nullableStringAdapter.toJson(writer, value.displayCategory)
    writer.name("treatment")
    nullableStringAdapter.toJson(writer, value.treatment)
    writer.name("links")
    nullableUpsellLinksAdapter.toJson(writer, value.links)
    writer.name("isEligibleZOFullCriteria")
    nullableBooleanAdapter.toJson(writer, value.isEligibleZOFullCriteria)
    writer.endObject()
  }
}
