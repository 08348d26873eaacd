/*
 * Reads and writes the nearby-schools fragment as JSON through Apollo's Adapter interface, with
 * one adapter object per model class. The top-level adapter walks the fragment's three names and
 * hands each nested value to the matching sibling adapter. Each nested adapter is wrapped in obj()
 * for the object braces, nullable() for JSON null and list() for arrays. Each fromJson expects the
 * reader to be positioned inside the object already, and each toJson writes only name/value pairs,
 * so the enclosing braces come from obj() or the caller.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object HdpNearbySchoolsFragmentImpl_ResponseAdapter {
  // Model types are fully qualified because the nested adapter objects share their simple names.
  object AssignedSchool :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment.AssignedSchool> {
    /**
     * An index in this list is the number selectName returns, so the order must match the when
     * branches in fromJson: name is 0 and link is 4.
     */
    private val RESPONSE_NAMES: List<String> = listOf("name", "rating", "grades", "distance", "link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment.AssignedSchool {
      // Every field starts null and stays null if its name never appears in the object, so a
      // partial response still builds a model.
      var name: String? = null
      var rating: Int? = null
      var grades: String? = null
      var distance: Double? = null
      var link: String? = null
      // Loops until selectName returns something outside 0..4, meaning no further listed name,
      // then builds the model from whatever was collected; a name seen twice keeps its last value.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> rating = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> grades = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> distance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment.AssignedSchool(
        name = name,
        rating = rating,
        grades = grades,
        distance = distance,
        link = link
      )
    }

    /**
     * Writes all five fields in list order, emitting JSON null for absent values rather than
     * dropping the name. It writes no braces, so it must run inside an object opened by the caller
     * or by obj().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment.AssignedSchool
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("rating")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.rating)

      writer.name("grades")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.grades)

      writer.name("distance")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.distance)

      writer.name("link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
    }
  }

  object AttributionInfo :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment.AttributionInfo> {
    private val RESPONSE_NAMES: List<String> = listOf("mlsName")

    /**
     * Follows the same pattern as AssignedSchool.fromJson with a single name; a missing mlsName
     * yields AttributionInfo(mlsName = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment.AttributionInfo {
      var mlsName: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> mlsName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment.AttributionInfo(
        mlsName = mlsName
      )
    }

    /**
     * Writes mlsName even when it is null, so the output always carries the name.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment.AttributionInfo
    ) {
      writer.name("mlsName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mlsName)
    }
  }

  /**
   * This is the top-level adapter; inside this object the bare names AssignedSchool, ResoFacts and
   * AttributionInfo refer to the sibling adapter objects, not the model classes.
   */
  object HdpNearbySchoolsFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment> {
    /**
     * The order fixes the when indices below: assignedSchools is 0, resoFacts is 1 and
     * attributionInfo is 2.
     */
    private val RESPONSE_NAMES: List<String> = listOf("assignedSchools", "resoFacts",
        "attributionInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment {
      var assignedSchools:
          List<com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment.AssignedSchool?>? =
          null
      var resoFacts: com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment.ResoFacts? =
          null
      var attributionInfo:
          com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment.AttributionInfo? =
          null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain is composed inside out: obj() opens and closes each school object, the inner
          // nullable() allows null elements, list() reads the array, and the outer nullable()
          // allows the whole field to be null. For example, [{"name":"A"}, null] becomes a list
          // holding an AssignedSchool with name A and the other fields null, followed by null.
          0 -> assignedSchools =
              AssignedSchool.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // ResoFacts and AttributionInfo are single objects, so they skip the list() layer but
          // still need obj() for their braces.
          1 -> resoFacts =
              ResoFacts.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> attributionInfo =
              AttributionInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment(
        assignedSchools = assignedSchools,
        resoFacts = resoFacts,
        attributionInfo = attributionInfo
      )
    }

    /**
     * Uses the same adapter chains as fromJson and writes all three names even when their values
     * are null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment
    ) {
      writer.name("assignedSchools")
      AssignedSchool.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.assignedSchools)

      writer.name("resoFacts")
      ResoFacts.obj().nullable().toJson(writer,
          customScalarAdapters, value.resoFacts)

      writer.name("attributionInfo")
      AttributionInfo.obj().nullable().toJson(writer,
          customScalarAdapters, value.attributionInfo)
    }
  }

  object ResoFacts :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment.ResoFacts> {
    /**
     * These are four string names, and their order must match the indices 0 to 3 in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("elementarySchool", "middleOrJuniorSchool",
        "highSchool", "elementarySchoolDistrict")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment.ResoFacts {
      var elementarySchool: String? = null
      var middleOrJuniorSchool: String? = null
      var highSchool: String? = null
      var elementarySchoolDistrict: String? = null
      // Every value here is a nullable string, so a JSON null and an absent name both leave the
      // field null.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> elementarySchool =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> middleOrJuniorSchool =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> highSchool = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> elementarySchoolDistrict =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment.ResoFacts(
        elementarySchool = elementarySchool,
        middleOrJuniorSchool = middleOrJuniorSchool,
        highSchool = highSchool,
        elementarySchoolDistrict = elementarySchoolDistrict
      )
    }

    /**
     * Writes the four names in the same order as RESPONSE_NAMES, again without braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbySchoolsFragment.ResoFacts
    ) {
      writer.name("elementarySchool")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.elementarySchool)

      writer.name("middleOrJuniorSchool")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.middleOrJuniorSchool)

      writer.name("highSchool")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.highSchool)

      writer.name("elementarySchoolDistrict")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.elementarySchoolDistrict)
    }
  }
}
