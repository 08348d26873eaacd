/*
 * Reads and writes the media stream module's fragment as JSON. fromJson first collects the seven
 * scalar fields of the listing object, then rewinds the reader and hands the same object to five
 * fragment adapters in turn, with one rewind before each, and builds HdpMediaStreamModuleFragment
 * from all twelve results. toJson writes the seven named fields and then lets each fragment
 * adapter write its own fields into the same open object, in the same fragment order as fromJson.
 */
package com.galvedex.android.hdp.mediastream.zggraph.fragment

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
import com.galvedex.android.webservices.queries.zggraph.fragment.FloorPlanFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.VirtualTourFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.ContingentListingType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ContingentListingType_ResponseAdapter

/**
 * Holder for the fragment's adapter; it keeps no mutable state, only the fixed list of names.
 */
object HdpMediaStreamModuleFragmentImpl_ResponseAdapter {
  /**
   * Neither method opens or closes the JSON object itself, so the caller must have the listing
   * object open around fromJson and toJson.
   */
  object HdpMediaStreamModuleFragment : Adapter<com.galvedex.android.hdp.mediastream.zggraph.fragment.HdpMediaStreamModuleFragment> {
    /**
     * selectName returns a position in this list, so the when branches 0 to 6 must stay in this
     * exact order; for example, reading streetAddress yields 2.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "zpid", "streetAddress", "latitude", "longitude", "streetViewImageUrl", "contingentListingType")

    /**
     * Every local starts as null, so a field absent from the JSON stays null; only __typename is
     * required when the object is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.mediastream.zggraph.fragment.HdpMediaStreamModuleFragment {
      var ___typename: String? = null
      var _zpid: Int? = null
      var _streetAddress: String? = null
      var _latitude: Double? = null
      var _longitude: Double? = null
      var _streetViewImageUrl: String? = null
      var _contingentListingType: ContingentListingType? = null

      // Reads field after field until selectName gives a value outside 0 to 6, which breaks the
      // loop; a field seen twice keeps the last value read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is read with the non-null StringAdapter, unlike the Nullable adapters used
          // for every other scalar here.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // latitude and longitude are read independently, so one can be null while the other is
          // set; nothing here checks that they come as a pair.
          3 -> _latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _streetViewImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum's own response adapter is wrapped with nullable(), so a JSON null gives a
          // null contingentListingType instead of an enum value.
          6 -> _contingentListingType = ContingentListingType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves the reader back to the start of this object so MediaFragment's adapter can read the
      // fields the loop above already consumed; without it the fragment would start at the
      // object's end.
      reader.rewind()
      val _mediaFragment = MediaFragmentImpl_ResponseAdapter.MediaFragment.fromJson(reader, customScalarAdapters)

      // Each fragment adapter leaves the reader where it stopped, so another rewind is needed
      // before every further fragment; dropping any one of them starves the adapter that follows.
      reader.rewind()
      val _virtualTourFragment = VirtualTourFragmentImpl_ResponseAdapter.VirtualTourFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _floorPlanFragment = FloorPlanFragmentImpl_ResponseAdapter.FloorPlanFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _imxFragment = ImxFragmentImpl_ResponseAdapter.ImxFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _statusFragment = StatusFragmentImpl_ResponseAdapter.StatusFragment.fromJson(reader, customScalarAdapters)

      // missingField throws when __typename never arrived; the other scalars may be null, and each
      // fragment is whatever its adapter returned.
      return com.galvedex.android.hdp.mediastream.zggraph.fragment.HdpMediaStreamModuleFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        zpid = _zpid,
        streetAddress = _streetAddress,
        latitude = _latitude,
        longitude = _longitude,
        streetViewImageUrl = _streetViewImageUrl,
        contingentListingType = _contingentListingType,
        mediaFragment = _mediaFragment,
        virtualTourFragment = _virtualTourFragment,
        floorPlanFragment = _floorPlanFragment,
        imxFragment = _imxFragment,
        statusFragment = _statusFragment
      )
    }

    /**
     * Writes the named scalars first, each name followed by its value; the nullable adapters write
     * JSON null for absent values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.mediastream.zggraph.fragment.HdpMediaStreamModuleFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("zpid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)
      writer.name("streetAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
      writer.name("streetViewImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetViewImageUrl)
      writer.name("contingentListingType")
      ContingentListingType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.contingentListingType)
      // Fragments get no name of their own: each adapter adds its fields directly into the object
      // already open, beside the seven fields written above.
      MediaFragmentImpl_ResponseAdapter.MediaFragment.toJson(writer, customScalarAdapters, value.mediaFragment)
      VirtualTourFragmentImpl_ResponseAdapter.VirtualTourFragment.toJson(writer, customScalarAdapters, value.virtualTourFragment)
      FloorPlanFragmentImpl_ResponseAdapter.FloorPlanFragment.toJson(writer, customScalarAdapters, value.floorPlanFragment)
      ImxFragmentImpl_ResponseAdapter.ImxFragment.toJson(writer, customScalarAdapters, value.imxFragment)
      StatusFragmentImpl_ResponseAdapter.StatusFragment.toJson(writer, customScalarAdapters, value.statusFragment)
    }
  }
}
