/*
 * Converts the BdpSrpContactFormQuery response between JSON and its model classes. Data reads the
 * three optional root objects and hands each one to the Building, Property or Viewer adapter,
 * wrapped by obj(true) and nullable(). Each of those three adapters first looks for __typename,
 * then rewinds the reader to the start of its object and lets each of its fragment adapters read
 * the whole object again, so every fragment sees every field. Writing goes the other way:
 * __typename first, then each fragment adapter writes its fields into the same object.
 */
package com.galvedex.android.bdp.contactform.data.apollo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.bdp.contactform.data.apollo.BdpSrpContactFormQuery
import com.apollographql.apollo.api.StringAdapter
import com.galvedex.android.bdp.data.zggraph.fragment.BdpViewerInfoFragmentImpl_ResponseAdapter
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingEliseAiFragmentImpl_ResponseAdapter
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragmentImpl_ResponseAdapter
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingRentalListingAttributionModuleFragmentImpl_ResponseAdapter

public object BdpSrpContactFormQuery_ResponseAdapter {
  /**
   * Reads and writes the root fields building, property and viewer. Each of them may be null.
   */
  public object Data : Adapter<BdpSrpContactFormQuery.Data> {
    /**
     * The JSON keys of the root object, matched exactly by selectName.
     */
    private val RESPONSE_NAMES: List<String> = listOf<String>(
      "building",
      "property",
      "viewer",
    )

    /**
     * selectName returns a position in RESPONSE_NAMES, so the branches 0, 1 and 2 must stay in the
     * same order as that list. A field missing from the JSON stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BdpSrpContactFormQuery.Data {
      var building: BdpSrpContactFormQuery.Building? = null
      var property: BdpSrpContactFormQuery.Property? = null
      var viewer: BdpSrpContactFormQuery.Viewer? = null

      // Any result outside 0..2 ends the loop, and Data is built from what was read up to that
      // point.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object so that the Building adapter can rewind within it.
          // nullable() turns a JSON null into a null building without calling that adapter.
          0 ->
            building = BdpSrpContactFormQuery_ResponseAdapter.Building.obj(true).nullable()
            .fromJson(reader, customScalarAdapters)
          1 ->
            property = BdpSrpContactFormQuery_ResponseAdapter.Property.obj(true).nullable()
            .fromJson(reader, customScalarAdapters)
          // viewer uses the same null and buffering wrappers as building and property.
          2 ->
            viewer = BdpSrpContactFormQuery_ResponseAdapter.Viewer.obj(true).nullable()
            .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fields are passed by name, so the order in which the keys were read does not matter.
      return BdpSrpContactFormQuery.Data(
        building = building,
        property = property,
        viewer = viewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BdpSrpContactFormQuery.Data,
    ) {
      // All three names are always written. A null value is written as an explicit JSON null.
      writer.name("building")
      // The same wrapping as in fromJson: nullable() writes null for a null building, and obj
      // opens and closes the object around Building.toJson.
      BdpSrpContactFormQuery_ResponseAdapter.Building.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.building)

      writer.name("property")
      BdpSrpContactFormQuery_ResponseAdapter.Property.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.property)

      writer.name("viewer")
      BdpSrpContactFormQuery_ResponseAdapter.Viewer.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.viewer)
    }
  }

  object Building : Adapter<com.galvedex.android.bdp.contactform.data.apollo.BdpSrpContactFormQuery.Building> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.contactform.data.apollo.BdpSrpContactFormQuery.Building {
      var ___typename: String? = null

      // Only __typename is picked in this pass; the fragment fields are read after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A Building object without __typename fails here with an IllegalStateException, before any
      // fragment is read.
      check(___typename != null) { "__typename was not found" }

      // The rewind goes back to the start of the buffered object, which works only because Data
      // wrapped this adapter with obj(true).
      reader.rewind()
      val _buildingRentalListingAttributionModuleFragment = BuildingRentalListingAttributionModuleFragmentImpl_ResponseAdapter.BuildingRentalListingAttributionModuleFragment.fromJson(reader, customScalarAdapters)

      // Reading the attribution fragment moved the reader on, so it must rewind again before the
      // building info fragment reads the same object.
      reader.rewind()
      val _buildingInfoDataFragment = BuildingInfoDataFragmentImpl_ResponseAdapter.BuildingInfoDataFragment.fromJson(reader, customScalarAdapters)

      // __typename is non-null here after the check, and each fragment value is whatever its
      // adapter built from the full object.
      return com.galvedex.android.bdp.contactform.data.apollo.BdpSrpContactFormQuery.Building(
        __typename = ___typename,
        buildingRentalListingAttributionModuleFragment = _buildingRentalListingAttributionModuleFragment,
        buildingInfoDataFragment = _buildingInfoDataFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.bdp.contactform.data.apollo.BdpSrpContactFormQuery.Building
    ) {
      // __typename is written first. obj opens and closes the object around this method, so the
      // two fragment adapters add their fields to that same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BuildingRentalListingAttributionModuleFragmentImpl_ResponseAdapter.BuildingRentalListingAttributionModuleFragment.toJson(writer, customScalarAdapters, value.buildingRentalListingAttributionModuleFragment)

      BuildingInfoDataFragmentImpl_ResponseAdapter.BuildingInfoDataFragment.toJson(writer, customScalarAdapters, value.buildingInfoDataFragment)
    }
  }

  /**
   * Property follows Building's pattern with a single fragment, so only one rewind is needed.
   */
  object Property : Adapter<com.galvedex.android.bdp.contactform.data.apollo.BdpSrpContactFormQuery.Property> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.contactform.data.apollo.BdpSrpContactFormQuery.Property {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A Property without __typename throws here, as Building does.
      check(___typename != null) { "__typename was not found" }

      reader.rewind()
      val _buildingEliseAiFragment = BuildingEliseAiFragmentImpl_ResponseAdapter.BuildingEliseAiFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.bdp.contactform.data.apollo.BdpSrpContactFormQuery.Property(
        __typename = ___typename,
        buildingEliseAiFragment = _buildingEliseAiFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.bdp.contactform.data.apollo.BdpSrpContactFormQuery.Property
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields follow __typename in the object that obj opened.
      BuildingEliseAiFragmentImpl_ResponseAdapter.BuildingEliseAiFragment.toJson(writer, customScalarAdapters, value.buildingEliseAiFragment)
    }
  }

  /**
   * Viewer also follows Building's pattern, with the viewer info fragment as its only fragment.
   */
  object Viewer : Adapter<com.galvedex.android.bdp.contactform.data.apollo.BdpSrpContactFormQuery.Viewer> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.contactform.data.apollo.BdpSrpContactFormQuery.Viewer {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The check comes before the rewind, so a missing __typename stops the read before the
      // fragment adapter runs.
      check(___typename != null) { "__typename was not found" }

      reader.rewind()
      val _bdpViewerInfoFragment = BdpViewerInfoFragmentImpl_ResponseAdapter.BdpViewerInfoFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.bdp.contactform.data.apollo.BdpSrpContactFormQuery.Viewer(
        __typename = ___typename,
        bdpViewerInfoFragment = _bdpViewerInfoFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.bdp.contactform.data.apollo.BdpSrpContactFormQuery.Viewer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Written last, after __typename, into the object that obj opened.
      BdpViewerInfoFragmentImpl_ResponseAdapter.BdpViewerInfoFragment.toJson(writer, customScalarAdapters, value.bdpViewerInfoFragment)
    }
  }
}
