/*
 * Translates a property's comparison details between JSON and HomeComparisonPropertyDetailsJson
 * across eighteen optional keys. All Int fields share one Int adapter and all text fields share
 * one String adapter; nested objects and lists go to adapters Moshi resolves for their types.
 * fromJson accepts the keys in any order, fills local nullable variables, and builds the object
 * once at the end. toJson writes the keys back in the fixed order of the options list. An empty
 * object {} yields an instance with all eighteen values null.
 */
package com.galvedex.android.webservices.hdp.compare

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@StabilityInferred(parameters = 0)
public class HomeComparisonPropertyDetailsJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HomeComparisonPropertyDetailsJson>() {
  /**
   * Each key's position in this list is the index matched in fromJson, so "price" is 7 and
   * "resoFacts" is 17. Inserting or reordering a key means renumbering every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("zpid", "streetAddress", "city",
      "zipcode", "state", "mediumImageLink", "openHouseHours", "price", "homeStatus", "zestimate",
      "rentZestimate", "solarPotential", "assignedSchools", "walkScore", "transitScore",
      "localProtections", "commute", "resoFacts")

  /**
   * Shared by zpid, price, zestimate and rentZestimate. Moshi's Int reading throws on a value like
   * 3000000000, which exceeds 2147483647; it does not truncate it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "zpid")

  /**
   * Serves all seven text fields, not just streetAddress.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "streetAddress")

  /**
   * Nested adapters are looked up once here, at construction, and each one owns the key names
   * inside its own object.
   */
  private val nullableHomeComparisonDataSolarPotentialJsonAdapter:
      JsonAdapter<HomeComparisonDataSolarPotentialJson?> =
      moshi.adapter(HomeComparisonDataSolarPotentialJson::class.java, emptySet(), "solarPotential")

