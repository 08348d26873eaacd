/*
 * Converts the region fragment between JSON and RegionInfoFragment for Apollo. The top adapter
 * walks the object's fields by name and hands each nested region object to its own adapter through
 * obj().nullable(), which reads the braces and turns a JSON null into null. The scalar county id
 * goes straight through NullableIntAdapter. toJson writes the same five names in the same order,
 * writing nulls too. The nested adapters repeat the same read loop and write order for their one
 * or two fields.
 */
package com.galvedex.android.hdp.regioninfo.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object RegionInfoFragmentImpl_ResponseAdapter {
  /**
   * Type names are fully qualified because the adapters nested in this object share the simple
   * names of the model types; inside this object, NeighborhoodRegion means the adapter, not the
   * data class.
   */
  object RegionInfoFragment : Adapter<com.galvedex.android.hdp.regioninfo.zggraph.fragment.RegionInfoFragment> {
    /**
     * selectName returns a position in this list and the when branches below match on it, so
     * adding or reordering a name means renumbering the branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("neighborhoodRegion", "zipcodeRegion", "cityRegion", "countyId", "parentRegion")

    /**
     * Fields absent from the JSON keep their null start value, and since no field here is
     * required, an empty object yields a fragment of five nulls.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.regioninfo.zggraph.fragment.RegionInfoFragment {
      var _neighborhoodRegion: com.galvedex.android.hdp.regioninfo.zggraph.fragment.RegionInfoFragment.NeighborhoodRegion? = null
      var _zipcodeRegion: com.galvedex.android.hdp.regioninfo.zggraph.fragment.RegionInfoFragment.ZipcodeRegion? = null
      var _cityRegion: com.galvedex.android.hdp.regioninfo.zggraph.fragment.RegionInfoFragment.CityRegion? = null
      var _countyId: Int? = null
      var _parentRegion: com.galvedex.android.hdp.regioninfo.zggraph.fragment.RegionInfoFragment.ParentRegion? = null

      // Each pass reads one known name and its value; any result outside 0 to 4 leaves the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested object's braces around the nested adapter's field loop, and
          // nullable() returns null for a JSON null before that adapter runs.
          0 -> _neighborhoodRegion = NeighborhoodRegion.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _zipcodeRegion = ZipcodeRegion.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _cityRegion = CityRegion.obj().nullable().fromJson(reader, customScalarAdapters)
          // countyId is a bare int in the JSON, not an object, so it needs no obj() wrapper.
          3 -> _countyId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _parentRegion = ParentRegion.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.regioninfo.zggraph.fragment.RegionInfoFragment(
        neighborhoodRegion = _neighborhoodRegion,
        zipcodeRegion = _zipcodeRegion,
        cityRegion = _cityRegion,
        countyId = _countyId,
        parentRegion = _parentRegion
      )
    }

    /**
     * Writes only names and values, not the enclosing braces, so the caller must already have
     * opened the object. Null regions are written as JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.regioninfo.zggraph.fragment.RegionInfoFragment) {
      writer.name("neighborhoodRegion")
      NeighborhoodRegion.obj().nullable().toJson(writer, customScalarAdapters, value.neighborhoodRegion)
      writer.name("zipcodeRegion")
      ZipcodeRegion.obj().nullable().toJson(writer, customScalarAdapters, value.zipcodeRegion)
      writer.name("cityRegion")
      CityRegion.obj().nullable().toJson(writer, customScalarAdapters, value.cityRegion)
      writer.name("countyId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.countyId)
      writer.name("parentRegion")
      ParentRegion.obj().nullable().toJson(writer, customScalarAdapters, value.parentRegion)
    }
  }

  /**
   * Reads and writes a region object that carries only regionId. ZipcodeRegion and CityRegion
   * below repeat this pattern for their own model types.
   */
  object NeighborhoodRegion : Adapter<com.galvedex.android.hdp.regioninfo.zggraph.fragment.RegionInfoFragment.NeighborhoodRegion> {
    private val RESPONSE_NAMES: List<String> = listOf("regionId")

    /**
     * An object with no regionId and an object whose regionId is null both give
     * NeighborhoodRegion(regionId = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.regioninfo.zggraph.fragment.RegionInfoFragment.NeighborhoodRegion {
      var _regionId: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _regionId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.regioninfo.zggraph.fragment.RegionInfoFragment.NeighborhoodRegion(
        regionId = _regionId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.regioninfo.zggraph.fragment.RegionInfoFragment.NeighborhoodRegion) {
      writer.name("regionId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.regionId)
    }
  }

  object ZipcodeRegion : Adapter<com.galvedex.android.hdp.regioninfo.zggraph.fragment.RegionInfoFragment.ZipcodeRegion> {
    private val RESPONSE_NAMES: List<String> = listOf("regionId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.regioninfo.zggraph.fragment.RegionInfoFragment.ZipcodeRegion {
      var _regionId: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _regionId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.regioninfo.zggraph.fragment.RegionInfoFragment.ZipcodeRegion(
        regionId = _regionId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.regioninfo.zggraph.fragment.RegionInfoFragment.ZipcodeRegion) {
      writer.name("regionId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.regionId)
    }
  }

  object CityRegion : Adapter<com.galvedex.android.hdp.regioninfo.zggraph.fragment.RegionInfoFragment.CityRegion> {
    private val RESPONSE_NAMES: List<String> = listOf("regionId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.regioninfo.zggraph.fragment.RegionInfoFragment.CityRegion {
      var _regionId: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _regionId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.regioninfo.zggraph.fragment.RegionInfoFragment.CityRegion(
        regionId = _regionId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.regioninfo.zggraph.fragment.RegionInfoFragment.CityRegion) {
      writer.name("regionId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.regionId)
    }
  }

  /**
   * Same pattern with two fields, regionId at index 0 and name at index 1. Either may be missing
   * or null independently of the other.
   */
  object ParentRegion : Adapter<com.galvedex.android.hdp.regioninfo.zggraph.fragment.RegionInfoFragment.ParentRegion> {
    private val RESPONSE_NAMES: List<String> = listOf("regionId", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.regioninfo.zggraph.fragment.RegionInfoFragment.ParentRegion {
      var _regionId: Int? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _regionId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.regioninfo.zggraph.fragment.RegionInfoFragment.ParentRegion(
        regionId = _regionId,
        name = _name
      )
    }

    /**
     * Writes regionId before name, the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.regioninfo.zggraph.fragment.RegionInfoFragment.ParentRegion) {
      writer.name("regionId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.regionId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
