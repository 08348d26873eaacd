/*
 * Maps the neighborhood fragment between JSON and its data class. fromJson reads three of its own
 * keys in one pass. It then rewinds to the start of the same object before each of four
 * spread-fragment adapters, so each one scans every key itself. The nested ParentRegion adapter
 * handles the parentRegion object. toJson writes the own keys, then lets the four fragment
 * adapters add their keys into the same object, in the order they are read.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads HdpNeighborhoodFragment: its own fields first, then each of the four spread fragments from
 * the start of the same object (they are on Property itself, so each is always read).
 */
object HdpNeighborhoodFragmentImpl_ResponseAdapter {
  object HdpNeighborhoodFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment> {
    /**
     * Positions here are what selectName returns and what the when branches below match; changing
     * one without the other puts values into the wrong field.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "zipcode", "parentRegion")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment {
      // Locals start null, so an absent zipcode or parentRegion stays null; only __typename is
      // checked at the end.
      var ___typename: String? = null
      var _zipcode: String? = null
      var _parentRegion: com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment.ParentRegion? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps the ParentRegion adapter in the nested object's braces, and nullable()
          // turns a JSON null into a null field. For example, "parentRegion": null gives
          // parentRegion = null.
          2 -> _parentRegion = ParentRegion.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop has run through the object's keys, so each rewind returns to its start. Dropping
      // one would hand the next fragment adapter an exhausted object, so every fragment read below
      // needs the rewind placed just before it.
      reader.rewind()
      val _hdpNearbySchoolsFragment = HdpNearbySchoolsFragmentImpl_ResponseAdapter.HdpNearbySchoolsFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _hdpGettingAroundFragment = HdpGettingAroundFragmentImpl_ResponseAdapter.HdpGettingAroundFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _hdpLocalExpertsFragment = HdpLocalExpertsFragmentImpl_ResponseAdapter.HdpLocalExpertsFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _hdpLocalLegalProtectionsFragment = HdpLocalLegalProtectionsFragmentImpl_ResponseAdapter.HdpLocalLegalProtectionsFragment.fromJson(reader, customScalarAdapters)

      // missingField raises an error when __typename never arrived or was null; the other two own
      // fields may be null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        zipcode = _zipcode,
        parentRegion = _parentRegion,
        hdpNearbySchoolsFragment = _hdpNearbySchoolsFragment,
        hdpGettingAroundFragment = _hdpGettingAroundFragment,
        hdpLocalExpertsFragment = _hdpLocalExpertsFragment,
        hdpLocalLegalProtectionsFragment = _hdpLocalLegalProtectionsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("zipcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipcode)
      writer.name("parentRegion")
      ParentRegion.obj().nullable().toJson(writer, customScalarAdapters, value.parentRegion)
      // Fragment fields are written into the object the caller opened, with no name() before them,
      // matching how fromJson reads them from the same object.
      HdpNearbySchoolsFragmentImpl_ResponseAdapter.HdpNearbySchoolsFragment.toJson(writer, customScalarAdapters, value.hdpNearbySchoolsFragment)
      HdpGettingAroundFragmentImpl_ResponseAdapter.HdpGettingAroundFragment.toJson(writer, customScalarAdapters, value.hdpGettingAroundFragment)
      HdpLocalExpertsFragmentImpl_ResponseAdapter.HdpLocalExpertsFragment.toJson(writer, customScalarAdapters, value.hdpLocalExpertsFragment)
      HdpLocalLegalProtectionsFragmentImpl_ResponseAdapter.HdpLocalLegalProtectionsFragment.toJson(writer, customScalarAdapters, value.hdpLocalLegalProtectionsFragment)
    }
  }

  /**
   * Reads and writes the parentRegion object's single optional name key; its braces come from
   * obj() in the parent adapter.
   */
  object ParentRegion : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment.ParentRegion> {
    private val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment.ParentRegion {
      var _name: String? = null

      // Keys other than name set nothing, and the else branch ends the loop. An object without
      // name yields ParentRegion(name = null).
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment.ParentRegion(
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment.ParentRegion) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