  /**
   * Built from a parameterized List type, so each array element is read with the adapter Moshi
   * resolves for HomeComparisonDataAssignedSchools.
   */
  private val nullableListOfHomeComparisonDataAssignedSchoolsAdapter:
      JsonAdapter<List<HomeComparisonDataAssignedSchools>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      HomeComparisonDataAssignedSchools::class.java), emptySet(), "assignedSchools")

  private val nullableHomeComparisonDataWalkScoreAdapter:
      JsonAdapter<HomeComparisonDataWalkScore?> = moshi.adapter(HomeComparisonDataWalkScore::class.java,
      emptySet(), "walkScore")

  private val nullableHomeComparisonDataTransitScoreAdapter:
      JsonAdapter<HomeComparisonDataTransitScore?> = moshi.adapter(HomeComparisonDataTransitScore::class.java,
      emptySet(), "transitScore")

  private val nullableHomeComparisonDataLocalProtectionsAdapter:
      JsonAdapter<HomeComparisonDataLocalProtections?> =
      moshi.adapter(HomeComparisonDataLocalProtections::class.java, emptySet(), "localProtections")

  /**
   * Works the same way as the assignedSchools list, with the element adapter resolved for
   * HomeComparisonDataCommuteJson.
   */
  private val nullableListOfHomeComparisonDataCommuteJsonAdapter:
      JsonAdapter<List<HomeComparisonDataCommuteJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      HomeComparisonDataCommuteJson::class.java), emptySet(), "commute")

  private val nullableHomeComparisonDataResoFactsJsonAdapter:
      JsonAdapter<HomeComparisonDataResoFactsJson?> =
      moshi.adapter(HomeComparisonDataResoFactsJson::class.java, emptySet(), "resoFacts")

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("HomeComparisonPropertyDetailsJson")
      append(')')
    }

  public override fun fromJson(reader: JsonReader): HomeComparisonPropertyDetailsJson {
    // Each local stays null unless its key appears, and a key that appears twice keeps its last
    // value.
    var zpid: Int? = null
    var streetAddress: String? = null
    var city: String? = null
    var zipcode: String? = null
    var state: String? = null
    var mediumImageLink: String? = null
    var openHouseHours: String? = null
    var price: Int? = null
    var homeStatus: String? = null
    var zestimate: Int? = null
    var rentZestimate: Int? = null
    var solarPotential: HomeComparisonDataSolarPotentialJson? = null
    var assignedSchools: List<HomeComparisonDataAssignedSchools>? = null
    var walkScore: HomeComparisonDataWalkScore? = null
    var transitScore: HomeComparisonDataTransitScore? = null
    var localProtections: HomeComparisonDataLocalProtections? = null
    var commute: List<HomeComparisonDataCommuteJson>? = null
    var resoFacts: HomeComparisonDataResoFactsJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // zpid is read as a 32-bit Int, so an identifier above 2147483647 makes the whole parse
        // throw, not just this field.
        0 -> zpid = nullableIntAdapter.fromJson(reader)
        1 -> streetAddress = nullableStringAdapter.fromJson(reader)
        2 -> city = nullableStringAdapter.fromJson(reader)
        3 -> zipcode = nullableStringAdapter.fromJson(reader)
        4 -> state = nullableStringAdapter.fromJson(reader)
        5 -> mediumImageLink = nullableStringAdapter.fromJson(reader)
        6 -> openHouseHours = nullableStringAdapter.fromJson(reader)
        7 -> price = nullableIntAdapter.fromJson(reader)
        8 -> homeStatus = nullableStringAdapter.fromJson(reader)
        9 -> zestimate = nullableIntAdapter.fromJson(reader)
        10 -> rentZestimate = nullableIntAdapter.fromJson(reader)
        11 -> solarPotential = nullableHomeComparisonDataSolarPotentialJsonAdapter.fromJson(reader)
        // An absent assignedSchools key leaves the field null rather than an empty list, while an
        // empty array [] yields an empty list.
        12 -> assignedSchools = nullableListOfHomeComparisonDataAssignedSchoolsAdapter.fromJson(reader)
        13 -> walkScore = nullableHomeComparisonDataWalkScoreAdapter.fromJson(reader)
        14 -> transitScore = nullableHomeComparisonDataTransitScoreAdapter.fromJson(reader)
        15 -> localProtections = nullableHomeComparisonDataLocalProtectionsAdapter.fromJson(reader)
        16 -> commute = nullableListOfHomeComparisonDataCommuteJsonAdapter.fromJson(reader)
        17 -> resoFacts = nullableHomeComparisonDataResoFactsJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object is built only after endObject succeeds, so malformed or truncated input throws
    // instead of returning a partly filled instance.
    return HomeComparisonPropertyDetailsJson(
        zpid = zpid,
        streetAddress = streetAddress,
        city = city,
        zipcode = zipcode,
        state = state,
        mediumImageLink = mediumImageLink,
        openHouseHours = openHouseHours,
        price = price,
        homeStatus = homeStatus,
        zestimate = zestimate,
        rentZestimate = rentZestimate,
        solarPotential = solarPotential,
        assignedSchools = assignedSchools,
        walkScore = walkScore,
        transitScore = transitScore,
        localProtections = localProtections,
        commute = commute,
        resoFacts = resoFacts,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HomeComparisonPropertyDetailsJson?):
      Unit {
    // A null instance cannot be written here; a JSON null for an absent property is written only
    // through a nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys come out in this fixed order no matter what order they arrived in, and nested values
    // are written by the same adapters used for reading.
    writer.beginObject()
    writer.name("zpid")
    nullableIntAdapter.toJson(writer, value_.zpid)
    writer.name("streetAddress")
    nullableStringAdapter.toJson(writer, value_.streetAddress)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("zipcode")
    nullableStringAdapter.toJson(writer, value_.zipcode)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("mediumImageLink")
    nullableStringAdapter.toJson(writer, value_.mediumImageLink)
    writer.name("openHouseHours")
    nullableStringAdapter.toJson(writer, value_.openHouseHours)
    writer.name("price")
    nullableIntAdapter.toJson(writer, value_.price)
    writer.name("homeStatus")
    nullableStringAdapter.toJson(writer, value_.homeStatus)
    writer.name("zestimate")
    nullableIntAdapter.toJson(writer, value_.zestimate)
    writer.name("rentZestimate")
    nullableIntAdapter.toJson(writer, value_.rentZestimate)
    // With serializeNulls off, a null field's name is dropped along with its value, so a mostly
    // empty instance writes a short object.
    writer.name("solarPotential")
    nullableHomeComparisonDataSolarPotentialJsonAdapter.toJson(writer, value_.solarPotential)
    writer.name("assignedSchools")
    nullableListOfHomeComparisonDataAssignedSchoolsAdapter.toJson(writer, value_.assignedSchools)
    writer.name("walkScore")
    nullableHomeComparisonDataWalkScoreAdapter.toJson(writer, value_.walkScore)
    writer.name("transitScore")
    nullableHomeComparisonDataTransitScoreAdapter.toJson(writer, value_.transitScore)
    writer.name("localProtections")
    nullableHomeComparisonDataLocalProtectionsAdapter.toJson(writer, value_.localProtections)
    writer.name("commute")
    nullableListOfHomeComparisonDataCommuteJsonAdapter.toJson(writer, value_.commute)
    writer.name("resoFacts")
    nullableHomeComparisonDataResoFactsJsonAdapter.toJson(writer, value_.resoFacts)
    writer.endObject()
  }
}
