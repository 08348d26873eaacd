/*
 * Reads and writes PropertyDisplayRulesJson, a JSON object of six optional boolean flags, nested
 * agent, mls, listingCategory, builder and soldByOffice objects, and a providerLogo string. Each
 * nested type is delegated to its own nullable adapter taken from the Moshi instance passed to the
 * constructor, so this class only routes keys to adapters. fromJson gathers values into locals and
 * constructs the result once the object ends; toJson emits all twelve keys in the same order as
 * the options table.
 */
package com.galvedex.android.webservices.property.data

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class PropertyDisplayRulesJsonJsonAdapter(moshi: Moshi) :
  JsonAdapter<PropertyDisplayRulesJson>() {
  companion object {
    init {
      // Runs once at class load; the instance init repeats it with the same identifier on each
      // construction.
      ReaperInternal.logMethodEntry(1662108321376430100L)
    }
  }

  init {
    ReaperInternal.logMethodEntry(1662108321376430100L)
  }

  /**
   * Twelve names whose positions 0 to 11 are the when indices in fromJson, e.g. "providerLogo" is
   * 8 and "soldByOffice" is 11, so reordering this list without the branches sends values to the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("canShowAddress", "canShowOnMap",
      "canShowThirdPartyPhotos", "canShowZestimate", "canShowCommentsAndReviews",
      "canShowCroppedPhotos", "agent", "mls", "providerLogo", "listingCategory", "builder",
      "soldByOffice")

  /**
   * Shared by all six canShow flags; a JSON null or an absent flag stays null rather than
   * defaulting to false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canShowAddress")

  /**
   * These lookups happen once, in the constructor, and each nested type is then parsed and written
   * by its own adapter.
   */
  private val nullableAgentJsonAdapter: JsonAdapter<AgentJson?> =
      moshi.adapter(AgentJson::class.java, emptySet(), "agent")

  private val nullableMlsJsonAdapter: JsonAdapter<MlsJson?> =
      moshi.adapter(MlsJson::class.java, emptySet(), "mls")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "providerLogo")

  private val nullableListingCategoryJsonAdapter: JsonAdapter<ListingCategoryJson?> =
      moshi.adapter(ListingCategoryJson::class.java, emptySet(), "listingCategory")

  private val nullableBuilderJsonAdapter: JsonAdapter<BuilderJson?> =
      moshi.adapter(BuilderJson::class.java, emptySet(), "builder")

  private val nullableSoldByOfficeJsonAdapter: JsonAdapter<SoldByOfficeJson?> =
      moshi.adapter(SoldByOfficeJson::class.java, emptySet(), "soldByOffice")

  /**
   * 46 = 21 for "GeneratedJsonAdapter(" + 24 for the type name + 1 for ")".
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PropertyDisplayRulesJson").append(')')
  }

  override fun fromJson(reader: JsonReader): PropertyDisplayRulesJson {
    reader.beginObject()
    var canShowAddress: Boolean? = null
    var canShowOnMap: Boolean? = null
    var canShowThirdPartyPhotos: Boolean? = null
    var canShowZestimate: Boolean? = null
    var canShowCommentsAndReviews: Boolean? = null
    var canShowCroppedPhotos: Boolean? = null
    var agent: AgentJson? = null
    var mls: MlsJson? = null
    var providerLogo: String? = null
    var listingCategory: ListingCategoryJson? = null
    var builder: BuilderJson? = null
    var soldByOffice: SoldByOfficeJson? = null
    while (reader.hasNext()) {
      // selectName consumes the name on a match, so each branch reads only the value; on -1 the
      // name is still pending and must be skipped before its value.
      when (reader.selectName(options)) {
        0 -> canShowAddress = nullableBooleanAdapter.fromJson(reader)
        1 -> canShowOnMap = nullableBooleanAdapter.fromJson(reader)
        2 -> canShowThirdPartyPhotos = nullableBooleanAdapter.fromJson(reader)
        3 -> canShowZestimate = nullableBooleanAdapter.fromJson(reader)
        4 -> canShowCommentsAndReviews = nullableBooleanAdapter.fromJson(reader)
        5 -> canShowCroppedPhotos = nullableBooleanAdapter.fromJson(reader)
        6 -> agent = nullableAgentJsonAdapter.fromJson(reader)
        7 -> mls = nullableMlsJsonAdapter.fromJson(reader)
        8 -> providerLogo = nullableStringAdapter.fromJson(reader)
        9 -> listingCategory = nullableListingCategoryJsonAdapter.fromJson(reader)
        10 -> builder = nullableBuilderJsonAdapter.fromJson(reader)
        11 -> soldByOffice = nullableSoldByOfficeJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are positional, so their order must follow the PropertyDisplayRulesJson
    // constructor; any key never seen passes null.
    return PropertyDisplayRulesJson(canShowAddress, canShowOnMap, canShowThirdPartyPhotos,
        canShowZestimate, canShowCommentsAndReviews, canShowCroppedPhotos, agent, mls,
        providerLogo, listingCategory, builder, soldByOffice)
  }

  override fun toJson(writer: JsonWriter, value_: PropertyDisplayRulesJson?) {
    // Only a null top-level value throws; null fields inside a non-null value are passed on to
    // their adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written even when its field is null; the writer's serializeNulls setting
    // decides whether such a pair appears in the output.
    writer.name("canShowAddress")
    nullableBooleanAdapter.toJson(writer, value_.canShowAddress)
    writer.name("canShowOnMap")
    nullableBooleanAdapter.toJson(writer, value_.canShowOnMap)
    writer.name("canShowThirdPartyPhotos")
    nullableBooleanAdapter.toJson(writer, value_.canShowThirdPartyPhotos)
    writer.name("canShowZestimate")
    nullableBooleanAdapter.toJson(writer, value_.canShowZestimate)
    writer.name("canShowCommentsAndReviews")
    nullableBooleanAdapter.toJson(writer, value_.canShowCommentsAndReviews)
    writer.name("canShowCroppedPhotos")
    nullableBooleanAdapter.toJson(writer, value_.canShowCroppedPhotos)
    writer.name("agent")
    nullableAgentJsonAdapter.toJson(writer, value_.agent)
    writer.name("mls")
    nullableMlsJsonAdapter.toJson(writer, value_.mls)
    writer.name("providerLogo")
    nullableStringAdapter.toJson(writer, value_.providerLogo)
    writer.name("listingCategory")
    nullableListingCategoryJsonAdapter.toJson(writer, value_.listingCategory)
    writer.name("builder")
    nullableBuilderJsonAdapter.toJson(writer, value_.builder)
    writer.name("soldByOffice")
    nullableSoldByOfficeJsonAdapter.toJson(writer, value_.soldByOffice)
    writer.endObject()
  }
}
