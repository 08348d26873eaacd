/*
 * Converts the JSON response of BuildingInfoQuery to and from its Data, Building and Viewer
 * classes. Data matches the two top-level keys and hands each object to Building or Viewer. Those
 * two adapters first scan their object for __typename. They then rewind and give the same object
 * to each of their fragment adapters in turn, so every fragment reads the object from its first
 * key. Writing follows the same path in reverse: __typename is written first, then each fragment
 * writes its own fields into the same open object.
 */
package com.galvedex.android.bdp.data.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.bdp.data.zggraph.BuildingInfoQuery
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingInfoDataFragmentImpl_ResponseAdapter
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingDataChipModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingCtaFragmentImpl_ResponseAdapter
import com.galvedex.android.bdp.data.zggraph.fragment.BdpViewerInfoFragmentImpl_ResponseAdapter

/**
 * Reads and writes BuildingInfoQuery.Data. building and viewer are read through obj(true), which
 * buffers the object so each fragment spread can read it again from its start.
 */
object BuildingInfoQuery_ResponseAdapter {
  object Data : Adapter<com.galvedex.android.bdp.data.zggraph.BuildingInfoQuery.Data> {
    /**
     * The index of each name is the value selectName returns, so the order here must match the
     * when branches below (0 is building, 1 is viewer).
     */
    private val RESPONSE_NAMES: List<String> = listOf("building", "viewer")

    /**
     * Keys may arrive in any order. A key that never appears leaves its variable null, and Data
     * accepts that because both of its fields are nullable.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.BuildingInfoQuery.Data {
      var _building: com.galvedex.android.bdp.data.zggraph.BuildingInfoQuery.Building? = null
      var _viewer: com.galvedex.android.bdp.data.zggraph.BuildingInfoQuery.Viewer? = null

      // The loop ends as soon as selectName returns anything other than a listed index.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _building = Building.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _viewer = Viewer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.data.zggraph.BuildingInfoQuery.Data(
        building = _building,
        viewer = _viewer
      )
    }

    /**
     * Both keys are always written. A null building or viewer is written as JSON null by the
     * nullable() wrapper, not left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.BuildingInfoQuery.Data) {
      writer.name("building")
      Building.obj(true).nullable().toJson(writer, customScalarAdapters, value.building)
      writer.name("viewer")
      Viewer.obj(true).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Building : Adapter<com.galvedex.android.bdp.data.zggraph.BuildingInfoQuery.Building> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * This first pass looks only for __typename. The fragment fields are read later, from the
     * buffered copy, after each rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.BuildingInfoQuery.Building {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If no __typename key was read, check throws an IllegalStateException with this message
      // before any fragment is parsed.
      check(___typename != null) {
        "__typename was not found"
      }

      // The scan above has already consumed the object. rewind moves back to its start, and
      // without it the fragment adapter would start at the end and find no fields.
      reader.rewind()
      val _buildingInfoDataFragment = BuildingInfoDataFragmentImpl_ResponseAdapter.BuildingInfoDataFragment.fromJson(reader, customScalarAdapters)

      // Each fragment has its own rewind, so each one reads the whole object independently of the
      // one before it.
      reader.rewind()
      val _buildingMediaStreamModuleFragment = BuildingMediaStreamModuleFragmentImpl_ResponseAdapter.BuildingMediaStreamModuleFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _buildingDataChipModuleFragment = BuildingDataChipModuleFragmentImpl_ResponseAdapter.BuildingDataChipModuleFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _buildingCtaFragment = BuildingCtaFragmentImpl_ResponseAdapter.BuildingCtaFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.bdp.data.zggraph.BuildingInfoQuery.Building(
        __typename = ___typename ?: missingField(reader, "__typename"),
        buildingInfoDataFragment = _buildingInfoDataFragment,
        buildingMediaStreamModuleFragment = _buildingMediaStreamModuleFragment,
        buildingDataChipModuleFragment = _buildingDataChipModuleFragment,
        buildingCtaFragment = _buildingCtaFragment
      )
    }

    /**
     * No beginObject or endObject is written here; the obj wrapper in Data opens and closes the
     * object around these names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.BuildingInfoQuery.Building) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BuildingInfoDataFragmentImpl_ResponseAdapter.BuildingInfoDataFragment.toJson(writer, customScalarAdapters, value.buildingInfoDataFragment)
      BuildingMediaStreamModuleFragmentImpl_ResponseAdapter.BuildingMediaStreamModuleFragment.toJson(writer, customScalarAdapters, value.buildingMediaStreamModuleFragment)
      BuildingDataChipModuleFragmentImpl_ResponseAdapter.BuildingDataChipModuleFragment.toJson(writer, customScalarAdapters, value.buildingDataChipModuleFragment)
      BuildingCtaFragmentImpl_ResponseAdapter.BuildingCtaFragment.toJson(writer, customScalarAdapters, value.buildingCtaFragment)
    }
  }

  object Viewer : Adapter<com.galvedex.android.bdp.data.zggraph.BuildingInfoQuery.Viewer> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * This works like Building.fromJson, but with a single fragment to read after the rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.BuildingInfoQuery.Viewer {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(___typename != null) {
        "__typename was not found"
      }

      // The rewind is needed here too, because the __typename loop has already moved the reader to
      // the end of the object.
      reader.rewind()
      val _bdpViewerInfoFragment = BdpViewerInfoFragmentImpl_ResponseAdapter.BdpViewerInfoFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.bdp.data.zggraph.BuildingInfoQuery.Viewer(
        __typename = ___typename ?: missingField(reader, "__typename"),
        bdpViewerInfoFragment = _bdpViewerInfoFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.BuildingInfoQuery.Viewer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BdpViewerInfoFragmentImpl_ResponseAdapter.BdpViewerInfoFragment.toJson(writer, customScalarAdapters, value.bdpViewerInfoFragment)
    }
  }
}
