/*
 * Converts HomeDetailsApi.QueryVariables to and from a JSON object with Moshi. fromJson matches
 * names against a fixed option list, parses each value with the int or string adapters, and tracks
 * in a bit mask which optional fields appeared. It then calls the class's default-arguments
 * constructor, looked up by reflection once and cached, so absent fields get their declared
 * defaults.
 */
package com.galvedex.android.webservices.api.homedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi JsonAdapter generated for [HomeDetailsApi.QueryVariables]
 */
internal class HomeDetailsApi_QueryVariablesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeDetailsApi.QueryVariables>() {
  /**
   * The order of names fixes the indexes returned by selectName: zpid is 0 through ssid at 4,
   * matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("zpid", "svFeatureArea",
      "zoUpsellSurfaceId", "zoUpsellPlacementId", "ssid")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "zpid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "svFeatureArea")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ssid")

  @Volatile
  private var constructorRef: Constructor<HomeDetailsApi.QueryVariables>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("HomeDetailsApi.QueryVariables").append(')') }

  override fun fromJson(reader: JsonReader): HomeDetailsApi.QueryVariables {
    var result: HomeDetailsApi.QueryVariables? = null
    // Use a mask and reflection for constructor parameters to allow absent parameters with default values
    var mask0 = -1
    var zpid: Int? = null
    var svFeatureArea: String? = null
    var zoUpsellSurfaceId: String? = null
    var zoUpsellPlacementId: String? = null
    var ssid: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      val index = reader.selectName(options)
      // Unknown names and their values are skipped, so extra JSON fields are ignored.
      if (index == -1) {
        reader.skipName()
        reader.skipValue()
        continue
      }
      when (index) {
        0 -> {
          // zpid
          zpid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zpid", "zpid", reader)
        }
        // An explicit JSON null for svFeatureArea throws, while a missing key keeps its bit set
        // and falls back to the default.
        1 -> {
          // svFeatureArea
          svFeatureArea = stringAdapter.fromJson(reader) ?: throw
          Util.unexpectedNull("svFeatureArea", "svFeatureArea", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // zoUpsellSurfaceId
          zoUpsellSurfaceId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("zoUpsellSurfaceId", "zoUpsellSurfaceId", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // zoUpsellPlacementId
          zoUpsellPlacementId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("zoUpsellPlacementId", "zoUpsellPlacementId", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // ssid
          ssid = nullableStringAdapter.fromJson(reader)
          // Unlike the other strings, an explicit null for ssid is accepted and clears bit 4, so
          // null is passed instead of the default; with only zpid and ssid in the JSON, mask0 ends
          // as 0xffffffef, leaving bits 1 to 3 set.
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<HomeDetailsApi.QueryVariables> = this.constructorRef ?:
        HomeDetailsApi.QueryVariables::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The final null fills the marker parameter of the synthetic constructor; a missing zpid
    // throws here, only after the whole object has been read.
    result = localConstructor.newInstance(
        zpid ?: throw Util.missingProperty("zpid", "zpid", reader),
        svFeatureArea,
        zoUpsellSurfaceId,
        zoUpsellPlacementId,
        ssid,
        mask0,
        null)
    return result
  }

  override fun toJson(writer: JsonWriter, value: HomeDetailsApi.QueryVariables?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("zpid")
    intAdapter.toJson(writer, value.zpid)
    writer.name("svFeatureArea")
    stringAdapter.toJson(writer, value.svFeatureArea)
    writer.name("zoUpsellSurfaceId")
    stringAdapter.toJson(writer, value.zoUpsellSurfaceId)
    writer.name("zoUpsellPlacementId")
    stringAdapter.toJson(writer, value.zoUpsellPlacementId)
    writer.name("ssid")
    nullableStringAdapter.toJson(writer, value.ssid)
    writer.endObject()
  }
}
