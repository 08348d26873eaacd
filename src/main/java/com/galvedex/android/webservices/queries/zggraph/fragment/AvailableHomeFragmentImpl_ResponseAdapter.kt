/*
 * Reads and writes AvailableHomeFragment with one adapter for each nested object. The top-level
 * adapter passes the property object to Property. Property reads its own five fields and requires
 * __typename. It then rewinds the buffered object and reads it again as a CommunityHomeFragment,
 * so both views come from one JSON object. Address handles the nested street, city and state. Each
 * toJson writes names in the same order as its RESPONSE_NAMES. No adapter here opens or closes its
 * own object, because the obj() wrappers do that.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object AvailableHomeFragmentImpl_ResponseAdapter {
  object AvailableHomeFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.AvailableHomeFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("property")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.AvailableHomeFragment {
      var _property: com.galvedex.android.webservices.queries.zggraph.fragment.AvailableHomeFragment.Property? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole property object. Property.fromJson needs this because it
          // calls reader.rewind() to read the same object twice. nullable() turns a JSON null into
          // a null property.
          0 -> _property = AvailableHomeFragmentImpl_ResponseAdapter.Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.AvailableHomeFragment(
        property = _property
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.AvailableHomeFragment) {
      writer.name("property")
      // Uses the same buffered, nullable wrapper as fromJson, so a null property is written as
      // JSON null.
      AvailableHomeFragmentImpl_ResponseAdapter.Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
    }
  }

  object Property : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.AvailableHomeFragment.Property> {
    /**
     * selectName returns a position in this list, and the when branches below follow it.
     * __typename sits at 0 and is the one name that must be present.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "moveInReady", "moveInCompletionDate", "yearBuilt", "address")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.AvailableHomeFragment.Property {
      var __typename: String? = null
      var _moveInReady: Boolean? = null
      var _moveInCompletionDate: Any? = null
      var _yearBuilt: Int? = null
      var _address: com.galvedex.android.webservices.queries.zggraph.fragment.AvailableHomeFragment.Address? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _moveInReady = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The value keeps whatever generic Any? form NullableAnyAdapter yields and is never
          // converted into a date type here.
          2 -> _moveInCompletionDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _yearBuilt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _address = AvailableHomeFragmentImpl_ResponseAdapter.Address.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException with this message when the loop ended without reading
      // __typename, before any fragment fields are read.
      check(__typename != null) {
        "__typename was not found"
      }

      // Moves the reader back to the start of the property object, so the CommunityHomeFragment
      // adapter sees every field again, including those just read. This relies on obj(true) in the
      // parent adapter having buffered the object.
      reader.rewind()
      val _communityHomeFragment = CommunityHomeFragmentImpl_ResponseAdapter.CommunityHomeFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.AvailableHomeFragment.Property(
        __typename = __typename,
        moveInReady = _moveInReady,
        moveInCompletionDate = _moveInCompletionDate,
        yearBuilt = _yearBuilt,
        address = _address,
        communityHomeFragment = _communityHomeFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.AvailableHomeFragment.Property) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("moveInReady")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.moveInReady)
      writer.name("moveInCompletionDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.moveInCompletionDate)
      writer.name("yearBuilt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.yearBuilt)
      writer.name("address")
      AvailableHomeFragmentImpl_ResponseAdapter.Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)
      // Writes the fragment's own names into the same open object right after address, so one JSON
      // object carries both sets of fields, as fromJson expects when it reads them back.
      CommunityHomeFragmentImpl_ResponseAdapter.CommunityHomeFragment.toJson(writer, customScalarAdapters, value.communityHomeFragment)
    }
  }

  object Address : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.AvailableHomeFragment.Address> {
    private val RESPONSE_NAMES: List<String> = listOf("streetAddress", "city", "state")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.AvailableHomeFragment.Address {
      var _streetAddress: String? = null
      var _city: String? = null
      var _state: String? = null
      // For {"city":"Austin","state":"TX"}, selectName gives 1 and then 2, leaving streetAddress
      // null. A name sent twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.AvailableHomeFragment.Address(
        streetAddress = _streetAddress,
        city = _city,
        state = _state
      )
    }

    /**
     * The obj() wrapper in Property opens and closes the address object around these three pairs.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.AvailableHomeFragment.Address) {
      writer.name("streetAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
    }
  }
}
