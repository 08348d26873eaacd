/*
 * Converts ZillowOfferUpsellTreatment to and from a JSON object with three keys. The constructor
 * builds parameterized List types so Moshi can supply adapters for List<String> and
 * List<EntryActionLink>. Each EntryActionLink element is handled by Moshi's adapter for that type.
 * fromJson fills whichever keys are present and skips the rest. toJson writes all three keys in
 * the order of the options table.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ZillowOfferUpsellTreatmentJsonAdapter(moshi: Moshi) :
    JsonAdapter<ZillowOfferUpsellTreatment>() {
  /**
   * The index order here, 0 to 2, must match the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eligibleLeadTypes",
      "entryActionLinks", "isEligibleZOFullCriteria")

  /**
   * The List's element type is lost at runtime, so newParameterizedType rebuilds List<String> for
   * Moshi to find an element adapter.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "eligibleLeadTypes")

  /**
   * Same approach for the list of links, so each array element goes through EntryActionLink's own
   * adapter.
   */
  private val nullableListOfEntryActionLinkAdapter: JsonAdapter<List<EntryActionLink>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EntryActionLink::class.java),
      emptySet(), "entryActionLinks")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isEligibleZOFullCriteria")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ZillowOfferUpsellTreatment").append(')') }

  override fun fromJson(reader: JsonReader): ZillowOfferUpsellTreatment {
    var eligibleLeadTypes: List<String>? = null
    var entryActionLinks: List<EntryActionLink>? = null
    var isEligibleZOFullCriteria: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, "entryActionLinks" gives 1, and an unlisted key gives -1.
      when (reader.selectName(options)) {
        // A JSON null here leaves the list null rather than empty.
        0 -> eligibleLeadTypes = nullableListOfStringAdapter.fromJson(reader)
        1 -> entryActionLinks = nullableListOfEntryActionLinkAdapter.fromJson(reader)
        2 -> isEligibleZOFullCriteria = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader lined up on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys stay null, so {} yields all three fields null.
    return ZillowOfferUpsellTreatment(
        eligibleLeadTypes = eligibleLeadTypes,
        entryActionLinks = entryActionLinks,
        isEligibleZOFullCriteria = isEligibleZOFullCriteria
    )
  }

  override fun toJson(writer: JsonWriter, value_: ZillowOfferUpsellTreatment?) {
    // A null object is rejected; wrapping this adapter with nullSafe() lets null through as JSON
    // null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eligibleLeadTypes")
    nullableListOfStringAdapter.toJson(writer, value_.eligibleLeadTypes)
    writer.name("entryActionLinks")
    // Each link is written by the element adapter inside the JSON array.
    nullableListOfEntryActionLinkAdapter.toJson(writer, value_.entryActionLinks)
    writer.name("isEligibleZOFullCriteria")
    nullableBooleanAdapter.toJson(writer, value_.isEligibleZOFullCriteria)
    writer.endObject()
  }
}
